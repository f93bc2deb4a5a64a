/*
 * Connects AdColony video ads to native code through JNI. Callers first invoke InitializeAdColony
 * with the Activity, then OnCreate to configure the SDK, then OnPause and OnResume around
 * lifecycle events and PlayVideo or PlayVideoV4VC to show ads. Until an Activity is stored, every
 * other entry point does nothing and returns false. One shared AdColonyHelper receives the SDK
 * callbacks, tracks visibility and forwards start, finish and reward events to native methods.
 */
package com.teltavel.djadcolony;

import android.app.Activity;
import android.util.Log;

import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;
import com.jirbo.adcolony.AdColonyVideoAd;

public class DJAdColony {
	private static String TAG = "DJAdColony";
	/**
	 * Null means not initialized, and every entry point checks it before touching the SDK.
	 */
	private static Activity m_context = null;
	
	//These are used to identify your app, and an individual zone that you wish to use.
    private static String m_sAppID = null;
    private static String m_sZoneID = null; // Interstitial Zone (full-screen video ads)
    private static String m_sZoneV4VC = null; // V4VC Zone
	
    //Local state for view visibility and the current V4VC ad.
	private static boolean m_bVisible = false;
    /**
     * Holds the most recently built V4VC ad and is replaced on each PlayVideoV4VC call.
     */
    protected static AdColonyV4VCAd v4vc_ad;
    
	private static AdColonyHelper m_helper = null;
	
	public static boolean InitializeAdColony( Activity context ) {
		Log.w( TAG, "InitializeAdColony()" );
		m_context = context;
		// The helper has to exist before OnCreate, because OnCreate registers it as both the V4VC
		// listener and the availability listener.
		m_helper = new AdColonyHelper();

		return true;
	}
	
	public static boolean OnCreate( String sVersion,
									String sStore,
									String sAppID,
									String sZoneID,
									String sZoneV4VC ) {
		boolean bResult = false;
		
		if ( m_context != null ) {
			Log.w( TAG, "OnCreate()" );
			m_sAppID = sAppID; m_sZoneID = sZoneID; m_sZoneV4VC = sZoneV4VC;

	        // The options string joins both values, so version "1.0" and store "google" produce
	        // "version:1.0,store:google".
	        AdColony.configure( m_context, "version:" + sVersion + ",store:" + sStore, 
	        		m_sAppID, m_sZoneID, m_sZoneV4VC);
	            
	        AdColony.addV4VCListener( m_helper );
	        AdColony.addAdAvailabilityListener( m_helper );

	        bResult = true;
		}

		return bResult;
	}

	public static boolean OnPause() {
		boolean bResult = false;
		
		if ( m_context != null ) {
			Log.w( TAG, "OnPause()" );	        
			AdColony.pause();
			
			bResult = true;
		}
		
		return bResult;
	}
	
	public static boolean OnResume() {
		boolean bResult = false;
		
		if ( m_context != null ) {
			Log.w( TAG, "OnResume()" );
		    AdColony.resume( m_context );
		    
		    bResult = true;
		}

		return bResult;
	}
	
	public static boolean PlayVideo( String sZoneID ) {
		boolean bResult = false;
		
		if ( m_context != null ) {
			Log.w( TAG, "PlayVideo()" );

			// The ad is built on the caller's thread but shown on the UI thread. A true result
			// only means the show was queued, not that a video played.
			final AdColonyVideoAd ad = new AdColonyVideoAd( sZoneID ).withListener( m_helper );

			m_context.runOnUiThread( new Runnable() {
				public void run() {
					ad.show();
				}
			});

			bResult = true;
		}
		
		return bResult;
	}
	
	public static boolean PlayVideoV4VC( String sZoneID, boolean bPrePopup, boolean bPostPopup ) {
		boolean bResult = false;

		if ( m_context != null ) {
			Log.w( TAG, "PlayVideoV4VC()" );
			
			// Pre adds a confirmation dialog before the video and post adds a results dialog after
			// it. For example, pre true and post false gives a confirmation dialog only.
			if ( bPrePopup && bPostPopup ) {
				v4vc_ad = new AdColonyV4VCAd( sZoneID )
						.withListener( m_helper )
						.withConfirmationDialog()
						.withResultsDialog();				
			}
			else if ( bPrePopup ) {
				v4vc_ad = new AdColonyV4VCAd( sZoneID )
						.withListener( m_helper )
						.withConfirmationDialog();
			}
			else if ( bPostPopup ) {
				v4vc_ad = new AdColonyV4VCAd( sZoneID )
						.withListener( m_helper )
						.withResultsDialog();
			}
			else {
				v4vc_ad = new AdColonyV4VCAd( sZoneID )
						.withListener( m_helper );
			}
			
			// The anonymous Runnable needs a final local, which also pins this ad even if a later
			// call reassigns v4vc_ad first.
			final AdColonyV4VCAd ad = v4vc_ad;
			m_context.runOnUiThread( new Runnable() {
				public void run() {
					ad.show();
				}
			});

			bResult = true;
		}

		return bResult;
	}
	
	public static boolean IsVisible() {
		// Reports false before initialization, whatever the flag holds.
		return ( m_context == null ) ? false : m_bVisible;
	}
	
	public static class AdColonyHelper implements AdColonyV4VCListener, AdColonyAdListener, AdColonyAdAvailabilityListener {
		@Override
		public void onAdColonyAdAvailabilityChange( boolean bAvailable, String zoneID ) {
		}

		@Override
		public void onAdColonyAdStarted( AdColonyAd ad ) {
			DJAdColony.JNI_OnVideoAdStarted();
			// The flag is set after native code is notified of the start, but cleared before it is
			// notified of the finish.
			DJAdColony.m_bVisible = true;
		}
		
		@Override
		public void onAdColonyAdAttemptFinished( AdColonyAd ad ) {
			DJAdColony.m_bVisible = false;
			// Every attempt ends here, including skips, cancels and no-fill cases, so native code
			// can tell these outcomes apart.
			DJAdColony.JNI_OnVideoAdFinished( ad.shown(), ad.skipped(), ad.canceled(), ad.noFill() );
		}

		/**
		 * Passes the result of a V4VC video reward to native code.
		 */
		@Override
		public void onAdColonyV4VCReward( AdColonyV4VCReward reward ) {
			// The reward's success flag, currency name and amount are passed through unchanged.
			DJAdColony.JNI_OnVideoAdReward( reward.success(), reward.name(), reward.amount() );
		}
	}

	/**
	 * Native methods
	 */
	public static native void JNI_OnVideoAdStarted();
	/**
	 * These are implemented on the native side, so a callback that fires before the library is
	 * loaded throws UnsatisfiedLinkError.
	 */
	public static native void JNI_OnVideoAdFinished( boolean bShown, boolean bSkipped, boolean bCanceled, boolean bNoFill );
    public static native void JNI_OnVideoAdReward( boolean bSuccess, String sName, int nAmount );

}
