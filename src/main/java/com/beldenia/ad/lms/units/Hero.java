package com.beldenia.ad.lms.units;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;

import com.beldenia.ad.lms.FrameLoader;
import com.beldenia.ad.lms.Helper;
import com.beldenia.ad.lms.Surface;

/**
 * The player unit. Its status is driven by update(), and mPositionX/mPositionY mark the foot
 * point, not the bitmap corner.
 */
public class Hero extends Item {

	/**
	 * This lies outside Item's status range of 0 to 5, so it cannot collide with a shared status.
	 */
	public static final int ITEM_STATUS_FALLING_TO_DEATH = 1111;

	/**
	 * These are indexes into mFrames, from 0 to 27, so FrameLoader.getFramesHero() must return at
	 * least 28 bitmaps.
	 */
	private static final int[] FRAME_INDEXES_STANDING_EAST = { 0, 1 };
	private static final int[] FRAME_INDEXES_STANDING_WEST = { 2, 3 };
	private static final int[] FRAME_INDEXES_MOVING_EAST = { 4, 5, 6, 7, 8, 9,
			10, 11 };
	private static final int[] FRAME_INDEXES_MOVING_WEST = { 12, 13, 14, 15,
			16, 17, 18, 19 };
	private static final int[] FRAME_INDEXES_FALLING_EAST = { 20, 21 };
	private static final int[] FRAME_INDEXES_FALLING_WEST = { 22, 23 };
	private static final int[] FRAME_INDEXES_JUMPING_EAST = { 24, 25 };
	private static final int[] FRAME_INDEXES_JUMPING_WEST = { 26, 27 };

	/**
	 * Animation delays in milliseconds. They control how often mFrameIndex advances, separately
	 * from the update delays below.
	 */
	private static final int FRAME_DELAY_STANDING_ANIMATION = 100;
	private static final int FRAME_DELAY_MOVING_ANIMATION = 75;
	private static final int FRAME_DELAY_FALLING_ANIMATION = 50;
	private static final int FRAME_DELAY_JUMPING_ANIMATION = 50;

	/**
	 * These hide Item's constants of the same name inside Hero, so standing updates run every 20
	 * ms, not 300.
	 */
	private static final int FRAME_DELAY_STANDING = 20;
	private static final int FRAME_DELAY_MOVING = 75;
	/**
	 * A delay of 0 makes falling and jumping physics run on every update() call.
	 */
	private static final int FRAME_DELAY_FALLING = 0;
	private static final int FRAME_DELAY_JUMPING = 0;

	public static final float POLYGON_SAFE_OFFSET_X = 6;
	public static final float POLYGON_SAFE_OFFSET_Y = 9;

	public static final float HERO_START_X_DEFAULT = 50;
	public static final float HERO_START_Y_DEFAULT = 200;

	private int mFineMoveCount;
	private boolean mIsFineMove;

	// Offsets from the hero's foot point to the top-left corner of the frame
	// bitmap
	private static final int OFFSET_IMAGE_FOOT = 19;

	private static final int OFFSET_TOP_ACTUAL_IMAGE = 32;
	private static final int OFFSET_LEFT_ACTUAL_IMAGE = 32;

	private Bitmap[] mFrames = FrameLoader.getFramesHero();
	private long mLastTickUpdateAnimation;

	// Current position of the hero
	private float mPositionX;
	/**
	 * These hide Item's position fields. Hero overrides setPosition, getX and getY so that every
	 * read and write uses these fields.
	 */
	private float mPositionY;

	// Velocity constants of the jumping
	private final float JUMP_VELOCITY_INITIAL = 15;

	/**
	 * Not final, but nothing here changes them, so they act as constants.
	 */
	private float JUMP_VELOCITY_CONSTANT = 15;
	private float JUMP_ACC_CONSTANT = 3;

	private float FALL_VELOCITY_CONSTANT = 15;
	private float FALL_ACC_CONSTANT = 7;

	// Current velocity and movement unit of the hero jumping
	private float mVelocityCurrent;
	private final float MOVE_UNIT_IN_AIR = 2;

	// Update time stamp during the jumping process
	private long mJumpLastTick;
	private long mFallLastTick;

	DrawPosition mNewPosition;

	// Number of update ticks spent falling since the last landing check
	int fallCount = 0;

	public Hero() {
		init();
	}

	private void init() {
		stop();
	}

	public boolean isMoving() {
		return mStatus == Item.ITEM_STATUS_MOVING;
	}

