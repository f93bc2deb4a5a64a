// AdColony SDK stand-in, see AdColony.
package com.jirbo.adcolony;

/**
 * Plays no video in this stub; show only reports start and finish.
 */
public class AdColonyVideoAd extends AdColonyAd {
	public AdColonyVideoAd( String sZoneID ) { m_sZoneID = sZoneID; }

	public AdColonyVideoAd withListener( AdColonyAdListener listener ) {
		m_listener = listener;
		return this;
	}
}
