// Stand-in for the game's native side: gets the JNI_ calls, makes the game's.
package com.teltavel.djadcolony;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

@Implements( DJAdColony.class )
@RunWith( RobolectricTestRunner.class )
public class ExampleHost {
	/**
	 * Shared with DJAdColonyTest, which clears it before each test and reads it through Played().
	 */
	static final List<String> m_calls = new ArrayList<String>();

	static void Got( String sCall ) {
		System.out.println( "native got " + sCall );
		m_calls.add( sCall );
	}

	@Implementation
	protected static void JNI_OnVideoAdStarted() { Got( "started" ); }

	@Implementation
	protected static void JNI_OnVideoAdFinished( boolean bShown, boolean bSkipped, boolean bCanceled, boolean bNoFill ) {
		// Flags are written in the order shown, skipped, canceled, noFill, which DJAdColonyTest's
		// expected strings rely on, e.g. finished false false false true for an unfilled zone.
		Got( "finished " + bShown + " " + bSkipped + " " + bCanceled + " " + bNoFill );
	}

	@Implementation
	protected static void JNI_OnVideoAdReward( boolean bSuccess, String sName, int nAmount ) {
		Got( "reward " + bSuccess + " " + sName + " " + nAmount );
	}

	static void Say( boolean bResult ) {
		System.out.println( "returned " + bResult );
	}

	/**
	 * Runs the whole call sequence, printing each result rather than asserting, with AdColony log
	 * lines routed to standard output beside the native calls.
	 */
	@Test
	public void Run() {
		ShadowLog.stream = System.out;
		Say( DJAdColony.InitializeAdColony( Robolectric.buildActivity( Activity.class ).setup().get() ) );
		Say( DJAdColony.OnCreate( "1.0", "google", "app", "video", "reward" ) );
		Say( DJAdColony.OnResume() );
		Say( DJAdColony.PlayVideo( "video" ) );
		System.out.println( "IsVisible " + DJAdColony.IsVisible() );
		// Idling lets the video's posted finish run before the V4VC ad starts.
		shadowOf( getMainLooper() ).idle();
		Say( DJAdColony.PlayVideoV4VC( "reward", true, true ) );
		shadowOf( getMainLooper() ).idle();
		Say( DJAdColony.OnPause() );
	}
}
