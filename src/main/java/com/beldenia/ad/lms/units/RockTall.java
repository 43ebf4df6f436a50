/*
 * A platform whose single frame is the tall rock bitmap, taken from FrameLoader when it is built.
 */
package com.beldenia.ad.lms.units;

import android.graphics.Bitmap;

import com.beldenia.ad.lms.FrameLoader;

public class RockTall extends Platform {

	public RockTall(){
		super();
		
		mFrameMain = FrameLoader.getFrameRockTall();
		
	}

	@Override
	public Bitmap getFrameMain() {
		return mFrameMain;
	}

	
	
}
