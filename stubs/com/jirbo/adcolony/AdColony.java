// Stand-in for the AdColony SDK, an ad service: serves no real ads, logs each call.
package com.jirbo.adcolony;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdColony {
	static final String TAG = "AdColony";
	static final List<String> m_zones = new ArrayList<String>();
	static final List<AdColonyV4VCListener> m_v4vcListeners = new ArrayList<AdColonyV4VCListener>();

	// Starts afresh: only these zones fill, and earlier listeners go.
	public static void configure( Activity activity, String sOptions, String sAppID, String... zoneIDs ) {
		Log.i( TAG, "configure " + sOptions + " " + sAppID + " " + Arrays.toString( zoneIDs ) );
		m_zones.clear();
		m_zones.addAll( Arrays.asList( zoneIDs ) );
		m_v4vcListeners.clear();
	}

	public static void addV4VCListener( AdColonyV4VCListener listener ) { m_v4vcListeners.add( listener ); }
	public static void addAdAvailabilityListener( AdColonyAdAvailabilityListener listener ) { }
	public static void pause() { Log.i( TAG, "pause" ); }
	public static void resume( Activity activity ) { Log.i( TAG, "resume" ); }
}
