/*
 * A falling stone that ignores routes and Spinner's frame-timed stepping. Its update drops it with
 * constant acceleration from the position passed to setPosition. After each reoccur interval it
 * puts the stone back at that position with zero velocity. An optional initial delay postpones the
 * first fall. The stone shows a single frame, is always lethal and is drawn centred on its
 * position.
 */
package com.beldenia.ad.lms.units;

import android.graphics.Bitmap;

import com.beldenia.ad.lms.FrameLoader;

public class Stone extends Spinner {

    private final static int IMAGE_WIDTH = 64;
    private final static int IMAGE_HEIGHT = 64;

    private final static int REOCCURANCE_TIME_DEFAULT = 3000;

    /**
     * Shared by all stones and loaded once, when the class is initialised.
     */
    private static Bitmap[] sFrames = FrameLoader.getFramesStone();
    private static final int[] MOVING_FRAME_IDs = new int[] {
        0
    };
    private static final int[] STANDING_FRAME_IDs = new int[] {
        0
    };

    /** Stones will reoccur in a set interval. */
    private int mReoccurInterval;
    /** Start time of stone fall. */
    private long mFallStartTime;
    private long mFallLastTick;
    private float mVelocityCurrent;
    private float mPositionInitialX;
    private float mPositionInitialY;
    private float FALL_VELOCITY_CONSTANT = 10f;
    private float FALL_ACC_CONSTANT = 7;

    public Stone() {
        init(0);
    }

    public Stone(int initialDelay) {
        init(initialDelay);
    }

    /**
     * Moves the fall start initialDelay milliseconds into the future; until then update only
     * records the time.
     */
    private void init(int initialDelay) {
        mReoccurInterval = REOCCURANCE_TIME_DEFAULT;
        mFallStartTime = System.currentTimeMillis() + initialDelay;
    }

    /**
     * Also stores the position as the spot each reoccurrence restarts from.
     */
    @Override
    public void setPosition(float positionX, float positionY) {
        mPositionX = positionX;
        mPositionY = positionY;
        mPositionInitialX = positionX;
        mPositionInitialY = positionY;
    }

    public float getDrawOffsetLeft() {
        // Half of the 64-unit image, so the stone is drawn centred on its position.
        return IMAGE_WIDTH / 2;
    }

    public float getDrawOffsetTop() {
        return IMAGE_HEIGHT / 2;
    }

    public void setReoccurInterval(int interval) {
        mReoccurInterval = interval;
    }

    @Override
    public Bitmap[] getFrames() {
        return sFrames;
    }

    @Override
    protected int[] getMovingFrameIndexArray() {
        return MOVING_FRAME_IDs;
    }

    @Override
    protected int[] getStandingFrameIndexArray() {
        return STANDING_FRAME_IDs;
    }

    @Override
    public void update() {
        long currentTime = System.currentTimeMillis();
        // Fall only after a first tick and once the start time has passed.
        if (mFallLastTick > 0 && mFallStartTime <= currentTime) {
            // Once more than mReoccurInterval milliseconds have passed since this fall began, the
            // stone restarts from its initial spot.
            if (currentTime - mFallStartTime > mReoccurInterval) {
                // Reoccur always at the initial position
                mPositionX = mPositionInitialX;
                mPositionY = mPositionInitialY;
                mVelocityCurrent = 0;
                mFallLastTick = currentTime;
                mFallStartTime = currentTime;
            } else {
                long elapsedTime = currentTime - mFallLastTick;
                mFallLastTick = currentTime;
                // Uses the velocity from before this tick's increase. Starting from rest with 100
                // ms ticks, the first tick moves 0 and sets velocity to 7; the second moves 7 ×
                // 0.1 × 10 = 7 units and raises velocity to 14.
                float dY = (mVelocityCurrent * elapsedTime / 1000f) * FALL_VELOCITY_CONSTANT;
                mVelocityCurrent += (elapsedTime * FALL_ACC_CONSTANT / 1000f)
                        * FALL_VELOCITY_CONSTANT;
                mPositionY += dY;
            }
        } else {
            // Keeps the last tick current while waiting, so the first falling tick measures only
            // its own short interval.
            mFallLastTick = currentTime;
        }
    }

    @Override
    public float getTouchRadius() {
        return 15;
    }

    @Override
    public boolean isLethal() {
        return true;
    }

}
