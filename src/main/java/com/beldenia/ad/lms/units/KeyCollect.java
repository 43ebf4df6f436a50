/*
 * A collectable item that draws one bitmap, chosen by its collectable type. It is drawn at its
 * place in the level, or, once setKeyCollected has been called, at a fixed spot over a background
 * frame.
 */
package com.beldenia.ad.lms.units;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.beldenia.ad.lms.FrameLoader;

public class KeyCollect extends Item {

	/**
	 * These values index mFramesCollectables, so each value needs a bitmap at that position.
	 */
	public static final int COLLECT_SHOE = 0;
	public static final int COLLECT_EMERALD = 1;
	public static final int COLLECT_EMERALD_GREEN = 2;
	public static final int COLLECT_FLOWER = 3;

	
	/**
	 * Fixed canvas coordinates for the collected state; they ignore the item's own position.
	 */
	protected static final float KEY_COLLECTED_BACKGROUND_DRAW_X = 10f; 
	protected static final float KEY_COLLECTED_BACKGROUND_DRAW_Y = 7f; 
	protected static final float KEY_COLLECTED_DRAW_X = 35f; 
	protected static final float KEY_COLLECTED_DRAW_Y = 27f; 
	
	private static final int OFFSET_LEFT_ACTUAL_IMAGE = 24;
	private static final int OFFSET_TOP_ACTUAL_IMAGE = 24;
	
	private boolean mIsKeyCollected;
	
	private Bitmap[] mFramesCollectables = FrameLoader.getFramesCollectables();
	private Bitmap mFrameBackgroundCollectable = FrameLoader.getFrameBackgroundCollectable();
	
	private int mCollectableType = COLLECT_SHOE;
	
	public boolean isKeyCollected() {
		return mIsKeyCollected;
	}
	
	
	public void setCollectableType(int collectableType) {
		mCollectableType = collectableType;
	}
	
	
	public int getCollectableType() {
		return mCollectableType;
	}
	
	
	public void draw(Canvas c) {
		
		float drawPositionX;
		float drawPositionY;

		if(isKeyCollected()){
			// The icon sits 1 pixel right of and 4 pixels above the background, at (11, 3).
			drawPositionX = KEY_COLLECTED_BACKGROUND_DRAW_X + 1 ;
			drawPositionY = KEY_COLLECTED_BACKGROUND_DRAW_Y - 4 ;
			
			c.drawBitmap(mFrameBackgroundCollectable, KEY_COLLECTED_BACKGROUND_DRAW_X, KEY_COLLECTED_BACKGROUND_DRAW_Y, null);
		}else{
			// Shifted by 24 pixels on each axis, so the position lies that far in from the image's
			// top-left corner.
			drawPositionX = mPositionX - OFFSET_LEFT_ACTUAL_IMAGE ;
			drawPositionY = mPositionY - OFFSET_TOP_ACTUAL_IMAGE ;
		}

		c.drawBitmap(mFramesCollectables[mCollectableType], drawPositionX, drawPositionY, null);
	}

	
	public float getTouchRadius() {
		
		return 10;
	}
	

	public void setKeyCollected() {
		mIsKeyCollected = true;
	}

}
