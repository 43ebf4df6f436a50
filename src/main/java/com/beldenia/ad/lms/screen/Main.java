/*
 * Runs the main menu. onCreate builds the view through loadView, which finds the buttons, wires
 * their click handlers and sets the sound and vibration icons from Config. It then loads the
 * shared custom font once and requests an ad. Frame animations are started on each window focus
 * change. The about panel is shown through a delayed post and hidden by back, by any button and by
 * stray touches. New game is debounced and opens the level list after the button animation delay.
 * Music is paused when the menu is paused or stopped.
 */
package com.beldenia.ad.lms.screen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.admob.android.ads.AdView;
import com.beldenia.ad.lms.Config;
import com.beldenia.ad.lms.R;
import com.beldenia.ad.lms.World;
import com.beldenia.ad.lms.animation.AnimationTween;

public class Main extends Activity {

	private ImageView mButtonFB;
	private ImageView mButtonSound;
	private ImageView mButtonVibrate;
	private ImageView mButtonInformation;
	private ImageView mButtonNewGame;
	
	private ImageView mHearts;
	private ImageView mEyesHero;
	private ImageView mEyesExit;
	
	// menu items
	private LinearLayout mLayoutAbout;
	
	private long mLastTick = 0;

	/**
	 * When the about panel is open, back only hides it and returns false without calling super;
	 * otherwise back is handled as usual.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		boolean result = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if (mLayoutAbout.getVisibility() == View.VISIBLE) {
				hideAbout();
			} else {
				result = super.onKeyDown(keyCode, msg);
			}
			break;
		default:
			result = super.onKeyDown(keyCode, msg);
			break;
		}
		return result;
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// This runs on every focus change, gained or lost. Frame animations are started here, once
		// the window exists, rather than in onCreate.
		setAnimations();
		super.onWindowFocusChanged(hasFocus);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// No Title
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Full screen
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// Load the view
		loadView();

		// Load the fonts
		if (World.sFontCustom == null) {
			// The font is kept in a static field, so it is loaded only once and reused while the
			// process lives.
			AssetManager assetManager = getAssets();
			World.sFontCustom = Typeface.createFromAsset(assetManager,
					"fonts/and.ttf");
		}

		// Load the Ad
		AdView ad = (AdView) findViewById(R.id.ad);
		ad.setVisibility(AdView.VISIBLE);
		ad.requestFreshAd();
	}

	private void setAnimations() {
		
		mHearts = (ImageView) findViewById(R.id.iv_hearts);
		mEyesHero = (ImageView) findViewById(R.id.iv_eyes_hero);
		mEyesExit = (ImageView) findViewById(R.id.iv_eyes_exit);
		
		// Each call sets a fresh background from the resource and casts it to AnimationDrawable,
		// so these resources must be frame animations.
		mHearts.setBackgroundResource(R.anim.anim_hearts);
		mEyesHero.setBackgroundResource(R.anim.anim_eyes_hero);
		mEyesExit.setBackgroundResource(R.anim.anim_eyes_exit);
		
		AnimationDrawable hearts = (AnimationDrawable) mHearts.getBackground();
		hearts.start();
		
		AnimationDrawable eyesHero = (AnimationDrawable) mEyesHero.getBackground();
		eyesHero.start();
		
		AnimationDrawable eyesExit = (AnimationDrawable) mEyesExit.getBackground();
		eyesExit.start();
	}

	
	/**
	 * Loads the view and sets all elements in the representing objects.
	 */
	private void loadView() {
		Config.init(getApplicationContext());
		Config.sVibrator = (Vibrator) getApplication().getSystemService(
				Context.VIBRATOR_SERVICE);

		setContentView(R.layout.main_menu);

		mLayoutAbout = (LinearLayout) findViewById(R.id.layout_about);

		mButtonFB = (ImageView) findViewById(R.id.iv_fb);
		mButtonFB.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				toFB();
			}
		});

		mButtonVibrate = (ImageView) findViewById(R.id.iv_button_vibrate);
		mButtonVibrate.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Every menu button first closes the about panel.
				hideAbout();
				mButtonVibrate.startAnimation(AnimationTween
						.getAnimationMainMenuButtons(getApplicationContext()));
				switchVibration();
			}
		});

		mButtonSound = (ImageView) findViewById(R.id.iv_button_sound);
		mButtonSound.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hideAbout();
				mButtonSound.startAnimation(AnimationTween
						.getAnimationMainMenuButtons(getApplicationContext()));
				switchSound();
			}
		});

		mButtonInformation = (ImageView) findViewById(R.id.iv_button_information);
		mButtonInformation.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hideAbout();
				mButtonInformation.startAnimation(AnimationTween
						.getAnimationMainMenuButtons(getApplicationContext()));
				// The panel opens only after Config.MAIN_MENU_BUTTON_ANIMATION_LATENCY, so the
				// button animation plays first.
				new Handler().postDelayed(new Runnable() {
					public void run() {
						showAbout();
					}
				}, Config.MAIN_MENU_BUTTON_ANIMATION_LATENCY);
			}
		});

		mButtonNewGame = (ImageView) findViewById(R.id.iv_button_new_game);
		mButtonNewGame.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Taps within 1500 ms of the last accepted one are ignored. For example, accepted
				// at 10000, a tap at 11200 is dropped (not above 11500), while one at 11600
				// passes. mLastTick starts at 0, so the first tap always passes.
				long currentTick = System.currentTimeMillis();

				if (currentTick > mLastTick + 1500) {
					mLastTick = currentTick;
				} else {
					return;
				}

				hideAbout();
				mButtonNewGame
						.startAnimation(AnimationTween
								.getAnimationMainMenuButtons(getApplicationContext()));

				new Handler().postDelayed(new Runnable() {
					public void run() {

						// Main is not finished, so it stays below the level list.
						loadLevelSelectScreen();

					}
				}, Config.MAIN_MENU_BUTTON_ANIMATION_LATENCY);
			}
		});

		// This must come after the two buttons are found above, since it sets their images.
		setInitialStates();
	}

	/**
	 * Sets the initial states for:
	 * <ul>
	 * <li> the sound on/off image.
	 * <li> the vibration on/off image.
	 * </ul>
	 */
	private void setInitialStates() {
		if (Config.isSoundEnabled()) {
			mButtonSound.setImageDrawable(getResources().getDrawable(
					R.drawable.sound_on));
		} else {
			mButtonSound.setImageDrawable(getResources().getDrawable(
					R.drawable.sound_off));
		}

		if (Config.isVibrationEnabled()) {
			mButtonVibrate.setImageDrawable(getResources().getDrawable(
					R.drawable.vibrate_on));
		} else {
			mButtonVibrate.setImageDrawable(getResources().getDrawable(
					R.drawable.vibrate_off));
		}
	}

	/**
	 * Switches the sound for the game, on or off.
	 */
	private void switchSound() {
		// Each toggle flips the Config setting and swaps the icon. Turning sound on also plays the
		// collect sound as audible feedback.
		if (Config.isSoundEnabled()) {
			Config.disableSound(this);
			mButtonSound.setImageDrawable(getResources().getDrawable(
					R.drawable.sound_off));
		} else {
			Config.enableSound(this);
			mButtonSound.setImageDrawable(getResources().getDrawable(
					R.drawable.sound_on));
			Config.playSound(Config.SOUND_COLLECT);
		}
	}

	/**
	 * Switches the vibration for the game, on or off.
	 */
	private void switchVibration() {
		if (Config.isVibrationEnabled()) {
			Config.disableVibration(this);
			mButtonVibrate.setImageDrawable(getResources().getDrawable(
					R.drawable.vibrate_off));
		} else {
			Config.enableVibration(this);
			mButtonVibrate.setImageDrawable(getResources().getDrawable(
					R.drawable.vibrate_on));
			// Turning vibration on gives a short test vibration; turning it off gives none.
			Config.vibrate(60);
		}

	}

	private void showAbout() {
		mLayoutAbout.setVisibility(View.VISIBLE);
	}

	private void hideAbout() {
		// INVISIBLE hides the panel but keeps its space in the layout.
		mLayoutAbout.setVisibility(View.INVISIBLE);
	}

	/**
	 * The activity gets only touches its views did not consume, so tapping empty space closes the
	 * panel.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		hideAbout();
		return super.onTouchEvent(event);
	}

	/**
	 * Gives the control to the level select screen.
	 */
	private void loadLevelSelectScreen() {
		Intent intent = new Intent(Main.this, LevelSelect.class);
		startActivity(intent);
	}

	@Override
	protected void onPause() {
		// Music is paused on both pause and stop. It is not restarted here; Play.onResume starts
		// it again.
		Config.pauseBackgroundMusic();
		super.onPause();
	}

	@Override
	protected void onStop() {
		Config.pauseBackgroundMusic();
		super.onStop();
	}

	/**
	 * takes the user to the facebook site of the game
	 */
	private void toFB() {
		// The page is opened through a VIEW intent with the parsed address.
		String url = "http://fanpage.example/pages/game-page";
		Intent viewIntent = new Intent("android.intent.action.VIEW",
				Uri.parse(url));
		startActivity(viewIntent);
	}

}
