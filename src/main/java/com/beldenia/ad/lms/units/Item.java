/*
 * Shared base for game units, holding position, direction, an int status code and frame-animation
 * state that subclasses such as Hero advance in update() and render in draw().
 */
package com.beldenia.ad.lms.units;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public abstract class Item {

    /**
     * Hero adds its own status 1111 for falling to death, so new codes here must not reuse it.
     */
    public static final int ITEM_STATUS_STANDING = 0;
    public static final int ITEM_STATUS_MOVING = 1;
    public static final int ITEM_STATUS_FALLING = 2;
    public static final int ITEM_STATUS_JUMPING_UP = 3;
    public static final int ITEM_STATUS_JUMPING_RIGHT = 4;
    public static final int ITEM_STATUS_JUMPING_LEFT = 5;

    public static final int DIRECTION_RIGHT = 0;
    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_DOWN = 2;
    public static final int DIRECTION_UP = 3;


    /**
     * Hero declares constants with these names that hide these values inside Hero.
     */
    public static final int FRAME_DELAY_NOW = 0;
    public static final int FRAME_DELAY_STANDING = 300;
    public static final int FRAME_DELAY_MOVING = 100;
    public static final int FRAME_DELAY_ATTACKING = 200;

    protected Paint mPaintDebug;

    /**
     * Entries index a subclass's frame bitmaps; mFrameIndex picks the entry, so it must stay below
     * this array's length.
     */
    protected int[] mFrameArrayActive;
    /**
     * Hero declares same-named fields that hide these and overrides setPosition, getX and getY to
     * use its own.
     */
    protected float mPositionX, mPositionY;
    protected int mStatus;

    /**
     * Hero's update acts only once mLastTickUpdate plus mFrameDelay has passed; a delay of 0 lets
     * every call act.
     */
    protected long mLastTickUpdate;
    protected int mDirection;

    protected int mFrameDelay;
    protected int mFrameCurrent;
    protected int mFrameIndex;

    public Item() {
        mPaintDebug = new Paint();
        mPaintDebug.setAntiAlias(true);
        mPaintDebug.setColor(Color.GRAY);
    }

    public void setPosition(float x, float y) {
        this.mPositionX = x;
        this.mPositionY = y;
    }

    public void setDirection(int direction) {
        this.mDirection = direction;
    }

    public int getStatus() {
        return mStatus;
    }

    public int getDirection() {
        return mDirection;
    }

    public float getX() {
        return mPositionX;
    }

    public float getY() {
        return mPositionY;
    }

    /**
     * Advances the unit by one game tick. A unit that never changes keeps this.
     */
    public void update() {
    }

    public abstract void draw(Canvas c);

    /**
     * Whether touching this unit kills the hero.
     */
    public boolean isLethal() {
        return false;
    }

}
