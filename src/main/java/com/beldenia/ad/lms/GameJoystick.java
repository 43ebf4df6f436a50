package com.beldenia.ad.lms;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * The stick that the player drags inside the joystick area of the play screen.
 */
public class GameJoystick {

	private Bitmap _joystick;

	public GameJoystick(Resources resources) {
		_joystick = BitmapFactory.decodeResource(resources, R.drawable.joystick);
	}

	public Bitmap get_joystick() {
		return _joystick;
	}
}
