// AdColony SDK stand-in, see AdColony.
package com.jirbo.adcolony;

public interface AdColonyAdAvailabilityListener {
	void onAdColonyAdAvailabilityChange( boolean bAvailable, String zoneID );
}
