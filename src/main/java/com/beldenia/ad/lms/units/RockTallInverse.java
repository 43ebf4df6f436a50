/*
 * A platform whose single frame is the inverse tall rock bitmap, taken from FrameLoader when it is
 * built.
 */
package com.beldenia.ad.lms.units;

import android.graphics.Bitmap;

import com.beldenia.ad.lms.FrameLoader;

public class RockTallInverse extends Platform {

	public RockTallInverse(){
		super();
		
		mFrameMain = FrameLoader.getFrameRockTallInverse();
		
	}

	@Override
	public Bitmap getFrameMain() {
		return mFrameMain;
	}

	
	
}
