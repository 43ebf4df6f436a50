package com.beldenia.ad.lms.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.admob.android.ads.AdView;
import com.beldenia.ad.lms.R;
import com.beldenia.ad.lms.World;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 2: the main menu with its animations, the ad stand-in and the custom font. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

	@Test
	public void mainMenuShowsItsAnimationsAdAndFont() {
		World.sFontCustom = null;
		Main main = Robolectric.buildActivity(Main.class).setup().windowFocusChanged(true).get();

		for (int id : new int[] { R.id.iv_hearts, R.id.iv_eyes_hero, R.id.iv_eyes_exit }) {
			assertTrue(((AnimationDrawable) main.findViewById(id).getBackground()).isRunning());
		}
		AdView ad = (AdView) main.findViewById(R.id.ad);
		assertEquals(View.VISIBLE, ad.getVisibility());
		assertTrue(main.findViewById(R.id.iv_button_new_game).isShown());
		assertNotNull(World.sFontCustom);
	}
}
