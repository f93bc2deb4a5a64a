// AdColony SDK stand-in: shows no dialog, but logs which were asked for.
package com.jirbo.adcolony;

import android.util.Log;

/**
 * Plays no video in this stub; every V4VC listener gets a reward just after the start callback.
 */
public class AdColonyV4VCAd extends AdColonyAd {
	boolean m_bConfirmation, m_bResults;

	public AdColonyV4VCAd( String sZoneID ) { m_sZoneID = sZoneID; }

	public AdColonyV4VCAd withListener( AdColonyAdListener listener ) {
		m_listener = listener;
		return this;
	}

	public AdColonyV4VCAd withConfirmationDialog() {
		m_bConfirmation = true;
		return this;
	}

	public AdColonyV4VCAd withResultsDialog() {
		m_bResults = true;
		return this;
	}

	@Override
	public void show() {
		Log.i( AdColony.TAG, "V4VC " + m_sZoneID + " confirmation:" + m_bConfirmation + " results:" + m_bResults );
		super.show();
	}

	@Override
	void OnShown() {
		for ( AdColonyV4VCListener listener : AdColony.m_v4vcListeners ) listener.onAdColonyV4VCReward( new AdColonyV4VCReward() );
	}
}
