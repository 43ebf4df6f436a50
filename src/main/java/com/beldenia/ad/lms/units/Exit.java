/*
 * An exit is a Spinner with only standing frames that reports itself as not lethal. Before the
 * Spinner update runs, update turns it toward the hero at most once every 500 ms. After
 * askForKeyCollect, draw overlays a bubble for the chosen collectable type above it until
 * ASKING_KEY_COLLECT_DURATION milliseconds have passed.
 */
package com.beldenia.ad.lms.units;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.beldenia.ad.lms.FrameLoader;
import com.beldenia.ad.lms.World;

	public class Exit extends Spinner {
		
		/**
		 * Milliseconds the key-collect bubble stays visible, counted from the last
		 * askForKeyCollect call.
		 */
		protected static final int ASKING_KEY_COLLECT_DURATION = 4000;
		private static final float ASK_KEY_COLLECT_OFFSET_X = -40.0f;
		private static final float ASK_KEY_COLLECT_OFFSET_Y = -70.0f;
		private static final int CRASH_RADIUS = 20;
		private static final int IMAGE_HEIGHT = 64;
		private static final int IMAGE_WIDTH = 64;
		
		private static final int[] FRAME_INDEXES_STANDING_WEST = {0, 1, 2, 3, 4, 5, 6};
		private static final int[] FRAME_INDEXES_STANDING_EAST = {7, 8, 9, 10, 11, 12, 13};
		
		private boolean mIsAskingForKeyCollect;
		private long mLastTickAskKeyCollect;
		private long mLastTickDirectionUpdate;
		private static Bitmap[] sFrames = FrameLoader.getFramesExit();
		/**
		 * Indexed by mCollectableType, so any type set through setCollectableType must be a valid
		 * index into this array.
		 */
		private Bitmap[] mFramesCollectablesAsk = FrameLoader.getFramesCollectablesAsk();
		private int mCollectableType;
		
		/**
		 * Default constructor
		 */
		public Exit() {
			super();
			mFrameDelay = 75;
			mCollectableType = KeyCollect.COLLECT_SHOE;
		}
		
		public void setCollectableType(int type) {
			mCollectableType = type;
		}

		@Override
		public float getTouchRadius() {
			return CRASH_RADIUS;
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
		public void update() {
			// UPDATE THE DIRECTION REGULARLY ACCORDING TO THE HERO'S POSITION
			if (System.currentTimeMillis() >= mLastTickDirectionUpdate + 500) {
				// mLastTickDirectionUpdate starts at 0, so the first update turns the exit at
				// once.
				mLastTickDirectionUpdate = System.currentTimeMillis();
				// Equal x counts as west.
				if (World.sLevel.getHero().getX() > mPositionX) {
					// FACE EAST
					setDirection(DIRECTION_RIGHT);
				} else {
					// FACE WEST
					setDirection(DIRECTION_LEFT);
				}
				// Switches to the standing frames that match the direction just set.
				mFrameArrayActive = getStandingFrameIndexArray();
			}
			
			super.update();
		}
		
		@Override
		public void draw(Canvas canvas) {
			super.draw(canvas);
			
			if (mIsAskingForKeyCollect) {
				// DISPLAY AN ASK MESSAGE FOR COLLECTING THE KEY
				canvas.drawBitmap(
						mFramesCollectablesAsk[mCollectableType],
						mPositionX + ASK_KEY_COLLECT_OFFSET_X,
						mPositionY + ASK_KEY_COLLECT_OFFSET_Y,
						null);
				// The expiry check runs only here, so the flag stays true while the exit is not
				// drawn; asked at t=1000, the bubble is hidden on the first draw after t=5000.
				if (System.currentTimeMillis() > mLastTickAskKeyCollect + ASKING_KEY_COLLECT_DURATION) {
					mIsAskingForKeyCollect = false;
				}
			}
		}
		
		@Override
		protected int[] getMovingFrameIndexArray() {
			// NO MOVEMENT FOR AN EXIT
			return null;
		}

		@Override
		protected int[] getStandingFrameIndexArray() {
			int[] framesTable = null;
			switch (mDirection) {
			case DIRECTION_LEFT:
				framesTable = FRAME_INDEXES_STANDING_WEST;
				break;
				
			default:
				// Any direction other than left, including right, uses the east frames.
				framesTable = FRAME_INDEXES_STANDING_EAST;
				break;
			}
			
			return framesTable;
		}
		
		public void askForKeyCollect() {
			mLastTickAskKeyCollect = System.currentTimeMillis();
			mIsAskingForKeyCollect = true;
		}

		@Override
		public boolean isLethal() {
			return false;
		}

		public boolean isAskingForKeyCollect() {
			return mIsAskingForKeyCollect;
		}
	}