	public boolean isMoving(int direction) {
		return mStatus == Item.ITEM_STATUS_MOVING && mDirection == direction;
	}

	public boolean isFalling() {
		return (mStatus == Item.ITEM_STATUS_FALLING)
				|| (mStatus == ITEM_STATUS_FALLING_TO_DEATH);
	}

	public boolean isJumping() {
		return mStatus == Item.ITEM_STATUS_JUMPING_UP
				|| mStatus == Item.ITEM_STATUS_JUMPING_RIGHT
				|| mStatus == Item.ITEM_STATUS_JUMPING_LEFT;
	}

	public boolean isInAir() {
		return isFalling() || isJumping();
	}

	public boolean isStanding() {
		return mStatus == Item.ITEM_STATUS_STANDING;
	}

	public void update() {
		// The outer gate uses the status's update delay. The animation checks inside each case use
		// a second, separate timer.
		if (System.currentTimeMillis() >= mLastTickUpdate + mFrameDelay) {
			mLastTickUpdate = System.currentTimeMillis();
			switch (mStatus) {
			case ITEM_STATUS_STANDING:
				// Based on the Animation frame delay to decide whether the
				// frame should be updated or not
				if (System.currentTimeMillis() >= mLastTickUpdateAnimation
						+ FRAME_DELAY_STANDING_ANIMATION) {
					updateAnimationIndex();
					mLastTickUpdateAnimation = System.currentTimeMillis();
				}

				// To check whether the hero is still standing on an available
				// position
				recheckPosition();
				break;
			case ITEM_STATUS_MOVING:
				// Based on the Animation frame delay to decide whether the
				// frame should be updated or not
				if (System.currentTimeMillis() >= mLastTickUpdateAnimation
						+ FRAME_DELAY_MOVING_ANIMATION) {
					updateAnimationIndex();
					mLastTickUpdateAnimation = System.currentTimeMillis();
				}

				// To check whether the hero is still moving to the desired
				// position
				updateMoving();

				if (mIsFineMove) {
					if (mFineMoveCount == 0) {
						mIsFineMove = false;
						stop();

					} else {
						mFineMoveCount--;
					}
				}
				break;
			case ITEM_STATUS_FALLING:
				if (System.currentTimeMillis() >= mLastTickUpdateAnimation
						+ FRAME_DELAY_FALLING_ANIMATION) {
					updateAnimationIndex();
					mLastTickUpdateAnimation = System.currentTimeMillis();
				}

				mFrameArrayActive = getFallingFrameIndexArray();

				long currentTick = System.currentTimeMillis();
				// fall() resets mFallLastTick to 0, so the first tick only records the time.
				// Otherwise the period would be the whole epoch.
				if (mFallLastTick <= 0) {
					mFallLastTick = currentTick;
					break;
				}

				// Counts only ticks that have a measured period, so the timestamp-only tick is not
				// counted.
				fallCount++;
				// mFallLastTick and currentTick are the two time stamps of the
				// current gravity of action
				long tFallPeriod = currentTick - mFallLastTick;

				mFallLastTick = currentTick;

				// Distance uses the velocity from before this tick's increase. With 20 ms ticks
				// starting from rest, the fall is 0 px, then 0.63 px, while velocity rises by 2.1
				// each tick.
				float tDistVertical = mVelocityCurrent * tFallPeriod / 1000.0f
						* FALL_VELOCITY_CONSTANT;

				mVelocityCurrent += tFallPeriod * FALL_ACC_CONSTANT / 1000.0f
						* FALL_VELOCITY_CONSTANT;
				// Each tick moves the hero down by at most 3 px, whatever the velocity.
				mPositionY += Math.min(tDistVertical, 3);
				// Drift follows the surface tilt. At the maximum distance the hero moves 2 px per
				// tick, at half of it 1 px.
				mPositionX += Surface.mDistanceXFromCentre * 2.0f
						/ Surface.mMaxDistanceXFromCentre;

				// Find the nearest position on the ground
				mNewPosition = Helper.getNearestPosition(Surface.getPositions(), mDirection,
						mPositionX, mPositionY - POLYGON_SAFE_OFFSET_Y, mStatus);

				// Only check for landing after a few falling ticks
				if (fallCount < 6) {
					break;
				}

				if (mNewPosition != null) {

					// Check whether there is an available area for the hero to
					// hold (type 1: ground position)
					if (mNewPosition.getType() == 1) {
						// Need to confirm the position again because during the
						// fall, the position may be changed
						setPosition(mNewPosition.getPositionX(),
								mNewPosition.getPositionY());

						fallCount = 0;

						mFrameIndex = 0;

						// Update the frame delay
						mFrameDelay = FRAME_DELAY_STANDING;

						// Reset the animation status
						setStatus(ITEM_STATUS_STANDING);

						// Cache the active frame index array
						mFrameArrayActive = getStandingFrameIndexArray();
					} else {
						// stop() ignores a hero in the air, so this only resets the counter. The
						// fall goes on, and landing is checked again after six more ticks.
						fallCount = 0;
						stop();
					}
				}

				break;
			case ITEM_STATUS_JUMPING_UP:
				// Based on the Animation frame delay to decide whether the
				// frame should be updated or not
				if (System.currentTimeMillis() >= mLastTickUpdateAnimation
						+ FRAME_DELAY_JUMPING_ANIMATION) {
					updateAnimationIndex();
					mLastTickUpdateAnimation = System.currentTimeMillis();
				}

				// The apex is reached when velocity drops to zero. fall() then restarts from zero
				// velocity.
				if (mVelocityCurrent <= 0) {
					fall();
					break;
				}
				long currentTime = System.currentTimeMillis();
				// jump(), jumpLeft() and jumpRight() zero mJumpLastTick, so the first tick only
				// records the time.
				if (mJumpLastTick <= 0) {
					mJumpLastTick = currentTime;
					break;
				}

				mFrameArrayActive = getJumpingFrameIndexArray();

				long tRisePeriod = currentTime - mJumpLastTick;
				mJumpLastTick = currentTime;

				// Velocity drops before the rise is computed. At 20 ms, 15 becomes 14.1 and the
				// hero rises 4.23 px. The apex comes after 15 / (3 * 15) ≈ 0.33 s, whatever the
				// tick length.
				mVelocityCurrent -= tRisePeriod * JUMP_ACC_CONSTANT / 1000.0f
						* JUMP_VELOCITY_CONSTANT;

				float tDy = mVelocityCurrent * tRisePeriod / 1000.0f
						* JUMP_VELOCITY_CONSTANT;
				float tNewY = mPositionY - tDy;
				// A blocked step keeps Y unchanged, but velocity still decays, so the hero hangs
				// in place until the apex and then falls.
				if (isSafeMove(mPositionX, tNewY)) {
					mPositionY = tNewY;
				}
				break;
			case ITEM_STATUS_JUMPING_RIGHT:
				// Based on the Animation frame delay to decide whether the
				// frame should be updated or not
				if (System.currentTimeMillis() >= mLastTickUpdateAnimation
						+ FRAME_DELAY_JUMPING_ANIMATION) {
					updateAnimationIndex();
					mLastTickUpdateAnimation = System.currentTimeMillis();
				}

				if (mVelocityCurrent <= 0) {
					fall();
					break;
				}

				currentTime = System.currentTimeMillis();
				if (mJumpLastTick <= 0) {
					mJumpLastTick = currentTime;
					break;
				}

				mFrameArrayActive = getJumpingFrameIndexArray();

				tRisePeriod = currentTime - mJumpLastTick;
				mJumpLastTick = currentTime;

				mVelocityCurrent -= tRisePeriod * JUMP_ACC_CONSTANT / 1000.0f
						* JUMP_VELOCITY_CONSTANT;

				tDistVertical = mVelocityCurrent * tRisePeriod / 1000.0f
						* JUMP_VELOCITY_CONSTANT;

				// The sign comes from the surface tilt, not from the jump direction. The left jump
				// uses the same formula.
				float tOffsetX = Surface.mDistanceXFromCentre * 2.0f / Surface.mMaxDistanceXFromCentre;
				tNewY = mPositionY - tDistVertical;

				// X and Y are applied together or not at all.
				if (isSafeMove(mPositionX + tOffsetX, tNewY)) {
					mPositionY = tNewY;
					mPositionX = mPositionX + tOffsetX;
				}

				break;
			case ITEM_STATUS_JUMPING_LEFT:
				// Based on the Animation frame delay to decide whether the
				// frame should be updated or not
				if (System.currentTimeMillis() >= mLastTickUpdateAnimation
						+ FRAME_DELAY_JUMPING_ANIMATION) {
					updateAnimationIndex();
					mLastTickUpdateAnimation = System.currentTimeMillis();
				}

				if (mVelocityCurrent <= 0) {
					fall();
					break;
				}
				currentTime = System.currentTimeMillis();
				if (mJumpLastTick <= 0) {
					mJumpLastTick = currentTime;
					break;
				}

				mFrameArrayActive = getJumpingFrameIndexArray();

				tRisePeriod = currentTime - mJumpLastTick;
				mJumpLastTick = currentTime;

				mVelocityCurrent -= tRisePeriod * JUMP_ACC_CONSTANT / 1000.0f
						* JUMP_VELOCITY_CONSTANT;

				tDistVertical = mVelocityCurrent * tRisePeriod / 1000.0f
						* JUMP_VELOCITY_CONSTANT;

				tOffsetX = Surface.mDistanceXFromCentre * 2.0f / Surface.mMaxDistanceXFromCentre;

				tNewY = mPositionY - tDistVertical;

				if (isSafeMove(mPositionX + tOffsetX, tNewY)) {
					mPositionY = tNewY;
					mPositionX = mPositionX + tOffsetX;
				}
				break;
			// No landing check or drift here, so the hero keeps dropping until something outside
			// update() changes the status.
			case ITEM_STATUS_FALLING_TO_DEATH:
				if (System.currentTimeMillis() >= mLastTickUpdateAnimation
						+ FRAME_DELAY_FALLING_ANIMATION) {
					updateAnimationIndex();
					mLastTickUpdateAnimation = System.currentTimeMillis();
				}

				mFrameArrayActive = getFallingFrameIndexArray();

				currentTick = System.currentTimeMillis();
				if (mFallLastTick <= 0) {
					mFallLastTick = currentTick;
					break;
				}

				// mFallLastTick and currentTick are the two time stamps of the
				// current gravity of action
				tFallPeriod = currentTick - mFallLastTick;

				mFallLastTick = currentTick;

				tDistVertical = mVelocityCurrent * tFallPeriod / 1000.0f
						* FALL_VELOCITY_CONSTANT;

				mVelocityCurrent += tFallPeriod * FALL_ACC_CONSTANT / 1000.0f
						* FALL_VELOCITY_CONSTANT;
				mPositionY += Math.min(tDistVertical, 3);
				break;
			default:
				break;
			}
		}
	}

