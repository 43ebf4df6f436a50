/*
 * A spinner that moves along a route and, at each stop with another one after it, fades out,
 * rests, then fades back in before heading on. Each update, throttled by mFrameDelay, shows one
 * animation frame and then acts on mStatus. While moving, it steps toward the destination and
 * calls arrivedDestination, which either stops the unit or starts fadeOut. The fade and rest
 * phases then run through haveRest and fadeIn until the next stop is popped and move is called.
 * The paint's alpha and mHavingRestStarted carry each phase's progress between calls.
 */
package com.beldenia.ad.lms.units;

import android.graphics.Bitmap;
import android.graphics.Paint;

import com.beldenia.ad.lms.FrameLoader;
import com.beldenia.ad.lms.Helper;

public class Jellyfish extends Spinner {

	private static final int IMAGE_WIDTH = 64;
	private static final int IMAGE_HEIGHT = 64;
	
	private static final int CRASH_RADIUS = 30;
	
	/**
	 * Fade ticks come at most every 50 ms; with alpha moving 5 per tick, fading between 20 and 255
	 * takes 47 alpha steps, at least 2.35 seconds.
	 */
	private static final int FRAME_DELAY_FADING = 50;
	
	private static final int FADE_OUT_MIN_ALPHA = 20;
	private static final int FADE_OUT_MAX_ALPHA = 255;
	
	/**
	 * These status values sit apart from ITEM_STATUS_MOVING, so the switch can
	 * tell the phases apart.
	 */
	private static final int ITEM_STATUS_FADING_IN = 97;
	private static final int ITEM_STATUS_FADING_OUT = 98;
	private static final int ITEM_STATUS_HAVING_REST = 99;
	
	private static final int RESTING_TIME = 15000; // milliseconds
	
	private static Bitmap[] sFrames = FrameLoader.getFramesJellyfish();
		
	private long mHavingRestStarted;
	private Paint mPaint = new Paint();

	private final static int FRAME_INDEXES_MOVING_EAST[] = new int[] { 3, 4 };
	private final static int FRAME_INDEXES_MOVING_WEST[] = new int[] { 5, 6 };
	private final static int FRAME_INDEXES_MOVING_NORTH[] = new int[] { 0, 1 };
	private final static int FRAME_INDEXES_MOVING_SOUTH[] = new int[] { 1, 2 };
		
	private final static int STANDING_FRAME_IDs[] = new int[] { 0, 1, 2 };		

	public Jellyfish() {
		super();

		mPaint.setAntiAlias(true);
	}

	@Override
	protected void arrivedDestination() {
		
		mPositionX = mDestinationX;
		mPositionY = mDestinationY;

		// With no route or no next stop the trip ends, and stop is called only from the moving
		// phase; otherwise the unit fades out before the next leg.
		Coordinate position = mRoute == null ? null : getRoute().checkNextStop();
		
		if (position == null) {
			if(mStatus == ITEM_STATUS_MOVING){
				stop();
			}
		} else {
			// more stops ahead: fade out, rest, then fade in towards the next stop
			fadeOut();
		}
	}


	@Override
	public void update() {
		// no need to do any thing for the same frame
		if (System.currentTimeMillis() < mLastTickUpdate + mFrameDelay)
			return;

		mLastTickUpdate = System.currentTimeMillis();

		// Restart the animation if the frames have already finished
		if (mFrameIndex > mFrameArrayActive.length - 1)
			mFrameIndex = 0;

		mFrameCurrent = mFrameArrayActive[mFrameIndex];
		// Next frame index for animation
		mFrameIndex++;

		switch (mStatus) {
		case ITEM_STATUS_MOVING:
			if (hasArrived(mMoveUnitX, mMoveUnitY)) {
				arrivedDestination();
			} else {
				
				// Each axis moves only while more than one step remains, so it never passes the
				// destination: with destination 100, position 95 and step 3, x goes to 98 and
				// stays there.
				if(Math.abs(mDestinationX - mPositionX) > mMoveUnitX){
 					if (mDestinationX > mPositionX)
						mPositionX += mMoveUnitX;
					else 
						mPositionX -= mMoveUnitX;
				}
				
				if(Math.abs(mDestinationY - mPositionY) > mMoveUnitY){
					if (mDestinationY > mPositionY) {
						mPositionY += mMoveUnitY;
					} else {
						mPositionY -= mMoveUnitY;
					}
				}
			}
			break;
	
		case ITEM_STATUS_FADING_IN: 
			// Once fully opaque, take the next stop, face it, switch to the moving frames and set
			// off.
			if(mPaint.getAlpha() >= FADE_OUT_MAX_ALPHA){
				Coordinate position = getRoute().popNextStop();	
		
				mDestinationX = position.getX();
				mDestinationY = position.getY();
				setDirection(Helper.getFacingDirection(mPositionX,  mPositionY, mDestinationX, mDestinationY));
				
				mFrameArrayActive = getMovingFrameIndexArray();
				
				move(mDestinationX, mDestinationY);
			}else{
				mPaint.setAlpha(Math.min(FADE_OUT_MAX_ALPHA, mPaint.getAlpha() + 5));
			}
			break;
		
		case ITEM_STATUS_FADING_OUT:
			if(mPaint.getAlpha() <= FADE_OUT_MIN_ALPHA){
				haveRest();	
			}else{
				mPaint.setAlpha(Math.max(FADE_OUT_MIN_ALPHA, mPaint.getAlpha()-5));
			}
			break;
		
		case ITEM_STATUS_HAVING_REST:
			if(System.currentTimeMillis() >= mHavingRestStarted + RESTING_TIME){
				fadeIn();
			}
			break;
		
		}
	}

	private void fadeOut() {
		
		mStatus = ITEM_STATUS_FADING_OUT;		
		mFrameArrayActive = getStandingFrameIndexArray();
		mFrameDelay = FRAME_DELAY_FADING;
	}
	
	private void fadeIn(){
		mStatus = ITEM_STATUS_FADING_IN;		
		mFrameArrayActive = getStandingFrameIndexArray();
		mFrameDelay = FRAME_DELAY_FADING;
	}
	
	private void haveRest() {

		mStatus = ITEM_STATUS_HAVING_REST;		
		mFrameArrayActive = getStandingFrameIndexArray();
		// Resting uses the standing frame delay from the parent class, not the fading one.
		mFrameDelay = FRAME_DELAY_STANDING;
		mHavingRestStarted = System.currentTimeMillis();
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

	/**
	 * Any direction other than left, down and up plays the east frames. Frame indices reach 6, so
	 * sFrames needs at least 7 bitmaps.
	 */
	@Override
	protected int[] getMovingFrameIndexArray() {

		int[] movingFrameArray = null;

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
		return 3f;
	}
}
