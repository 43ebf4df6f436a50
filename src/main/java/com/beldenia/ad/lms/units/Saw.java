package com.beldenia.ad.lms.units;

import android.graphics.Bitmap;

import com.beldenia.ad.lms.FrameLoader;

/**
 * Spinner with a 19-frame turn. Moving left plays the frames forward and any other direction plays
 * them reversed, so the saw spins the other way.
 */
public class Saw extends Spinner {

	// this IMAGE_WIDTH & IMAGE_HEIGHT represent the 
	// frame's size.
	private static final int IMAGE_WIDTH = 64;
	private static final int IMAGE_HEIGHT = 64;

	private static final int CRASH_RADIUS = 19;

	private static Bitmap[] sFrames = FrameLoader.getFramesSaw();

	private final static int FRAME_INDEXES_MOVING_EAST[] = new int[] { 18,17,16,15,14,13,12,11,10,9,8,7,6,5,4,3,2,1,0};
	private final static int FRAME_INDEXES_MOVING_WEST[] = new int[] { 0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18};
		
	private final static int STANDING_FRAME_IDs[] = new int[] { 0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18};		

	
	@Override
	public Bitmap[] getFrames() {
		return sFrames;
	}

	@Override
	public float getDrawOffsetLeft() {
		// Half the 64 px frame, 32 px, centres the frame on the position.
		return IMAGE_WIDTH / 2;
	}

	@Override
	public float getDrawOffsetTop() {
		return IMAGE_HEIGHT / 2;
	}

	@Override
	protected int[] getMovingFrameIndexArray() {

		int[] movingFrameArray = null;

		switch (mDirection) {
		case DIRECTION_LEFT:
			movingFrameArray = FRAME_INDEXES_MOVING_WEST;
			break;

		default:
			movingFrameArray = FRAME_INDEXES_MOVING_EAST;
			break;
		}
		return movingFrameArray;
	}

	@Override
	protected int[] getStandingFrameIndexArray() {
		return STANDING_FRAME_IDs;
	}

	@Override
	public boolean isLethal() {
		return mIsLethal;
	}

	@Override
	public float getTouchRadius() {
		return CRASH_RADIUS;
	}

	@Override
	protected int getFrameDelayMoving() {
		// At 30 ms per frame, one full 19-frame turn takes 570 ms.
		return 30;
	}	
}
