/*
 * Moves an animated unit in straight lines toward a destination at a fixed step per frame tick,
 * and can chain stops taken from a Route. move (or followRoute) sets the target, the facing
 * direction and the moving frames, then computes a step size for each axis. update advances the
 * unit each time the frame delay elapses until hasArrived holds. arrivedDestination then snaps the
 * unit to the target and either retargets it to the route's next stop or calls stop. Subclasses
 * supply the frame index arrays, bitmaps, draw offsets and touch radius.
 */
package com.beldenia.ad.lms.units;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.beldenia.ad.lms.Helper;
import com.beldenia.ad.lms.Route;

public abstract class Spinner extends Item {

    /**
     * Distance covered per tick along the straight line to the destination; it is the starting
     * value of mSpeed.
     */
    public static final float MOVE_UNIT_DEFAULT = 5F;
    /** Minimum speed. Don't go below 0.01, or else special checks need to be written. */
    public final static float MIN_MOVE_UNIT = .01F;

    protected boolean mIsLethal;
    protected float mDestinationX;
    protected float mDestinationY;
    /**
     * Per-tick step sizes for each axis, never negative; update picks the sign from which side of
     * the destination the unit is on.
     */
    protected float mMoveUnitX;
    protected float mMoveUnitY;
    protected int mActiveFrameIndex = 0;
    protected float mSpeed = MOVE_UNIT_DEFAULT;
    protected Route mRoute;

    protected abstract int[] getMovingFrameIndexArray();

    protected abstract int[] getStandingFrameIndexArray();

    protected int getFrameDelayMoving() {
        return FRAME_DELAY_MOVING;
    };

    /**
     * Every unit starts in the standing state, so the subclass's standing frame array must already
     * be available when this constructor runs.
     */
    public Spinner() {
        stop();
    }

    public void stop() {
        mStatus = ITEM_STATUS_STANDING;
        mFrameArrayActive = getStandingFrameIndexArray();
        mFrameDelay = FRAME_DELAY_STANDING;
    }

    /**
     * Takes the next stop only when a route is set and still has one; otherwise the unit's state
     * is left unchanged.
     */
    public void followRoute() {
        if (mRoute != null) {
            Coordinate nextStop = mRoute.popNextStop();
            if (nextStop != null) {
                move(nextStop.getX(), nextStop.getY());
            }
        }
    }

    public void move(float destinationX, float destinationY) {
        mDestinationX = destinationX;
        mDestinationY = destinationY;
        mStatus = ITEM_STATUS_MOVING;
        mFrameDelay = getFrameDelayMoving();
        setDirection(Helper.getFacingDirection(mPositionX, mPositionY, mDestinationX,
                mDestinationY));
        mFrameArrayActive = getMovingFrameIndexArray();
        updateMoveUnits();
    }

    /**
     * Splits the speed across the two axes so that each diagonal step has length getSpeed. For
     * diffX 30, diffY 40 and speed 5, the distance is 50 and totalUnits is 10, which gives steps
     * of 3 and 4.
     */
    protected void updateMoveUnits() {
        double moveUnitTotal = 0;
        float diffX = Math.abs(mDestinationX - mPositionX);
        float diffY = Math.abs(mDestinationY - mPositionY);

        // Pythagoras: a^2 + b^2 = c^2
        double a = Math.pow(diffX, 2);
        double b = Math.pow(diffY, 2);

        moveUnitTotal = Math.sqrt(a + b);

        // We set the move units in proportion.
        float totalUnits = (float) (moveUnitTotal / getSpeed());
        // A zero distance leaves both steps at zero instead of dividing by zero; on the next tick
        // hasArrived reports arrival because both steps are below MIN_MOVE_UNIT.
        if (totalUnits == 0) {
            mMoveUnitX = 0;
            mMoveUnitY = 0;
        } else {
            mMoveUnitX = diffX / totalUnits;
            mMoveUnitY = diffY / totalUnits;
        }
    }

