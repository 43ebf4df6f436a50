package com.beldenia.ad.lms.units;

/**
 * Mutable point of two floats; the no-argument constructor leaves both at 0. Setters change the
 * instance in place, so every holder of the same object sees the update.
 */
public class Coordinate {
	
	private float mX;
	private float mY;
	
	/**
	 * Default constructor
	 */
	public Coordinate() {}
	
	/**
	 * Constructor with instant position setting
	 * 
	 * @param positionX Coordinate X
	 * @param positionY Coordinate Y
	 */
	public Coordinate(float positionX, float positionY) {
		setPosition(positionX, positionY);
	}
	
	/**
	 * Set coordinate
	 * 
	 * @param positionX Coordinate X
	 * @param positionY Coordinate Y
	 */
	public void setPosition(float positionX, float positionY) {
		mX = positionX;
		mY = positionY;
	}
	
	/**
	 * Get the X coordinate
	 * 
	 * @return The X coordinate
	 */
	public float getX() {
		return mX;
	}
	
	/**
	 * Get the Y coordinate
	 * 
	 * @return The Y coordinate
	 */
	public float getY() {
		return mY;
	}
	
	/**
	 * Set the X coordinate only
	 * 
	 * @param x The new X value
	 */
	public void setX(float x) {
		mX = x;
	}
	
	/**
	 * Set the Y coordinate only
	 * 
	 * @param y The new Y value
	 */
	public void setY(float y) {
		mY = y;
	}
}
