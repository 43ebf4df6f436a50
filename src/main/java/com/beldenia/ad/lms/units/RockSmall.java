/*
 * A platform whose single frame is the small rock bitmap, taken from FrameLoader when it is built.
 */
package com.beldenia.ad.lms.units;

import android.graphics.Bitmap;

import com.beldenia.ad.lms.FrameLoader;

public class RockSmall extends Platform {

	public RockSmall(){
		super();
		
		mFrameMain = FrameLoader.getFrameRockSmall();
		
	}

	@Override
	public Bitmap getFrameMain() {
		return mFrameMain;
	}

	
}