	private void updateAnimationIndex() {
		// This also wraps an index beyond a shorter, newly assigned array back to 0.
		if (mFrameIndex >= mFrameArrayActive.length - 1) {
			mFrameIndex = 0;
		} else {
			mFrameIndex++;
		}
	}

	/**
	 * Re-checked on every standing tick, so ground removed from under the hero starts a fall.
	 */
	private void recheckPosition() {
		// Based on the current position and direction to find the new position
		// that the hero will be standing on
		mNewPosition = Helper.getNearestPosition(Surface.getPositions(), mDirection,
				mPositionX, mPositionY, mStatus);

		if (mNewPosition == null) {
			fall();
		}
	}

	private void updateMoving() {
		// Based on the current position and direction to find the new position
		// that the hero will be standing on
		mNewPosition = Helper.getNearestPosition(Surface.getPositions(), mDirection,
				mPositionX, mPositionY, mStatus);

		if (mNewPosition == null) {
			fall();
		} else {
			// Check whether there is an available area for the hero to hold
			// (type 1: ground position)
			if (mNewPosition.getType() == 1) {

				// As the image of the hero has a foot point not matching the
				// polygon point. It needs to check whether the new position will
				// be within the mini-polygon of a polygon or not. If so, the
				// following moving like code should be stopped
				if (mDirection == Item.DIRECTION_RIGHT) {
					// Probes 6 px ahead and 9 px up, because the foot point sits inside the drawn
					// figure.
					if (isSafeMove(
							mNewPosition.getPositionX() + POLYGON_SAFE_OFFSET_X,
							mNewPosition.getPositionY() - POLYGON_SAFE_OFFSET_Y)) {
						setPosition(mNewPosition.getPositionX(),
								mNewPosition.getPositionY());
					} else {
						stop();
					}
				} else if (mDirection == Item.DIRECTION_LEFT) {
					if (isSafeMove(
							mNewPosition.getPositionX() - POLYGON_SAFE_OFFSET_X,
							mNewPosition.getPositionY() - POLYGON_SAFE_OFFSET_Y)) {
						setPosition(mNewPosition.getPositionX(),
								mNewPosition.getPositionY());
					} else {
						stop();
					}
				} else {
					stop();
				}
			} else if (mNewPosition.getType() == 4) {
				// Type 4: keep the current position and state
			} else {
				// Any other position type stops the hero
				stop();
			}
		}
	}

