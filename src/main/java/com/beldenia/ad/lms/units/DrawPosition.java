package com.beldenia.ad.lms.units;

/**
 * A point on a drawn path with its type (POSITION_*), origin (ORIGIN_*), score, exploration order,
 * slope, and walkable and erasable flags.
 */
public class DrawPosition {
	
	public static final int POSITION_UNKNOWN = 0;
	public static final int POSITION_SAFE_MOVE = 1;
	public static final int POSITION_OBSTACLE = 2;
	public static final int POSITION_FALL = 3;
	public static final int POSITION_BAD_GUY = 4;
	public static final int POSITION_SAME = 5;
	
	/**
	 * An origin that is never set reads as 0, which is ORIGIN_UNKNOWN.
	 */
	public static final int ORIGIN_LEVEL = 2;
	public static final int ORIGIN_USER = 1;
	public static final int ORIGIN_UNKNOWN = 0;
	
	private float mPositionX;
	private float mPositionY;
	private float mSlope;
	private int mPositionType;
	private int mScore;
	private boolean mIsWalkable;
	private int mOrder;
	private int mOrigin;
	private boolean mIsErasable;
	
	/**
	 * Default constructor
	 */
	public DrawPosition() {
		// This matches the field default of 0, so the two-argument constructor also starts as
		// POSITION_UNKNOWN.
		mPositionType = POSITION_UNKNOWN;
	}
	
	/**
	 * Constructor with instant position setting
	 * 
	 * @param positionX Position X
	 * @param positionY Position Y
	 */
	public DrawPosition(float positionX, float positionY) {
		// Only the coordinates are set; slope, score and order start at 0, and walkable and
		// erasable start at false.
		setPosition(positionX, positionY);
	}
	
	/**
	 * Set position
	 * 
	 * @param positionX Position X
	 * @param positionY Position Y
	 */
	public void setPosition(float positionX, float positionY) {
		mPositionX = positionX;
		mPositionY = positionY;
	}
	
	/**
	 * Get the X position
	 * 
	 * @return The X position
	 */
	public float getPositionX() {
		return mPositionX;
	}
	
	/**
	 * Get the Y position
	 * 
	 * @return The Y position
	 */
	public float getPositionY() {
		return mPositionY;
	}
	
	/**
	 * Get the slope
	 * 
	 * @return The slope
	 */
	public float getSlope() {
		return mSlope;
	}
	
	/**
	 * Set the slope
	 * 
	 * @param slope The slope to set
	 */
	public void setSlope(float slope) {
		mSlope = slope;
	}
	
	/**
	 * Get score
	 * 
	 * @return The score
	 */
	public int getScore() {
		return mScore;
	}
	
	/**
	 * Set the score
	 * 
	 * @param score The score
	 */
	public void setScore(int score) {
		mScore = score;
	}
	
	/**
	 * Reset the score
	 */
	public void resetScore() {
		mScore = 0;
	}
	
	/**
	 * Get the position type
	 * 
	 * @return The position type
	 */
	public int getType() {
		return mPositionType;
	}
	
	/**
	 * Set the position type
	 * 
	 * @param type The position type
	 */
	public void setType(int type) {
		// Any int is stored unchecked, so values outside the POSITION_* constants are kept as
		// given.
		mPositionType = type;
	}
	
	/**
	 * Indicate whether the hero can be standing on this position
	 * 
	 * @return {@code true} if walkable, {@code false} otherwise
	 */
	public boolean isWalkable() {
		return mIsWalkable;
	}
	
	/**
	 * Set if the hero can walk on this position
	 * 
	 * @param walkable {@code true} if walkable, {@code false} otherwise
	 */
	public void setWalkable(boolean walkable) {
		mIsWalkable = walkable;
	}
	
	/**
	 * Set the order in exploration
	 * 
	 * @param order The order in exploration
	 */
	public void setOrder(int order) {
		mOrder = order;
	}
	
	/**
	 * Get the order
	 * 
	 * @return The order
	 */
	public int getOrder() {
		return mOrder;
	}
	
	/**
	 * Set the origin of this position
	 * 
	 * @param origin An origin type
	 */
	public void setOrigin(int origin) {
		// Also unchecked, like setType; use the ORIGIN_* values.
		mOrigin = origin;
	}
	
	/**
	 * Get the origin
	 * 
	 * @return An integer value representing the origin type
	 */
	public int getOrigin() {
		return mOrigin;
	}
	
	/**
	 * Indicate whether the position can be erased once used
	 * 
	 * @param erasable is erasable or not
	 */
	public void setErasable(boolean erasable) {
		mIsErasable = erasable;
	}
	
	/**
	 * Indicate whether the position can be erased
	 * 
	 * @return {@code true}, {@code false} otherwise
	 */
	public boolean isErasable() {
		return mIsErasable;
	}
}
