/*
 * A spinner with a separate five-frame cycle for each of four directions, a speed of 10 and a
 * moving frame delay of 80.
 */
package com.beldenia.ad.lms.units;

import android.graphics.Bitmap;

import com.beldenia.ad.lms.FrameLoader;

public class Scissor extends Spinner {

	// this IMAGE_WIDTH & IMAGE_HEIGHT represent the 
	// frame's size.
	private static final int IMAGE_WIDTH = 64;
	private static final int IMAGE_HEIGHT = 64;

	/**
	 * Hit radius returned by getTouchRadius, smaller than half the 64-pixel frame.
	 */
	private static final int CRASH_RADIUS = 18;

	/**
	 * Static, so all scissors share one frame array, loaded when the class initialises.
	 */
	private static Bitmap[] sFrames = FrameLoader.getFramesScissor();

	/**
	 * Each direction takes its own block of five consecutive frames: east 0-4, west 5-9, south
	 * 10-14, north 15-19.
	 */
	private final static int FRAME_INDEXES_MOVING_EAST[] = new int[] { 0, 1, 2, 3, 4 };
	private final static int FRAME_INDEXES_MOVING_WEST[] = new int[] { 5, 6, 7, 8, 9 };
	private final static int FRAME_INDEXES_MOVING_SOUTH[] = new int[] { 10, 11, 12, 13, 14 };
	private final static int FRAME_INDEXES_MOVING_NORTH[] = new int[] { 15, 16, 17, 18, 19 };
		
	/**
	 * Standing reuses the first two east frames.
	 */
	private final static int STANDING_FRAME_IDs[] = new int[] { 0, 1 };		

	public Scissor(){
		super();
		// Set after super(), so it holds over any value the parent constructor sets; getSpeed
		// returns it.
		mSpeed = 10f;
	}
	
	
	@Override
	public Bitmap[] getFrames() {
		return sFrames;
	}

	@Override
	public float getDrawOffsetLeft() {
		return IMAGE_WIDTH / 2;
	}

	@Override
	public float getDrawOffsetTop() {
		return IMAGE_HEIGHT / 2;
	}

	@Override
	protected int[] getMovingFrameIndexArray() {

		int[] movingFrameArray = null;

		// Any direction other than left, down and up is east. Each direction uses a block of five
		// frames, so sFrames needs at least 20 bitmaps.
		switch (mDirection) {
		case DIRECTION_LEFT:
			movingFrameArray = FRAME_INDEXES_MOVING_WEST;
			break;
		case DIRECTION_DOWN:
			movingFrameArray = FRAME_INDEXES_MOVING_SOUTH;
			break;
		case DIRECTION_UP:
			movingFrameArray = FRAME_INDEXES_MOVING_NORTH;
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
	public float getSpeed() {
		return mSpeed;
	}

	@Override
	protected int getFrameDelayMoving() {
		return 80;
	}
}
