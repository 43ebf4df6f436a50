/*
 * Exercises the main menu activity: its running animations, ad view and font, the sound and
 * vibration toggles kept in "pref1", the delayed about panel, the fan page link and the new game
 * button. open builds Main through its lifecycle and then gives its window focus; tests that call
 * open twice check that the second instance reads what the first stored. idle moves the main
 * looper's clock, so the 350 ms delays are checked to the millisecond, and tap clicks a view by
 * id.
 */
package com.beldenia.ad.lms.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.admob.android.ads.AdView;
import com.beldenia.ad.lms.Config;
import com.beldenia.ad.lms.R;
import com.beldenia.ad.lms.World;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main menu and its buttons. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

	private static Main open() {
		// Window focus comes after setup, as on a device once the screen shows; the animation
		// checks run after it.
		return Robolectric.buildActivity(Main.class).setup().windowFocusChanged(true).get();
	}

	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("pref1", Context.MODE_PRIVATE);
	}

	private static int shownImage(Main main, int id) {
		return shadowOf(((ImageView) main.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	private static void tap(Main main, int id) {
		main.findViewById(id).performClick();
	}

	private static void back(Main main) {
		// Both down and up are sent, so the menu sees a full back press whichever event it
		// handles.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	private static boolean aboutShown(Main main) {
		return main.findViewById(R.id.layout_about).getVisibility() == View.VISIBLE;
	}

	@Test
	public void mainMenuShowsItsAnimationsAdAndFont() {
		// Clearing the static font first means the assertion below proves that opening Main loaded
		// it.
		World.sFontCustom = null;
		Main main = open();

		for (int id : new int[] { R.id.iv_hearts, R.id.iv_eyes_hero, R.id.iv_eyes_exit }) {
			assertTrue(((AnimationDrawable) main.findViewById(id).getBackground()).isRunning());
		}
		AdView ad = (AdView) main.findViewById(R.id.ad);
		assertEquals(View.VISIBLE, ad.getVisibility());
		assertTrue(main.findViewById(R.id.iv_button_new_game).isShown());
		assertNotNull(World.sFontCustom);
	}

	@Test
	public void soundButtonFlipsTheStoredStateAndPlaysTheCollectSoundWhenSwitchedOn() throws Exception {
		Main main = open();
		assertEquals(R.drawable.sound_on, shownImage(main, R.id.iv_button_sound));

		tap(main, R.id.iv_button_sound);
		assertEquals(R.drawable.sound_off, shownImage(main, R.id.iv_button_sound));
		assertFalse(prefs().getBoolean("enable_sound", true));

		// The next start reads the stored state back.
		main = open();
		assertEquals(R.drawable.sound_off, shownImage(main, R.id.iv_button_sound));

		tap(main, R.id.iv_button_sound);
		assertEquals(R.drawable.sound_on, shownImage(main, R.id.iv_button_sound));
		assertTrue(prefs().getBoolean("enable_sound", false));
		// soundPool is a private static field of Config, read by reflection; get(null) works
		// because it is static.
		Field pool = Config.class.getDeclaredField("soundPool");
		pool.setAccessible(true);
		assertTrue(shadowOf((SoundPool) pool.get(null)).wasResourcePlayed(R.raw.magic));
	}

	@Test
	public void vibrationButtonFlipsTheStoredStateAndVibratesWhenSwitchedOn() {
		Main main = open();
		Vibrator vibrator = (Vibrator) main.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
		assertEquals(R.drawable.vibrate_on, shownImage(main, R.id.iv_button_vibrate));

		tap(main, R.id.iv_button_vibrate);
		assertEquals(R.drawable.vibrate_off, shownImage(main, R.id.iv_button_vibrate));
		assertFalse(prefs().getBoolean("enable_vibration", true));
		// Switching vibration off must not vibrate.
		assertFalse(shadowOf(vibrator).isVibrating());

		main = open();
		assertEquals(R.drawable.vibrate_off, shownImage(main, R.id.iv_button_vibrate));
		tap(main, R.id.iv_button_vibrate);
		assertEquals(R.drawable.vibrate_on, shownImage(main, R.id.iv_button_vibrate));
		assertTrue(prefs().getBoolean("enable_vibration", false));
		// Switching it on vibrates for 60 ms.
		assertEquals(60, shadowOf(vibrator).getMilliseconds());
	}

	@Test
	public void aboutPanelShowsLateAndHidesOnBackTouchOrAnotherButton() {
		Main main = open();
		tap(main, R.id.iv_button_information);
		// 349 ms leaves the panel hidden and one more shows it, so it appears exactly 350 ms after
		// the tap.
		idle(349);
		assertFalse(aboutShown(main));
		idle(1);
		assertTrue(aboutShown(main));
		assertEquals(main.getString(R.string.about), ((TextView) main.findViewById(R.id.tv_about)).getText().toString());

		back(main);
		assertFalse(aboutShown(main));
		// While the panel shows, back only hides it and leaves the menu open.
		assertFalse(main.isFinishing());

		tap(main, R.id.iv_button_information);
		idle(350);
		long now = SystemClock.uptimeMillis();
		// A down touch at (5, 5) anywhere on the activity hides the panel.
		main.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertFalse(aboutShown(main));

		tap(main, R.id.iv_button_information);
		idle(350);
		// Another menu button also hides the panel, besides doing its own work.
		tap(main, R.id.iv_button_sound);
		assertFalse(aboutShown(main));

		// With the panel hidden, back goes on as usual and closes the menu.
		back(main);
		assertTrue(main.isFinishing());
	}

	@Test
	public void fanPageButtonOpensThePage() {
		Main main = open();
		tap(main, R.id.iv_fb);
		Intent view = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://fanpage.example/pages/game-page", view.getDataString());
	}

	@Test
	public void newGameOpensTheLevelListOnceAfterTheButtonAnimation() {
		Main main = open();
		tap(main, R.id.iv_button_new_game);
		// The double tap and the checks after 350 ms and then 1000 ms more show that only one
		// LevelSelect starts, and only after the button's 350 ms animation.
		tap(main, R.id.iv_button_new_game);
		idle(349);
		assertNull(shadowOf(main).getNextStartedActivity());
		idle(1);
		assertEquals(LevelSelect.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		idle(1000);
		assertNull(shadowOf(main).getNextStartedActivity());
		// The menu stays open under the level list.
		assertFalse(main.isFinishing());
	}
}