    /**
     * Determines if the current position is still approaching destination, or has arrived.
     * 
     * @return true if destination reached
     */
    protected boolean hasArrived(float moveUnitX, float moveUnitY) {
        // An axis counts as finished when its remaining distance fits within one step, or when its
        // step is below MIN_MOVE_UNIT, in which case that axis is treated as not moving at all.
        return ((Math.abs(mDestinationX - mPositionX) <= moveUnitX || moveUnitX < MIN_MOVE_UNIT)
                && (Math.abs(mDestinationY - mPositionY) <= moveUnitY || moveUnitY < MIN_MOVE_UNIT));
    }

    /**
     * Snaps to the exact destination to remove any remainder smaller than one step, then pulls the
     * next route stop. If there is a stop, the unit is retargeted in place and keeps its moving
     * status and frame delay; if there is none, the unit stops.
     */
    protected void arrivedDestination() {
        mPositionX = mDestinationX;
        mPositionY = mDestinationY;

        Coordinate nextStop = mRoute == null ? null : getRoute().popNextStop();
        if (nextStop == null) {
            if (mStatus == ITEM_STATUS_MOVING) {
                stop();
            }
        } else {
            mDestinationX = nextStop.getX();
            mDestinationY = nextStop.getY();
            setDirection(Helper.getFacingDirection(mPositionX, mPositionY, mDestinationX,
                    mDestinationY));
            mFrameArrayActive = getMovingFrameIndexArray();
            updateMoveUnits();
        }
    }

    public Route getRoute() {
        return mRoute;
    }

    public void setRoute(Route route) {
        mRoute = route;
    }

    public void setLethal(boolean isLethal) {
        mIsLethal = isLethal;
    }

    @Override
    public void update() {
        // Movement and animation both advance only once per frame delay, so the on-screen speed
        // depends on both getSpeed and that delay.
        if (System.currentTimeMillis() >= mLastTickUpdate + mFrameDelay) {
            mLastTickUpdate = System.currentTimeMillis();
            // Wraps the index to 0 once it has run past the active array, which also covers a
            // switch to a shorter array.
            mFrameIndex = ((mFrameIndex > mFrameArrayActive.length - 1) ? 0 : mFrameIndex);

            mFrameCurrent = mFrameArrayActive[mFrameIndex];
            mFrameIndex++;
            switch (mStatus) {
                case ITEM_STATUS_MOVING:

                    // Arrival is checked before stepping, so on the tick that reaches the target
                    // the unit snaps there instead of moving further.
                    if (hasArrived(mMoveUnitX, mMoveUnitY)) {
                        arrivedDestination();
                        break;
                    }

                    // An axis steps only while more than one step remains, so it never overshoots;
                    // the final remainder is closed by the snap in arrivedDestination.
                    if (Math.abs(mDestinationX - mPositionX) > mMoveUnitX) {
                        if (mDestinationX > mPositionX) {
                            mPositionX += mMoveUnitX;
                        } else {
                            mPositionX -= mMoveUnitX;
                        }
                    }
                    if (Math.abs(mDestinationY - mPositionY) > mMoveUnitY) {
                        if (mDestinationY > mPositionY) {
                            mPositionY += mMoveUnitY;
                        } else {
                            mPositionY -= mMoveUnitY;
                        }

                    }
                    break;
            }
        }
    }

    @Override
    public void draw(Canvas c) {

        // Subtracts the offsets so the bitmap is placed around the unit's position rather than
        // with its top-left corner at it.
        float drawPositionX = getX() - getDrawOffsetLeft() ;
        float drawPositionY = getY() - getDrawOffsetTop();

        c.drawBitmap(getFrames()[mFrameCurrent], drawPositionX, drawPositionY, null);
    }

    // This will factor out different speed settings, unit by unit this will return velocity
    // deltas, which is then used to determine pixel speed.
    public float getSpeed() {
        return mSpeed;
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
    }

    abstract public float getDrawOffsetLeft();

    abstract public float getDrawOffsetTop();

    abstract public Bitmap[] getFrames();

    abstract public float getTouchRadius();

    @Override
    abstract public boolean isLethal();

}
