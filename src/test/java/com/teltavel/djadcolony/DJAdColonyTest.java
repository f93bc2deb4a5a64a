/*
 * Robolectric tests for DJAdColony that check the AdColony calls it makes, as logged, and the
 * native callbacks it makes. Each test starts with a fresh activity and OnCreate configuring zones
 * vz and rz, leaving nope unfilled. Played() runs the main looper, where ad finishes are posted,
 * before reading ExampleHost's record.
 */
package com.teltavel.djadcolony;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith( RobolectricTestRunner.class )
public class DJAdColonyTest {
	@Before
	public void Start() {
		// m_calls is static and outlives each test, so it is emptied to hold only this test's
		// calls.
		ExampleHost.m_calls.clear();
		DJAdColony.InitializeAdColony( Robolectric.buildActivity( Activity.class ).setup().get() );
		DJAdColony.OnCreate( "1.2", "google", "app", "vz", "rz" );
	}

	static String Logged() {
		return ShadowLog.getLogsForTag( "AdColony" ).stream().map( item -> item.msg ).collect( Collectors.toList() ).toString();
	}

	static String Played() {
		shadowOf( getMainLooper() ).idle();
		return ExampleHost.m_calls.toString();
	}

	@Test
	public void RefusesAllBeforeInitialize() throws Exception {
		// Playing first would make IsVisible true, so its expected false below shows the effect of
		// the cleared context.
		DJAdColony.PlayVideo( "vz" );
		Field context = DJAdColony.class.getDeclaredField( "m_context" );
		context.setAccessible( true );
		context.set( null, null );
		// Dropping earlier lines lets the empty log below show that none of these calls reached
		// AdColony.
		ShadowLog.clear();
		assertFalse( DJAdColony.IsVisible() || DJAdColony.OnCreate( "1.2", "google", "app", "vz", "rz" ) || DJAdColony.OnPause()
				|| DJAdColony.OnResume() || DJAdColony.PlayVideo( "vz" ) || DJAdColony.PlayVideoV4VC( "rz", true, true ) );
		assertEquals( "[]", Logged() );
	}

	@Test
	public void LifecycleReachesAdColony() {
		assertTrue( DJAdColony.OnPause() && DJAdColony.OnResume() );
		assertEquals( "[configure version:1.2,store:google app [vz, rz], pause, resume]", Logged() );
	}

	@Test
	public void PlayVideoIsVisibleUntilFinished() {
		assertTrue( DJAdColony.PlayVideo( "vz" ) && DJAdColony.IsVisible() );
		assertEquals( "[started, finished true false false false]", Played() );
		assertFalse( DJAdColony.IsVisible() );
	}

	@Test
	public void PlayVideoV4VCAsksForTheDialogsPicked() {
		for ( boolean bPre : new boolean[] { false, true } ) for ( boolean bPost : new boolean[] { false, true } ) {
			ShadowLog.clear();
			assertTrue( DJAdColony.PlayVideoV4VC( "nope", bPre, bPost ) );
			assertEquals( "[V4VC nope confirmation:" + bPre + " results:" + bPost + "]", Logged() );
		}
	}

	@Test
	public void PlayVideoV4VCFromTheGameThreadRewardsEachAd() throws Exception {
		// Nope has no fill and finishes at once, while rz's finish waits on the main looper, so
		// nope's finish comes first; rz alone is shown and rewarded.
		Thread game = new Thread( () -> { DJAdColony.PlayVideoV4VC( "rz", true, true ); DJAdColony.PlayVideoV4VC( "nope", false, false ); } );
		game.start();
		game.join();
		assertEquals( "[started, finished false false false true, reward true credits 10, finished true false false false]", Played() );
	}
}
