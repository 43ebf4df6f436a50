/*
 * Hosts the game play screen. onCreate sets up Config and the layout, shows an ad and reads the
 * chosen level number from the launching intent. It then hands that level, the finish animation
 * views and the ad views to the Surface. Back opens the exit dialog instead of closing.
 * continueGame and toMainMenu are the public ways to resume play or leave. Background music pauses
 * on pause and stop and restarts on resume when sound is on.
 */
package com.beldenia.ad.lms.screen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.admob.android.ads.AdView;
import com.beldenia.ad.lms.Config;
import com.beldenia.ad.lms.Dialog;
import com.beldenia.ad.lms.R;
import com.beldenia.ad.lms.Surface;

public class Play extends Activity {

	private Surface mSurface;
	AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// full screen
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// load the basic view
		loadView();

		// create the ad
		adView = (AdView) findViewById(R.id.ad);
		adView.setVisibility(AdView.VISIBLE);
		adView.requestFreshAd();
		
		// The level is read only after setContentView, and is passed to the surface as is,
		// including -1 or 0 from a missing value.
		int level = getIntentData();

		mSurface = (Surface) findViewById(R.id.surface);
		// The surface takes focus so that it holds input focus within the layout.
		mSurface.requestFocus();

		// load the level
		mSurface.setLevel(level);

		ImageView ivAnimation = (ImageView) findViewById(R.id.iv_level_accomplish_animation);
        LinearLayout layoutAd = (LinearLayout) findViewById(R.id.layout_ad);

		LinearLayout layoutAnimation = (LinearLayout) findViewById(R.id.layout_level_accomplish_animation);
		
		// The animation and ad views are handed over after the level is set.
		mSurface.setAnimationView(ivAnimation, layoutAnimation);
        mSurface.setAdView(layoutAd, adView);
	}

	/**
	 * Obtains the intent data that called this view.
	 * 
	 * @return - the level selected
	 */
	private int getIntentData() {
		// Returns -1 when there are no extras. If extras exist but lack the selected level,
		// Bundle.getInt returns 0.
		int result = -1;

		Intent intent = getIntent();
		Bundle extras = intent.getExtras();

		if (extras != null) {
			result = extras.getInt(Config.DATA_KEY_LEVEL_SELECTED);
		}

		return result;
	}

	private void loadView() {
		Config.init(getApplicationContext());
		Config.sVibrator = (Vibrator) getApplication().getSystemService(
				Context.VIBRATOR_SERVICE);

		setContentView(R.layout.surface_view);
	}

	/**
	 * Catches the back key
	 */
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		// Back only opens the exit dialog and returns false; it is not passed to super, so back
		// alone never finishes the game.
		boolean result = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			Dialog.popupExitGamePlay(Play.this);
			break;
		default:
			result = super.onKeyDown(keyCode, msg);
			break;
		}
		return result;
	}

	/**
	 * Continues the game.
	 */
	public void continueGame() {
		mSurface.continueGame();
	}

	/**
	 * Exits to the main menu.
	 */
	public void toMainMenu() {
		// LevelSelect finished itself when it started Play, so when reached through it, finishing
		// returns to Main.
		finish();
	}

	@Override
	protected void onPause() {
		Config.pauseBackgroundMusic();
		super.onPause();
	}

	@Override
	protected void onStop() {
		Config.pauseBackgroundMusic();
		super.onStop();
	}
	
	@Override
	protected void onResume() {
		// This also runs right after onCreate, so music starts on entry when sound is enabled.
		if(Config.isSoundEnabled())
		Config.playBackgroundMusic(this);
		super.onResume();
	}
}