	/**
	 * Both the foot and the head, ACTUAL_HEIGHT above it, must lie outside every polygon. X must
	 * stay within the screen and Y must not be negative. There is no lower bound.
	 */
	private boolean isSafeMove(float dX, float dY) {
		return !Helper.isInPolygon(dX, dY)
				&& !Helper.isInPolygon(dX,
						dY - Hero.ACTUAL_HEIGHT)
				&& dX >= 0 && dX <= Surface.sScreenSizeX && dY >= 0;
	}

	/***********************
	 * Public Area
	 **********************/
	public void restart() {
		// The status is set to standing first because stop() does nothing while the hero is
		// falling or jumping.
		setPosition(HERO_START_X_DEFAULT, HERO_START_Y_DEFAULT);
		setStatus(Item.ITEM_STATUS_STANDING);
		stop();
	}

	public void stop() {
		// While the hero is in the air this call has no effect.
		if (!isFalling() && !isJumping()) {

			mFrameIndex = 0;

			// Update the frame delay
			mFrameDelay = FRAME_DELAY_STANDING;

			// Reset the animation status
			setStatus(Item.ITEM_STATUS_STANDING);
			// Cache the active frame index array

			mFrameArrayActive = getStandingFrameIndexArray();
		}
	}

	public void jumpLeft() {
		// Update the velocity of the jumping
		mVelocityCurrent = JUMP_VELOCITY_INITIAL;

		// Update time stamp during the jumping process
		mJumpLastTick = 0;
		// Reset to the first frame
		mFrameIndex = 0;

		// Update the animation status
		mFrameDelay = FRAME_DELAY_JUMPING;

		// The direction is not yet updated here, so the first frames follow the old direction
		// until the update tick reselects the array.
		mFrameArrayActive = getJumpingFrameIndexArray();
		mDirection = Item.DIRECTION_LEFT;
		setStatus(Item.ITEM_STATUS_JUMPING_LEFT);
	}

