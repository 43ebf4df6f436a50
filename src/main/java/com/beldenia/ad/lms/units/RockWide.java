/*
 * A platform whose single frame is the wide rock bitmap, taken from FrameLoader when it is built.
 */
package com.beldenia.ad.lms.units;

import android.graphics.Bitmap;

import com.beldenia.ad.lms.FrameLoader;

public class RockWide extends Platform {

	public RockWide(){
		super();
		
		mFrameMain = FrameLoader.getFrameRockWide();
		
	}

	@Override
	public Bitmap getFrameMain() {
		return mFrameMain;
	}

	
	
}
