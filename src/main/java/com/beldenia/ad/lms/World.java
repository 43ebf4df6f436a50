package com.beldenia.ad.lms;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.beldenia.ad.lms.levels.Level;

/**
 * Game-wide state shared by the screens, the surface and the levels: the level being played, the
 * unlock progress, the custom font, the rating limits of every level and the in-game paints.
 */
public abstract class World {

	/**
	 * The level being played.
	 */
	public static Level sLevel;

	/**
	 * The highest level the player may choose in the level list.
	 */
	public static int sUnlockedLevelIndex;

	/**
	 * Loaded from assets/fonts/and.ttf by Main.
	 */
	public static Typeface sFontCustom;

	/**
	 * One row for each level index 0 to 100: [0] the 3-star limit in seconds, [1] the 2-star limit
	 * in seconds, [2] 1 shows the ad during the level, 0 hides it. The ad stays hidden on the
	 * levels that teach the controls, where the hints are drawn.
	 */
	public static final int[][] sLevelBestTimeDefault = {
		{ 10, 20, 0 }, { 10, 20, 0 }, { 10, 20, 0 }, { 10, 20, 0 }, { 10, 20, 0 },
		{ 10, 20, 0 }, { 10, 20, 0 }, { 10, 20, 1 }, { 10, 20, 1 }, { 10, 20, 1 },
		{ 20, 40, 1 }, { 20, 40, 1 }, { 20, 40, 1 }, { 20, 40, 1 }, { 20, 40, 1 },
		{ 20, 40, 1 }, { 20, 40, 1 }, { 20, 40, 1 }, { 20, 40, 1 }, { 20, 40, 1 },
		{ 20, 40, 1 }, { 20, 40, 1 }, { 20, 40, 1 }, { 20, 40, 1 }, { 20, 40, 1 },
		{ 20, 40, 1 }, { 20, 40, 1 }, { 20, 40, 1 }, { 20, 40, 1 }, { 20, 40, 1 },
		{ 20, 40, 1 }, { 20, 40, 1 }, { 20, 40, 1 }, { 20, 40, 1 }, { 20, 40, 1 },
		{ 20, 40, 1 }, { 20, 40, 1 }, { 20, 40, 1 }, { 20, 40, 1 }, { 20, 40, 1 },
		{ 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 },
		{ 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 },
		{ 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 },
		{ 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 },
		{ 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 },
		{ 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 },
		{ 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 },
		{ 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 },
		{ 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 },
		{ 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 },
		{ 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 },
		{ 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 }, { 30, 60, 1 },
		{ 30, 60, 1 }
	};

	private static Paint sPaintInGameText;
	private static Paint sPaintJoystickBackground;

	/**
	 * Builds the in-game paints. The text uses the custom font once Main has loaded it.
	 */
	public static void init(Context context) {
		sPaintInGameText = new Paint();
		sPaintInGameText.setAntiAlias(true);
		sPaintInGameText.setSubpixelText(true);
		sPaintInGameText.setColor(Color.BLACK);
		sPaintInGameText.setTextSize(18);
		if (sFontCustom != null) {
			sPaintInGameText.setTypeface(sFontCustom);
		}

		// A see-through grey disc, so the level stays visible under the joystick.
		sPaintJoystickBackground = new Paint();
		sPaintJoystickBackground.setAntiAlias(true);
		sPaintJoystickBackground.setColor(0x50000000);
		sPaintJoystickBackground.setStyle(Paint.Style.FILL);
	}

	public static Paint getPaintInGameText() {
		return sPaintInGameText;
	}

	public static Paint getPaintJoystickBackground() {
		return sPaintJoystickBackground;
	}
}