	public void jumpRight() {
		mVelocityCurrent = JUMP_VELOCITY_INITIAL;

		// Update time stamp during the jumping process
		mJumpLastTick = 0;
		// Reset to the first frame
		mFrameIndex = 0;

		// Update the animation status
		mFrameDelay = FRAME_DELAY_JUMPING;

		mFrameArrayActive = getJumpingFrameIndexArray();
		mDirection = Item.DIRECTION_RIGHT;
		setStatus(Item.ITEM_STATUS_JUMPING_RIGHT);
	}

	/**
	 * Keeps the current direction, which decides the jumping frames.
	 */
	public void jump() {
		// Update the velocity of the jumping
		mVelocityCurrent = JUMP_VELOCITY_INITIAL;

		// Update time stamp during the jumping process
		mJumpLastTick = 0;
		// Reset to the first frame
		mFrameIndex = 0;

		// Update the animation status
		mFrameDelay = FRAME_DELAY_JUMPING;

		mFrameArrayActive = getJumpingFrameIndexArray();

		setStatus(Item.ITEM_STATUS_JUMPING_UP);
	}

	// Update the animation status
	private void setStatus(int status) {
		mStatus = status;
	}

	/**
	 * Any upward velocity left from a jump is discarded, so every fall starts from rest.
	 */
	public void fall() {

		mFrameIndex = 0;

		// Update the frame delay
		mFrameDelay = FRAME_DELAY_FALLING;

		// Update the velocity of jumping
		mVelocityCurrent = 0;

		// Update time stamp of the falling
		mFallLastTick = 0;
		// Each fall waits its own six ticks before the landing check
		fallCount = 0;

		// Cache the active frame index array
		mFrameArrayActive = getFallingFrameIndexArray();

		if (mStatus != Item.ITEM_STATUS_FALLING) {
			setStatus(Item.ITEM_STATUS_FALLING);
		}
	}

	public void fallToDeath() {

		mFrameIndex = 0;

		// Update the frame delay
		mFrameDelay = FRAME_DELAY_FALLING;

		// Update the velocity of jumping
		mVelocityCurrent = 0;

		// Update time stamp of the falling
		mFallLastTick = 0;

		// Cache the active frame index array
		mFrameArrayActive = getFallingFrameIndexArray();

		if (mStatus != ITEM_STATUS_FALLING_TO_DEATH) {
			setStatus(ITEM_STATUS_FALLING_TO_DEATH);
		}
	}

