// AdColony SDK stand-in, see AdColony.
package com.jirbo.adcolony;

import android.os.Handler;
import android.os.Looper;

public class AdColonyAd {
	String m_sZoneID;
	AdColonyAdListener m_listener;
	boolean m_bShown;

	public boolean shown() { return m_bShown; }
	public boolean skipped() { return false; }
	public boolean canceled() { return false; }
	public boolean noFill() { return !AdColony.m_zones.contains( m_sZoneID ); }

	// An unconfigured zone finishes at once; others start now, end on the main looper.
	public void show() {
		if ( noFill() ) {
			m_listener.onAdColonyAdAttemptFinished( this );
			return;
		}
		m_listener.onAdColonyAdStarted( this );
		new Handler( Looper.getMainLooper() ).post( new Runnable() {
			public void run() {
				m_bShown = true;
				OnShown();
				m_listener.onAdColonyAdAttemptFinished( AdColonyAd.this );
			}
		});
	}

	void OnShown() { }
}
