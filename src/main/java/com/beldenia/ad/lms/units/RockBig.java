/*
 * A platform whose single frame is the big rock bitmap, taken from FrameLoader when it is built.
 */
package com.beldenia.ad.lms.units;

import android.graphics.Bitmap;

import com.beldenia.ad.lms.FrameLoader;

public class RockBig extends Platform {

	public RockBig(){
		super();
		
		mFrameMain = FrameLoader.getFrameRockBig();
		
	}

	@Override
	public Bitmap getFrameMain() {
		return mFrameMain;
	}

	
	
}