	@Override
	public void setPosition(float x, float y) {
		mPositionX = x;
		mPositionY = y;
	}

	/**
	 * The bitmap's top-left corner is offset from the foot by 32 px left and 51 px up. A foot at
	 * (50, 200) draws at (18, 149).
	 */
	public void draw(Canvas canvas) {

		float left = mPositionX - OFFSET_LEFT_ACTUAL_IMAGE;
		float top = mPositionY - OFFSET_TOP_ACTUAL_IMAGE - OFFSET_IMAGE_FOOT;

		canvas.drawBitmap(mFrames[mFrameArrayActive[mFrameIndex]], left, top,
				null);
	}

	public void move(int direction) {
		move(direction, false);
	}

	/**
	 * With isFine true, the hero gets two movement updates: the first lowers the count from 1 to
	 * 0, and the second calls stop().
	 */
	public void move(int direction, boolean isFine) {
		// Reset to the first frame
		mFrameIndex = 0;

		// fine should be true only in case it needs to use the controls as a
		// single one to click rather than moving
		mIsFineMove = isFine;
		if (mIsFineMove) {
			mFineMoveCount = 1;
		}

		// Update the direction
		setDirection(direction);

		// Cache the active frame index array
		mFrameArrayActive = getMovingFrameIndexArray();

		// Update the frame delay
		mFrameDelay = FRAME_DELAY_MOVING;

		// Update the animation status
		setStatus(Item.ITEM_STATUS_MOVING);
	}
	
	/**
	 * Steps 5 px without changing status, probing 5 px beyond the usual safe offset. Directions
	 * other than left and right are ignored.
	 */
	public void moveFree(int direction) {
		Log.w("Menu","a");

		switch(direction) {
		case DIRECTION_RIGHT:
			Log.w("Menu","b");

			if (isSafeMove(getX() + Hero.POLYGON_SAFE_OFFSET_X + 5, getY()- Hero.POLYGON_SAFE_OFFSET_Y)) {
				Log.w("Menu","c");

				setPosition(getX() + 5, getY());
			}
			break;
		case DIRECTION_LEFT:
			Log.w("Menu","d");

			if (isSafeMove(getX()- Hero.POLYGON_SAFE_OFFSET_X - 5, getY()- Hero.POLYGON_SAFE_OFFSET_Y)) {
				Log.w("Menu","e");

				setPosition(getX() - 5, getY());
			}
			break;
		}
	}

	/***********************
	 * Dependencies
	 **********************/
	// Return the frame index array based on the current direction
	protected int[] getMovingFrameIndexArray() {
		switch (mDirection) {
		case Item.DIRECTION_LEFT:
			return FRAME_INDEXES_MOVING_WEST;
		default:
			return FRAME_INDEXES_MOVING_EAST;
		}
	}

	// Return the frame index array based on the current direction
	protected int[] getFallingFrameIndexArray() {

		switch (mDirection) {
		case Item.DIRECTION_LEFT:
			return FRAME_INDEXES_FALLING_WEST;
		default:
			return FRAME_INDEXES_FALLING_EAST;
		}
	}

	// Return the frame index array based on the current direction
	protected int[] getJumpingFrameIndexArray() {

		switch (mDirection) {
		case Item.DIRECTION_LEFT:
			return FRAME_INDEXES_JUMPING_WEST;
		default:
			return FRAME_INDEXES_JUMPING_EAST;
		}
	}

	// Return the frame index array based on the current direction
	protected int[] getStandingFrameIndexArray() {
		switch (mDirection) {
		case Item.DIRECTION_LEFT:
			return FRAME_INDEXES_STANDING_WEST;
		default:
			return FRAME_INDEXES_STANDING_EAST;
		}
	}

	public float getCrashRadius() {
		return 2f;
	}

	public float getTouchRadius() {
		return 10f;
	}

	@Override
	public float getX() {
		return mPositionX;
	}

	@Override
	public float getY() {
		return mPositionY;
	}

	public static final int ACTUAL_WIDTH = 5;
	/**
	 * isSafeMove uses this as the head height above the foot point.
	 */
	public static final int ACTUAL_HEIGHT = 33;


}
