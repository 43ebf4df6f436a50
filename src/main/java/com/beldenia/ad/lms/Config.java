/*
 * Holds game-wide settings as static state: constants for levels, sounds, menus and vibration,
 * plus sound, music and vibration flags read from the private "pref1" preferences file. init must
 * run first, since it builds the sound pool and its id map and loads the flags that playSound,
 * vibrate and playBackgroundMusic check. The enable and disable methods change both the in-memory
 * flag and the stored value, so the two agree on the next init. sVibrator is public and starts
 * null, so callers assign it before vibrate runs with vibration enabled.
 */
package com.beldenia.ad.lms;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.PowerManager;
import android.os.Vibrator;
import android.util.Log;

import java.util.HashMap;

/**
 * This central location for configuration properties that overlap more than one package / class. 
 */
public class Config {

	public static final int PAID_LEVEL_COUNT = 101; 
	public static final int DEMO_LEVEL_COUNT = 2;

	public static final int GAME_TYPE_DEMO = 0;
	public static final int GAME_TYPE_PAID = 1;

	public static final boolean IS_DEBUG_MODE = false;

	// Change this variable to point to the demo/paid version.
	public static final int sGameType = GAME_TYPE_PAID;

	// Shared Preferences references.
	public static final String DATA_KEY_LEVEL_SELECTED = "level_selected";

	private static SharedPreferences mPrefs;

	// Audio, Controls, Vibration settings.
	public static final int VOLUME_MUSIC = 10;
	/**
	 * Default sound-effect level, used when no value is stored. playSound divides it by 10f, so 4
	 * plays at 0.4 on both channels.
	 */
	public static final int VOLUME_SOUND = 4;

	/**
	 * These are keys into soundPoolMap, which init fills; playSound takes one of these, not a raw
	 * SoundPool id.
	 */
	public static final int SOUND_DIE = 1;
	public static final int SOUND_COLLECT = 2;
	public static final int SOUND_GIGGLING = 3;

	public static boolean EULA_AGREED = false;

	public static boolean sEnableSound;
	public static boolean sEnableMusic;
	public static boolean sEnableVibration;
	public static boolean sEnableQuickMessages;

	public static int sMusicVolume;
	public static int sSoundVolume;

	public static int sTiltSensitivityLevel;

	public static PowerManager.WakeLock sWakeLock;

	public static final String PREFERENCES_ENABLE_SOUND = "enable_sound";
	public static final String PREFERENCES_ENABLE_MUSIC = "enable_music";
	public static final String PREFERENCES_ENABLE_VIBRATION = "enable_vibration";
	public static final String PREFERENCES_ENABLE_QUICK_MESSAGES = "enable_quick_messages";
	public static final String PREFERENCES_UNLOCKED_LEVELS = "unlocked_levels";
	public static final String PREFERENCES_CURRENT_LEVEL_INDEX = "current_level_index";
	public static final String PREFERENCES_MUSIC_VOLUME = "music_volume";
	public static final String PREFERENCES_SOUND_VOLUME = "sound_volume";
	public static final String PREFERENCES_LEVEL_RATINGS = "level_ratings_";
	public static final String PREFERENCES_LEVEL_BEST_TIMES = "level_best_times_";

	public static final String FB_URL = "http://www.facebook.com/pages/example-game-page/000000000000000";

	private static SoundPool soundPool;
	private static MediaPlayer mp;
	private static HashMap<Integer, Integer> soundPoolMap;
	public static Vibrator sVibrator = null;
	public static String sUUID;

	public static void init(Context context) {

		// to play sounds
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		// Maps each SOUND_* constant to the sample id returned by SoundPool.load, because play
		// needs that id rather than the resource id.
		soundPoolMap = new HashMap<Integer, Integer>();
		soundPoolMap.put(SOUND_COLLECT, soundPool.load(context, R.raw.magic, 1));
		soundPoolMap.put(SOUND_DIE, soundPool.load(context, R.raw.die, 1));
		soundPoolMap
				.put(SOUND_GIGGLING, soundPool.load(context, R.raw.giggle, 1));

		// Every setting in this class shares the private "pref1" file, and the enable and disable
		// methods reopen the same name, so values they write are read here on the next init.
		SharedPreferences pref = context.getSharedPreferences("pref1",
				Activity.MODE_PRIVATE);

		// When a key is missing, sound, music and vibration default to on, the volumes to 10 and
		// 4, and World's unlocked level index to 1.
		EULA_AGREED = pref.getBoolean("eula_agreed", false);
		sEnableSound = pref.getBoolean(PREFERENCES_ENABLE_SOUND, true);
		sEnableMusic = pref.getBoolean(PREFERENCES_ENABLE_MUSIC, true);
		sMusicVolume = pref.getInt(PREFERENCES_MUSIC_VOLUME, VOLUME_MUSIC);
		sSoundVolume = pref.getInt(PREFERENCES_SOUND_VOLUME, VOLUME_SOUND);
		sEnableVibration = pref.getBoolean(PREFERENCES_ENABLE_VIBRATION, true);
		World.sUnlockedLevelIndex = pref
				.getInt(PREFERENCES_UNLOCKED_LEVELS, 1);

		// On a first run no UUID is stored, so the default "0" comes back and a new id from
		// Helper.getUUID is generated and committed; later runs read the stored one.
		sUUID = pref.getString("UUID", "0");
		if (sUUID == "0") {
			sUUID = Helper.getUUID().toString();
			SharedPreferences.Editor ed = pref.edit();
			ed.putString("UUID", sUUID);
			ed.commit();
		}
	}

