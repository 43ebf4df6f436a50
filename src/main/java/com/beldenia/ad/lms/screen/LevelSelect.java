/*
 * Shows the list of levels and starts the chosen one. onCreate first fills three static arrays
 * (best times, index labels, ratings), then loadView builds the layout, the click listener and one
 * row per level from those arrays. Tapping a row maps its list position to a level number. The
 * level is checked against World.sUnlockedLevelIndex and then either shows a locked message or
 * starts Play with that number. Back opens Main.
 */
package com.beldenia.ad.lms.screen;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import com.beldenia.ad.lms.Config;
import com.beldenia.ad.lms.Helper;
import com.beldenia.ad.lms.R;
import com.beldenia.ad.lms.World;
import com.beldenia.ad.lms.levels.LevelRow;
import com.beldenia.ad.lms.levels.LevelRowAdapter;

import java.util.ArrayList;

public class LevelSelect extends ListActivity {

	private ArrayList<LevelRow> mLevels = null;

	private LevelRowAdapter mAdapter;

	private static String[] sLevelIndexStr;
	private static String[] sLevelBestTimesStr;
	private static int[] sLevelRatings;

	/**
	 * Back starts Main and finishes this screen; the key is still handed to super afterwards.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			toMainMenu();
			break;
		}
		return super.onKeyDown(keyCode, msg);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// The order matters: setLevelRows, reached from loadView, reads the static arrays that
		// loadLevelInfo fills.
		loadLevelInfo();
		loadView();
	}

	/**
	 * Loads the data needed to show the levels.
	 */
	private void loadLevelInfo() {
		sLevelBestTimesStr = Helper.getLevelBestTimesStr(this);
		sLevelIndexStr = getLevelIndexStr();
		sLevelRatings = Helper.getLevelRatings(this);
	}

	/**
	 * Maps all the objects needed to show this view.
	 */
	private void loadView() {
		// Config and its vibrator are set up here as well, because the click listener calls
		// Config.vibrate.
		Config.init(getApplicationContext());
		Config.sVibrator = (Vibrator) getApplication().getSystemService(
				Context.VIBRATOR_SERVICE);

		setContentView(R.layout.level_select);

		setListener();

		mLevels = new ArrayList<LevelRow>();
		mAdapter = new LevelRowAdapter(LevelSelect.this, R.layout.row_level,
				mLevels);

		setLevelRows(mAdapter);

		getListView().setDivider(getResources().getDrawable(R.drawable.divider));
		getListView().setDividerHeight(2);
		setListAdapter(mAdapter);
	}

	/**
	 * Sets the listener for this view.
	 */
	private void setListener() {
		getListView().setOnItemClickListener(
				new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> adapter, View view,
							int position, long id) {
						// Rows start at level 1, since setLevelRows skips index 0, so list
						// position 0 is level 1.
						int selectedLevel = position + 1;

						// A level is open when its number is at most sUnlockedLevelIndex. For
						// example, with 5 unlocked, tapping position 5 gives level 6, and the
						// dialog says "Complete level 5 first!".
						if (World.sUnlockedLevelIndex < (selectedLevel)) {
							displayLockedLevelMessage(
									World.sUnlockedLevelIndex);
						} else {
							Config.vibrate(Config.VIBRATION_BUTTON_CLICK);
							loadPlayScreen(selectedLevel);
						}
					}
				});
	}

	/**
	 * Display a message to unlock the level.
	 * 
	 * @param level
	 *            : the number of the level that is locked
	 */
	public void displayLockedLevelMessage(int level) {
		AlertDialog.Builder lockedDialog = new AlertDialog.Builder(this);
		lockedDialog.setTitle(getString(R.string.locked_level_title));
		lockedDialog.setMessage("Complete level " + String.valueOf(level)
				+ " first!");

		// The button's listener does nothing, so pressing it only closes the dialog.
		lockedDialog.setPositiveButton(
				getString(R.string.locked_level_close),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// empty statement
					}
				}).show();
	}

	/**
	 * Sets all the levels and ratings to the respective row in the view.
	 */
	private void setLevelRows(LevelRowAdapter adapter) {
		// The loop runs from 1 to levelCount - 1, so index 0 of each array is never shown. With a
		// count of 101, rows 1..100 are made. The arrays from Helper must hold at least levelCount
		// entries.
		int levelCount = Config.getLevelCount();

		for (int i = 1; i < levelCount; i++) {
			LevelRow levelRow = new LevelRow();
			levelRow.setLevelBestTime(sLevelBestTimesStr[i]);
			levelRow.setLevelText(sLevelIndexStr[i]);
			levelRow.setRating(sLevelRatings[i]);

			// Only levels with a rating above zero get the active icon; the others keep LevelRow's
			// default.
			if (sLevelRatings[i] > 0) {
				levelRow.setLevelIconImageResourceId(R.drawable.level_selection_active);
			}

			// Rows go into mAdapter, which loadView also passes in as adapter, so both refer to
			// the same list.
			mAdapter.add(levelRow);
		}
	}

	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}

	/**
	 * Loads the play screen from the main menu screen.
	 */
	private void loadPlayScreen(int level) {
		Intent intent = new Intent(LevelSelect.this, Play.class);
		// Play.getIntentData reads the level number back under this key. Finishing here means that
		// leaving Play returns to the screen below, not to this list.
		intent.putExtra(Config.DATA_KEY_LEVEL_SELECTED, level);
		startActivity(intent);
		finish();
	}

	/**
	 * Displays Main Menu Screen.
	 */
	private void toMainMenu() {
		Intent intent = new Intent(LevelSelect.this, Main.class);
		startActivity(intent);
		finish();
	}

	/**
	 * Creates the indexes for the list of levels.
	 */
	private static String[] getLevelIndexStr() {
		// Entry i holds the text of i, for example "7" at index 7, so labels line up with the
		// level numbers used in setLevelRows.
		int levelCount = Config.getLevelCount();
		String[] levelIndexes = new String[levelCount];

		for (int i = 0; i < levelCount; i++) {
			levelIndexes[i] = String.valueOf(i);
		}

		return levelIndexes;
	}
}
