/*
 * Cycles through an array of bitmap frames and draws one frame per draw call at a fixed canvas
 * position. It moves to the next frame only after more than the spin-speed interval, in
 * milliseconds, has passed since the last move.
 */
package com.beldenia.ad.lms;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class Animate {


	protected final float DEFAULT_POSITION_X = 100;
	protected final float DEFAULT_POSITION_Y = 50;	
	private final int DEFAULT_SPIN_SPEED = 50;
	
	protected int mFrameTotal;
	protected float mPositionX;
	protected float mPositionY;
	private int mSpinSpeed;
	private int mFrameCurrent;

	private long mLastTick;
	
	public Bitmap[] mFrames;

	public Animate(Bitmap[] frames) {
		init(frames, DEFAULT_POSITION_X, DEFAULT_POSITION_Y);
	}
	
	
	public Animate(Bitmap[] frames, float positionX, float positionY) {
		init(frames, positionX, positionY);

	}

	private void init(Bitmap[] frames, float positionX, float positionY) {
	
		this.mPositionX = positionX;
		this.mPositionY = positionY;
		this.mFrames = frames;
		this.mFrameCurrent = 0;
		this.mSpinSpeed = DEFAULT_SPIN_SPEED;				
		this.mFrameTotal = frames.length;
		
	}
	
	
	public void draw(Canvas c) {
		
		long now = System.currentTimeMillis();		
		
		// mLastTick starts at 0, so the first draw moves straight to frame 1. With the default of
		// 50, a frame stays on screen for at least 51 ms before the next step.
		if (mLastTick + mSpinSpeed < now) {
			mFrameCurrent++;
			mLastTick = now;
		}
		
		if (mFrameCurrent == mFrameTotal) {
			mFrameCurrent = 0;
		}
		
		c.drawBitmap(mFrames[mFrameCurrent], mPositionX, mPositionY, null);
	}

	public void setSpinSpeed(int spinSpeed) {
		this.mSpinSpeed = spinSpeed;
	}

	public void setFrameTotal(int frameTotal) {
		this.mFrameTotal = frameTotal;
	}

	public void setPosition(float x, float y) {
		this.mPositionX = x;
		this.mPositionY = y;
	}

}
