/*
 * A straight line segment between two coordinates, drawn with a paint that init sets to a
 * round-capped 6-pixel stroke. It also carries erasable and visible flags that draw does not
 * check.
 */
package com.beldenia.ad.lms.units;

import android.graphics.Canvas;
import android.graphics.Paint;

public class Path {

	protected Coordinate mStartPosition;
	protected Coordinate mEndPosition; 
	
	protected Paint mPaint;
	
	protected boolean mIsErasable;
	protected boolean mIsVisible;

	
	public Path(){
		mStartPosition = new Coordinate();
		mEndPosition = new Coordinate();	
		init();
	}
	
	
	public Path(float startX, float startY, float endX, float endY) {
	
		mStartPosition = new Coordinate();
		mEndPosition = new Coordinate();
		
		init();
		
		mStartPosition.setPosition(startX, startY);
		mEndPosition.setPosition(endX, endY);		
	}

	
	protected void init(){
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setDither(true);
		// Opaque colour in ARGB form; Polygon uses the same paint settings.
		mPaint.setColor(0xFF0094FF);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeWidth(6);
		
		mIsErasable = true;
		mIsVisible = true;
	}
	

	/**
	 * Stores the given object itself, so later changes to that coordinate move this line too.
	 */
	public void setStartPosition(Coordinate startPosition){
		mStartPosition = startPosition;
	}
		
	
	public void setEndPosition(Coordinate endPosition){
		mEndPosition = endPosition;
	}
	
	
	public Coordinate getStartPosition(){
		return mStartPosition;
	}
	
	
	public Coordinate getEndPosition(){
		return mEndPosition;
	}
	
	
	/**
	 * Replaces the paint from init, including its stroke settings.
	 */
	public void setPaint(Paint paint){
		mPaint = paint;
	}
	
	
	/**
	 * Reads both ends at each draw, so the line follows changes to its coordinates.
	 */
	public void draw (Canvas c){
		c.drawLine(mStartPosition.getX(), mStartPosition.getY(), mEndPosition.getX(), mEndPosition.getY(), mPaint);
	}
	
	
	public void setErasable(boolean isErasable){
		mIsErasable = isErasable;		
	}
	
	
	public boolean isErasable(){
		return mIsErasable;
	}
	
	
	public boolean isVisible(){
		return mIsVisible;
	}
	
	
	public void setVisible(boolean isVisible) {
		mIsVisible = isVisible;
		
	}


	
	
}