	// ** method for playing a sound file
	public static void playSound(int sound) {
		// The stored level runs from 0 to 10, scaled to 0.0-1.0 as for the background music.
		if (sEnableSound)
			soundPool.play(soundPoolMap.get(sound), sSoundVolume / 10f, sSoundVolume / 10f,
					1, 0, 1f);
	}

	// ** method for vibration
	public static void vibrate(int vibration) {
		// Only the flag is checked here, so sVibrator must be assigned before vibration is
		// enabled. The int argument widens to the millisecond duration taken by
		// Vibrator.vibrate(long).
		if (sEnableVibration) {
			sVibrator.vibrate(vibration);
		}
	}

	public static boolean isSoundEnabled() {
		return sEnableSound;
	}

	public static boolean isVibrationEnabled() {
		return sEnableVibration;
	}

	/**
	 * Sets sEnableSound before the blocking commit, so playSound sees the change even while the
	 * write is still in progress.
	 */
	public static void enableSound(Context context) {
		mPrefs = context.getSharedPreferences("pref1",
				Activity.MODE_PRIVATE);
		SharedPreferences.Editor ed = mPrefs.edit();
		ed.putBoolean(PREFERENCES_ENABLE_SOUND, true);
		sEnableSound = true;
		ed.commit();

	}

	public static void disableSound(Context context) {
		mPrefs = context.getSharedPreferences("pref1",
				Activity.MODE_PRIVATE);
		SharedPreferences.Editor ed = mPrefs.edit();
		ed.putBoolean(PREFERENCES_ENABLE_SOUND, false);
		sEnableSound = false;
		ed.commit();
	}

	public static void enableVibration(Context context) {
		mPrefs = context.getSharedPreferences("pref1",
				Activity.MODE_PRIVATE);
		SharedPreferences.Editor ed = mPrefs.edit();
		ed.putBoolean(PREFERENCES_ENABLE_VIBRATION, true);
		sEnableVibration = true;
		ed.commit();
	}

	public static void disableVibration(Context context) {
		mPrefs = context.getSharedPreferences("pref1",
				Activity.MODE_PRIVATE);
		SharedPreferences.Editor ed = mPrefs.edit();
		ed.putBoolean(PREFERENCES_ENABLE_VIBRATION, false);
		sEnableVibration = false;
		ed.commit();
	}

	/**
	 * The player is created on the first call and reused afterwards, so calling this after
	 * pauseBackgroundMusic resumes the track rather than restarting it. Volume is sMusicVolume /
	 * 10f, so the default of 10 gives 1.0.
	 */
	public static void playBackgroundMusic(Context context) {
		Log.w("lms", "in playBackgroundMusic");
		if (sEnableMusic) {
			if (mp == null) {
				mp = MediaPlayer.create(context, R.raw.bg);
			}

			mp.start();
			mp.setVolume(sMusicVolume / 10f, sMusicVolume / 10f);
			mp.setLooping(true);
		}
	}

	/**
	 * Does nothing if music has never started, because the player is only created in
	 * playBackgroundMusic.
	 */
	public static void pauseBackgroundMusic() {
		if (mp != null)
			mp.pause();
	}

	/**
	 * IS_DEBUG_MODE overrides the game type. With sGameType set to GAME_TYPE_PAID this returns
	 * 101, a demo setting returns 2, and any other type value falls through to 101.
	 */
	public static int getLevelCount() {
		if (IS_DEBUG_MODE) {
			return Config.PAID_LEVEL_COUNT;
		}

		switch (sGameType) {
		case GAME_TYPE_DEMO:
			return Config.DEMO_LEVEL_COUNT;
		case GAME_TYPE_PAID:
			return Config.PAID_LEVEL_COUNT;
		}

		return Config.PAID_LEVEL_COUNT;
	}

	public static final int MENU_NEW_LEVEL = 1;
	public static final int MENU_RESUME = 2;
	public static final int MENU_SETTINGS = 4;
	public static final int MENU_ABOUT = 10;
	public static final int MENU_LAST_CONTINUE = 13;
	public static final int MENU_NEW_GAME = 14;
	public static final int MENU_MAIN_MENU = 16;

	public static final int BUTTON_NEXT_BOTTOM_OFFSET = 70;
	public static final int BUTTON_NEXT_LEFT_OFFSET = 150;

	public static final long MAIN_MENU_BUTTON_ANIMATION_LATENCY = 350L;
	public static final long MAIN_MENU_SOUND_BUTTON_ANIMATION_LATENCY = 100L;

	// Game Play / Tiles constants.
	public static final int VIBRATION_BUTTON_CLICK = 30;
	public static final int VIBRATION_OBSTACLE = 30;

	public static final int VIBRATION_IN_GAME_MENU_TAP = 20;

}
