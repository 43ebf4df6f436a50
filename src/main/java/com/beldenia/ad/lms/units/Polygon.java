/*
 * A closed outline through an ordered list of vertices, drawn as a stroked line from each vertex
 * to the next and from the last back to the first.
 */
package com.beldenia.ad.lms.units;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Vector;

public class Polygon {

	private Vector<Coordinate> mVertices;
	private Paint mPaint;
	
	private boolean mIsVisible;

	
	public Polygon(){	
		mVertices = new Vector<Coordinate>();		
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setDither(true);
		mPaint.setColor(0xFF0094FF);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeWidth(6);
		
		mIsVisible = true;
	}
	
	public void clear(){
		mVertices.clear();
	}
	
	public void addVertex(Coordinate coordinate){
		mVertices.add(coordinate);
	}
	
	
	public void setPaint(Paint paint){
		mPaint = paint;
	}
	
	
	public int getVertexCount(){
		return mVertices.size();
	}
	
	/**
	 * Returns the list itself, so changes made through it show in the next draw.
	 */
	public Vector<Coordinate> getVertices(){
		return mVertices;
	}

	
	public void draw (Canvas c){
		int vertexCount = mVertices.size();
		int i = 0;
		int j = 0;
		for(i = 0; i < vertexCount; i++){
			// Wraps the last vertex back to index 0; with three vertices the lines are 0-1, 1-2
			// and 2-0, and an empty list draws nothing.
			j = (i + 1) % vertexCount;
			c.drawLine(mVertices.elementAt(i).getX(), mVertices.elementAt(i).getY(),
					mVertices.elementAt(j).getX(), mVertices.elementAt(j).getY(), mPaint);
		}
	}
	
	
	public void setVisibility(boolean isVisible) {
		mIsVisible = isVisible;
		
	}

	public boolean isVisible(){
		return mIsVisible;
	}
	
}
