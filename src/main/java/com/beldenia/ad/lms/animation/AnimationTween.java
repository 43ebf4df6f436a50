package com.beldenia.ad.lms.animation;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.beldenia.ad.lms.R;

/**
 * Tween animations of the menus.
 */
public abstract class AnimationTween {

	/**
	 * The press animation of a main menu button.
	 */
	public static Animation getAnimationMainMenuButtons(Context context) {
		return AnimationUtils.loadAnimation(context, R.anim.anim_main_menu);
	}
}
