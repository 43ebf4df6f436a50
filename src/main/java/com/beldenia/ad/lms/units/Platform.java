/*
 * An item that never changes and draws its single frame from getFrameMain with the top-left corner
 * at its position.
 */
package com.beldenia.ad.lms.units;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public abstract class Platform extends Item {

	protected Bitmap mFrameMain;
	
	public void draw(Canvas c) {	
		c.drawBitmap(getFrameMain(), mPositionX, mPositionY, null);		
	}

	public abstract Bitmap getFrameMain();

	public void update() {
		// stays the same
	}
	
	
}
