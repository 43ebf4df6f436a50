/*
 * Checks the logo activity's first-start flow: a dialog that can't be cancelled asks for the EULA,
 * then the logo shows and Main opens after a delay, or the activity closes on decline. The
 * "eula_agreed" flag in "pref1" links the runs: accepting stores it, and a start with it already
 * set skips the dialog. idle moves the main looper's clock by a given number of milliseconds, so
 * with frames paused before each test the delay can be pinned within a 100 ms window.
 */
package com.beldenia.ad.lms.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.beldenia.ad.lms.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

/** The EULA on the first start, then the logo and Main. */
@RunWith(RobolectricTestRunner.class)
public class LogoTest {

	@Before
	public void letAndroidFramesWaitForTheClock() {
		// By default Robolectric plays the logo's 8 s animation at once by moving the clock on.
		// Paused, a frame runs only when the test lets its 16 ms pass.
		ShadowChoreographer.setPaused(true);
	}

	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static boolean eulaStored() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("pref1", Context.MODE_PRIVATE)
				.getBoolean("eula_agreed", false);
	}

	@Test
	public void acceptStoresTheFlagShowsTheLogoAndOpensMainAfterThreeAndAHalfSeconds() {
		Logo logo = Robolectric.buildActivity(Logo.class).setup().get();
		AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(eula.isShowing());
		assertFalse(shadowOf(eula).isCancelable());
		assertEquals(logo.getString(R.string.eula_title), shadowOf(eula).getTitle().toString());
		assertEquals(logo.getString(R.string.eula_text), shadowOf(eula).getMessage().toString());
		assertEquals(logo.getString(R.string.eula_cancel), eula.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

		eula.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// 20 ms lets at least one 16 ms frame run, so the logo is laid out and the accept
		// handler's work is done.
		idle(20);
		assertTrue(eulaStored());
		assertTrue(logo.findViewById(R.id.logo).isShown());

		// The clock is now 3420 ms past the accept and nothing has started; the next 100 ms reach
		// 3520, past the 3.5 s delay.
		idle(3400);
		assertNull(shadowOf(logo).getNextStartedActivity());
		idle(100);
		Intent next = shadowOf(logo).getNextStartedActivity();
		assertEquals(Main.class.getName(), next.getComponent().getClassName());
		assertTrue(logo.isFinishing());
	}

	@Test
	public void cancelClosesLogoAndMainNeverOpens() {
		Logo logo = Robolectric.buildActivity(Logo.class).setup().get();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// 5000 ms is well past the 3.5 s delay, so no timer left behind by the decline can still
		// open Main.
		idle(5000);
		assertTrue(logo.isFinishing());
		assertFalse(eulaStored());
		assertNull(shadowOf(logo).getNextStartedActivity());
	}

	@Test
	public void aLaterStartSkipsTheDialog() {
		RuntimeEnvironment.getApplication().getSharedPreferences("pref1", Context.MODE_PRIVATE).edit()
				.putBoolean("eula_agreed", true).commit();
		Logo logo = Robolectric.buildActivity(Logo.class).setup().get();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		idle(20);
		assertTrue(logo.findViewById(R.id.logo).isShown());
		// 20 plus 3500 is 3520 ms, past the delay.
		idle(3500);
		assertEquals(Main.class.getName(), shadowOf(logo).getNextStartedActivity().getComponent().getClassName());
	}
}
