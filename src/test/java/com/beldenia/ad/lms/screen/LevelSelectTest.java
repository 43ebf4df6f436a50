/*
 * Drives the level list activity under Robolectric, writing progress into the "pref1" shared
 * preferences or the game's static unlock state before each start so the screen reads it. open
 * builds the activity through its lifecycle and makes the list create its rows, which text and
 * image then read by view id. The tests cover row contents, a tap on an unlocked row, a tap on a
 * locked row and the back key.
 */
package com.beldenia.ad.lms.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beldenia.ad.lms.Helper;
import com.beldenia.ad.lms.R;
import com.beldenia.ad.lms.World;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The level list and choosing a level. */
@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {

	private static LevelSelect open() {
		LevelSelect levelSelect = Robolectric.buildActivity(LevelSelect.class).setup().get();
		// Robolectric builds no list rows by itself; populateItems makes the adapter create them,
		// so getChildAt returns row views instead of null.
		shadowOf(levelSelect.getListView()).populateItems();
		return levelSelect;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static int image(View row, int id) {
		// Gives the resource id the drawable was created from, so assertions compare R.drawable
		// constants instead of bitmaps.
		return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void listShowsEveryLevelWithItsBestTimeAndRating() {
		// Keys carry the one-based level number; 125000 ms is 125 s, shown as 02:05 (2 min 5 s),
		// and rating 2 should pick rating_2.
		RuntimeEnvironment.getApplication().getSharedPreferences("pref1", Context.MODE_PRIVATE).edit()
				.putLong("level_best_times_1", 125000).putInt("level_ratings_1", 2).commit();
		ListView list = open().getListView();

		// The list holds 100 rows, though only level 1 has stored data here.
		assertEquals(100, list.getCount());
		View level1 = list.getChildAt(0);
		assertEquals("1", text(level1, R.id.toptext));
		assertEquals("02:05", text(level1, R.id.bottomtext));
		assertEquals(R.drawable.rating_2, image(level1, R.id.rating));
		assertEquals(R.drawable.level_selection_active, image(level1, R.id.icon));

		// Level 2 has nothing stored, so its row shows a zero time, rating_0 and the inactive
		// icon.
		View level2 = list.getChildAt(1);
		assertEquals("2", text(level2, R.id.toptext));
		assertEquals("00:00", text(level2, R.id.bottomtext));
		assertEquals(R.drawable.rating_0, image(level2, R.id.rating));
		assertEquals(R.drawable.level_selection_inactive, image(level2, R.id.icon));

		assertEquals(R.drawable.divider, shadowOf(list.getDivider()).getCreatedFromResId());
	}

	@Test
	public void tapOnAnUnlockedLevelVibratesAndOpensPlayWithIt() {
		// Progress stored by an earlier game is what the list unlocks.
		RuntimeEnvironment.getApplication().getSharedPreferences("pref1", Context.MODE_PRIVATE).edit()
				.putInt("unlocked_levels", 3).commit();
		LevelSelect levelSelect = open();
		// performItemClick takes a zero-based position, so position 2 is the third row, matching
		// the one-based level 3 in the extra and the three unlocked levels stored above.
		shadowOf(levelSelect.getListView()).performItemClick(2);

		Intent play = shadowOf(levelSelect).getNextStartedActivity();
		assertEquals(Play.class.getName(), play.getComponent().getClassName());
		assertEquals(3, play.getIntExtra("level_selected", -1));
		assertTrue(levelSelect.isFinishing());
		Vibrator vibrator = (Vibrator) levelSelect.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
		// A tap on an unlocked row vibrates for 30 ms.
		assertEquals(30, shadowOf(vibrator).getMilliseconds());
	}

	@Test
	public void tapAboveTheUnlockedLevelShowsTheLockMessage() {
		// The static index and the stored value are both set, so the screen sees the same unlock
		// state whichever it reads.
		World.sUnlockedLevelIndex = 1;
		Helper.saveNewUnlockedLevel(3, RuntimeEnvironment.getApplication());
		LevelSelect levelSelect = open();
		// Position 3 is level 4, one past the unlocked ones, so the message names level 3.
		shadowOf(levelSelect.getListView()).performItemClick(3);

		AlertDialog locked = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(levelSelect.getString(R.string.locked_level_title), shadowOf(locked).getTitle().toString());
		assertEquals("Complete level 3 first!", shadowOf(locked).getMessage().toString());
		assertEquals(levelSelect.getString(R.string.locked_level_close),
				locked.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		// A locked row opens nothing, only the dialog.
		assertNull(shadowOf(levelSelect).getNextStartedActivity());
	}

	@Test
	public void backOpensTheMainMenu() {
		LevelSelect levelSelect = open();
		// Only ACTION_DOWN is sent, so the screen must act on key down.
		levelSelect.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(Main.class.getName(), shadowOf(levelSelect).getNextStartedActivity().getComponent().getClassName());
		assertTrue(levelSelect.isFinishing());
	}
}
