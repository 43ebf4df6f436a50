/*
 * Static helpers for a touch-driven game: hit tests on screen areas and level polygons, turning a
 * drawn Path into evenly spaced DrawPosition samples, choosing an item's next step along those
 * samples, and saving level progress in the "pref1" SharedPreferences file. addAsPosition marks
 * each sample walkable by calling isInPolygon against World.sLevel, and getNearestPosition and
 * getBestPosition later read that flag together with distance and slope limits to pick a move.
 * State is shared through static fields: the button coordinates filled by setButtonTextPosition
 * and the time of the last accepted next-button tap. Rating, ad and best-time methods read
 * per-level rows from World.sLevelBestTimeDefault and keys from Config.
 */
package com.beldenia.ad.lms;

import android.content.Context;
import android.content.SharedPreferences;

import com.beldenia.ad.lms.units.DrawPosition;
import com.beldenia.ad.lms.units.Item;
import com.beldenia.ad.lms.units.Path;
import com.beldenia.ad.lms.units.Polygon;

import java.util.Collections;
import java.util.Random;
import java.util.UUID;
import java.util.Vector;

public abstract class Helper {
	/**
	 * Scores given to candidate moves; getBestPosition assigns SCORE_OBSTACLE or SCORE_SAFE_PATH
	 * to each candidate before sorting.
	 */
	public static final int									SCORE_BAD_GUY			= 0;
	public static final int									SCORE_SAME_POSITION		= 2;

	public static final int									SCORE_UNKNOWN			= 3;
	public static final int									SCORE_FALL				= 4;
	public static final int									SCORE_OBSTACLE			= 5;

	public static final int									SCORE_SAFE_PATH			= 10;

	/**
	 * Each limit is compared with the absolute slope |dY/dX| between two points, so 1 means a 45
	 * degree step and larger values mean steeper steps.
	 */
	public static final float								SLOPE_LIMIT_DEGREE_20	= 0.364f;
	public static final float								SLOPE_LIMIT_DEGREE_25	= 0.4663f;
	public static final float								SLOPE_LIMIT_DEGREE_30	= 0.5774f;
	public static final float								SLOPE_LIMIT_DEGREE_35	= 0.7002f;
	public static final float								SLOPE_LIMIT_DEGREE_40	= 0.8391f;
	public static final float								SLOPE_LIMIT_DEGREE_45	= 1f;
	public static final float								SLOPE_LIMIT_DEGREE_50	= 1.191f;
	public static final float								SLOPE_LIMIT_DEGREE_55	= 1.427f;
	public static final float								SLOPE_LIMIT_DEGREE_60	= 1.7300f;
	public static final float								SLOPE_LIMIT_DEGREE_65	= 2.1410f;
	public static final float								SLOPE_LIMIT_DEGREE_70	= 2.742f;
	public static final float								SLOPE_LIMIT_DEGREE_75	= 3.7220f;
	/**
	 * Only an infinite slope (dX of zero) exceeds this, so it limits only purely vertical steps.
	 */
	public static final float								SLOPE_LIMIT_MAX			= Float.MAX_VALUE;

	public static final int									BUTTON_TEXT_WIDTH		= 240;

	public static final int									BUTTON_TEXT_HEIGHT		= 50;
	/**
	 * Longest allowed gap between samples made by addAsPosition, and the reach used when searching
	 * for the next step.
	 */
	protected static final float							TOUCH_TOLERANCE_MAX		= 5;
	private static final int								NEXT_TICK_WAIT			= 500;
	protected static final float							MAX_DISTANCE_BETWEEN_POINTS	= 7;
	/**
	 * Screen coordinates for the button texts, all written together by setButtonTextPosition and
	 * zero until it runs.
	 */
	public static int										sButton1X;
	public static int										sButton1Y;
	public static int										sButton2X;
	public static int										sButton2Y;
	public static int										sButton3X;
	public static int										sButton3Y;
	public static int										sButton4X;
	public static int										sButton4Y;
	/**
	 * Time in milliseconds of the last next-button tap that isNextClick accepted, used to ignore
	 * repeat taps.
	 */
	static long												mLastNextTick;

	public static UUID getUUID(){
		return UUID.randomUUID();
	}

	/**
	 * True for a touch in the bottom strip of height Surface.MENU_HEIGHT whose x is below 150
	 * pixels.
	 */
	public static boolean isMenuClick(int x, int y) {
		if (x < 150 && y > Surface.sScreenSizeY - Surface.MENU_HEIGHT) {
			return true;
		}
		return false;
	}

	/**
	 * A tap counts only in the bottom-right corner and only once NEXT_TICK_WAIT (500 ms) has
	 * passed since the last accepted tap, so a held or repeated touch does not advance twice.
	 */
	public static boolean isNextClick(float x, float y) {
		final boolean success;
		if (System.currentTimeMillis() > mLastNextTick + NEXT_TICK_WAIT && x >= Surface.sScreenSizeX - Config.BUTTON_NEXT_LEFT_OFFSET && y >= Surface.sScreenSizeY - Config.BUTTON_NEXT_BOTTOM_OFFSET) {
			mLastNextTick = System.currentTimeMillis();
			success = true;
		} else {
			success = false;
		}
		return success;
	}

	/**
	 * Maps a menu tap to a slot 65 pixels wide after a 10 pixel margin; x = 140 gives (140 - 10) /
	 * 65 = 2.
	 */
	public static int getMenuIndex(float x) {
		int startX = (int) x;
		startX -= 10;
		return startX / 65;
	}

	/**
	 * Even-odd ray casting over every polygon of the current level: each edge crossing the
	 * horizontal line through y to the right of the point flips the result, and the method returns
	 * true as soon as one polygon ends with an odd count.
	 */
	public static boolean isInPolygon(float x, float y) {
		boolean result = false;
		final Vector<Polygon> polygons = World.sLevel.getPolygons();
		for (int index = 0; index < polygons.size(); index++) {
			final Polygon polygonActive = polygons.elementAt(index);
			final int vertexCount = polygonActive.getVertexCount();
			// j trails i by one vertex, starting at the last vertex so the closing edge from last
			// to first vertex is tested too.
			int j = vertexCount - 1;
			for (int i = 0; i < vertexCount; i++) {
				// The edge is only considered when its two ends lie on opposite sides of y, which
				// also keeps the division below from using a zero height.
				if (polygonActive.getVertices().elementAt(i).getY() > y != polygonActive.getVertices().elementAt(j).getY() > y) {
					if (x < (polygonActive.getVertices().elementAt(j).getX() - polygonActive.getVertices().elementAt(i).getX()) * (y - polygonActive.getVertices().elementAt(i).getY()) / (polygonActive.getVertices().elementAt(j).getY() - polygonActive.getVertices().elementAt(i).getY())
							+ polygonActive.getVertices().elementAt(i).getX()) {
						if (result) {
							result = false;
						} else {
							result = true;
						}
					}
				}
				j = i;
			}
			// result is false here whenever the loop moves on, so each polygon starts its count
			// from false.
			if (result) return result;
		}
		return result;
	}

	public static void addAsPosition(Vector<DrawPosition> positions, Path line) {
		addAsPosition(positions, line, true);
	}

	/**
	 * Samples the straight segment into points no more than 7 apart and appends them, each marked
	 * walkable when outside every level polygon; for (0,0) to (14,0) the count is ceil(14 / 7) =
	 * 2, giving (0,0), (7,0), (14,0) and then the end point (14,0) again.
	 */
	public static void addAsPosition(Vector<DrawPosition> positions, Path line, boolean isErasable) {
		final float x1 = line.getStartPosition().getX();
		final float y1 = line.getStartPosition().getY();
		final float x2 = line.getEndPosition().getX();
		final float y2 = line.getEndPosition().getY();
		// Step sizes are built from absolute differences, and the sign is restored per axis with
		// Math.signum inside the loop.
		final float dX = Math.abs(x2 - x1);
		final float dY = Math.abs(y2 - y1);
		DrawPosition position;
		// For a zero-length line this count is 0, the loop below does not run, and only the start
		// and end points are added.
		final int numberOfPoints = (int) Math.ceil(getDistance(x1, y1, x2, y2) / MAX_DISTANCE_BETWEEN_POINTS);
		final float dXMove = dX / numberOfPoints;
		final float dYMove = dY / numberOfPoints;
		position = new DrawPosition(x1, y1);
		position.setWalkable(!isInPolygon(x1, y1));
		position.setErasable(isErasable);
		positions.add(position);
		for (int i = 1; i <= numberOfPoints; i++) {
			float xNew = x1 + Math.signum(x2 - x1) * (i * dXMove);
			float yNew = y1 + Math.signum(y2 - y1) * (i * dYMove);
			DrawPosition pointPosition = new DrawPosition(xNew, yNew);
			pointPosition.setWalkable(!isInPolygon(xNew, yNew));
			pointPosition.setErasable(isErasable);
			positions.add(pointPosition);
		}
		position = new DrawPosition(x2, y2);
		position.setWalkable(!isInPolygon(x2, y2));
		position.setErasable(isErasable);
		positions.add(position);
	}

	/**
	 * Walks the path from its last sample back to its first and returns the first walkable sample
	 * 3 to 7 units away in the facing direction as a safe move; a blocked or too steep sample is
	 * remembered as an obstacle at the current position, which is returned only if no safe move is
	 * found, and null is returned when neither occurs.
	 */
	public static DrawPosition getNearestPosition(final Vector<DrawPosition> drawPositions, final int direction, float currentX, float currentY, int status) {
		DrawPosition positionActive = null;
		DrawPosition obstaclePosition = null;
		if (drawPositions != null) { // check current path
			for (int i = drawPositions.size() - 1; i >= 0; i--) {
				positionActive = drawPositions.elementAt(i);
				final float newX = positionActive.getPositionX();
				final float newY = positionActive.getPositionY();
				// A standing item that is exactly on a sample stays there; a falling item skips
				// samples above it (smaller y).
				if (newX == currentX && newY == currentY && status == Item.ITEM_STATUS_STANDING) {
					return positionActive;
				} else if (status == Item.ITEM_STATUS_FALLING && newY < currentY) {
					continue;
				}
				switch (direction) {
					case Item.DIRECTION_RIGHT:
						if (newX < currentX) continue;
						break;
					case Item.DIRECTION_LEFT:
						if (newX > currentX) continue;
						break;
					default:
				}
				double distance = Helper.getDistance(currentX, currentY, newX, newY);
				if (distance <= MAX_DISTANCE_BETWEEN_POINTS && distance >= 3) {
					// A step rising by more than the 60 degree limit toward smaller y is treated
					// as a wall, not a move.
					float slope = Math.abs((newY - currentY) / (newX - currentX));
					final float dY = newY - currentY;
					if (slope > SLOPE_LIMIT_DEGREE_60 && dY < 0) {
						obstaclePosition = new DrawPosition();
						obstaclePosition.setPosition(currentX, currentY);
						obstaclePosition.setType(DrawPosition.POSITION_OBSTACLE);
						continue;
					}
					if (positionActive.isWalkable()) {
						final DrawPosition newPosition = new DrawPosition();
						newPosition.setPosition(newX, newY);
						newPosition.setType(DrawPosition.POSITION_SAFE_MOVE);
						return newPosition;
					} else {
						obstaclePosition = new DrawPosition();
						obstaclePosition.setPosition(currentX, currentY);
						obstaclePosition.setType(DrawPosition.POSITION_OBSTACLE);
						continue;
					}
				}
			}
		}
		if (obstaclePosition != null) {
			return obstaclePosition;
		}
		return null;
	}

	/**
	 * Unlike getNearestPosition, this scans the path from its first sample, scores every candidate
	 * within 7 units that passes the direction and falling filters, and returns the first after
	 * sorting with Surface.sPositionComparator.
	 */
	public static DrawPosition getBestPosition(final Vector<DrawPosition> drawPositions, final int direction, float currentX, float currentY, boolean isFalling) {
		final Vector<DrawPosition> positions = new Vector<DrawPosition>();
		DrawPosition newPosition = null;
		DrawPosition positionActive = null;
		if (drawPositions != null) { // check current path
			for (int i = 0; i < drawPositions.size(); i++) {
				positionActive = drawPositions.elementAt(i);
				final float newX = positionActive.getPositionX();
				final float newY = positionActive.getPositionY();
				// The current point itself is never a candidate, which also keeps dX and dY from
				// both being zero in the slope below.
				if (newX == currentX && newY == currentY) {
					continue;
				} else if (isFalling && newY < currentY) {
					continue;
				}
				switch (direction) {
					case Item.DIRECTION_RIGHT:
						if (newX < currentX) continue;
						break;
					case Item.DIRECTION_LEFT:
						if (newX > currentX) continue;
						break;
					default:
				}
				double distance = Helper.getDistance(currentX, currentY, newX, newY);
				if (distance <= MAX_DISTANCE_BETWEEN_POINTS) {
					newPosition = new DrawPosition();
					float slope = Math.abs((newY - currentY) / (newX - currentX));
					final float dY = newY - currentY;
					// Since only an infinite slope beats SLOPE_LIMIT_MAX, only a straight-up step
					// while not falling becomes an obstacle here.
					if (!isFalling && slope > SLOPE_LIMIT_MAX && dY < 0) {
						newPosition.setPosition(currentX, currentY);
						newPosition.setType(DrawPosition.POSITION_OBSTACLE);
						newPosition.setScore(SCORE_OBSTACLE);
					} else if (positionActive.isWalkable()) {
						newPosition.setPosition(newX, newY);
						newPosition.setType(DrawPosition.POSITION_SAFE_MOVE);
						newPosition.setScore(SCORE_SAFE_PATH);
					} else {
						newPosition.setPosition(currentX, currentY);
						newPosition.setType(DrawPosition.POSITION_OBSTACLE);
						newPosition.setScore(SCORE_OBSTACLE);
					}
					// The path index and slope are stored on the candidate, so the comparator can
					// use them.
					newPosition.setOrder(i);
					newPosition.setSlope(slope);
					positions.add(newPosition);
				}
			}
		}
		Collections.sort(positions, Surface.sPositionComparator);
		if (positions.size() > 0) {
			return positions.elementAt(0);
		} else {
			newPosition = new DrawPosition();
			// type 3: unknown
			newPosition.setType(3);
			return newPosition;
		}
	}

	public static double getDistance(float x1, float y1, float x2, float y2) {
		// Euclidean distance; the Math.abs calls do not change the squares.
		return Math.sqrt(Math.pow(Math.abs(x2 - x1), 2) + Math.pow(Math.abs(y2 - y1), 2));
	}

	/**
	 * Prefers the vertical directions unless the horizontal distance exceeds the vertical one by
	 * more than 20 percent; from (0,0) to (10,9), 10 is not above 10.8, so the result is
	 * DIRECTION_DOWN.
	 */
	public static int getFacingDirection(float currentX, float currentY, float destinationX, float destinationY) {
		final float lengthX = Math.abs(destinationX - currentX);
		final float lengthY = Math.abs(destinationY - currentY);
		if (lengthX > lengthY * 1.2f) {
			return destinationX > currentX ? Item.DIRECTION_RIGHT : Item.DIRECTION_LEFT;
		} else {
			return destinationY > currentY ? Item.DIRECTION_DOWN : Item.DIRECTION_UP;
		}
	}

	/**
	 * Places the four button texts from the right screen edge, each offset by BUTTON_TEXT_WIDTH,
	 * at fixed fractions of the screen height.
	 */
	public static void setButtonTextPosition(int screenSizeX, int screenSizeY) {
		sButton1X = screenSizeX - BUTTON_TEXT_WIDTH - 150;
		sButton1Y = screenSizeY / 15;
		sButton2X = screenSizeX - BUTTON_TEXT_WIDTH - 50;
		sButton2Y = screenSizeY / 5;
		sButton3X = screenSizeX - BUTTON_TEXT_WIDTH + 20;
		sButton3Y = screenSizeY / 3;
		sButton4X = screenSizeX - BUTTON_TEXT_WIDTH - 10;
		sButton4Y = screenSizeY / 2 - 6;
	}

	public static void saveCurrentLevelIndex(int levelIndex, Context context) {
		SharedPreferences mPrefs = context.getSharedPreferences("pref1", Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = mPrefs.edit();
		ed.putInt(Config.PREFERENCES_CURRENT_LEVEL_INDEX, levelIndex);
		// commit writes synchronously and returns once the value is stored.
		ed.commit();
	}

	public static int loadCurrentLevelIndex(Context context) {
		SharedPreferences mPrefs = context.getSharedPreferences("pref1", Context.MODE_PRIVATE);
		// Returns 1 when no level index has been saved yet.
		return mPrefs.getInt(Config.PREFERENCES_CURRENT_LEVEL_INDEX, 1);
	}

	public static String[] getLevelBestTimesStr(Context context) {
		SharedPreferences mPrefs = context.getSharedPreferences("pref1", Context.MODE_PRIVATE);
		final int levelCount = Config.getLevelCount();
		String[] levelBestTimes = new String[levelCount];
		for (int i = 0; i < levelCount; i++) {
			// Keys are the Config prefix with the level index appended; a level with no stored
			// time shows as "00:00".
			levelBestTimes[i] = getLongTimeFormat(mPrefs.getLong(Config.PREFERENCES_LEVEL_BEST_TIMES + i, 0));
		}
		return levelBestTimes;
	}

	public static int[] getLevelRatings(Context context) {
		SharedPreferences mPrefs = context.getSharedPreferences("pref1", Context.MODE_PRIVATE);
		final int levelCount = Config.getLevelCount();
		int[] levelRatings = new int[levelCount];
		for (int i = 0; i < levelCount; i++) {
			levelRatings[i] = mPrefs.getInt(Config.PREFERENCES_LEVEL_RATINGS + i, 0);
		}
		return levelRatings;
	}

	public static void setLevelBestTime(Context context, int level, long time) {
		SharedPreferences mPrefs = context.getSharedPreferences("pref1", Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = mPrefs.edit();
		ed.putLong(Config.PREFERENCES_LEVEL_BEST_TIMES + level, time);
		ed.commit();
	}

	
	/**
	 * Reads the third column of the level's default row; a 0 there hides the ad, and levels beyond
	 * the table show it.
	 */
	public static boolean isAdVisible(int level) {
		boolean isAdVisible = true;
		if(World.sLevelBestTimeDefault.length > level) {
			int flag = World.sLevelBestTimeDefault[level][2];
			if(flag == 0) {
				isAdVisible = false;
			}
		}
		return isAdVisible;
	}

	/**
	 * Stores 3 stars when the time in whole seconds is within the first column limit, 2 within the
	 * second, otherwise 1; for a level outside the table both limits are 0, so any time of 1000 ms
	 * or more gets 1 star.
	 */
	public static void setLevelRating(Context context, int level, long time) {
		SharedPreferences mPrefs = context.getSharedPreferences("pref1", Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = mPrefs.edit();
		int rating3starLimit = 0;
		int rating2starLimit = 0;
		if(World.sLevelBestTimeDefault.length > level) {
			rating3starLimit = World.sLevelBestTimeDefault[level][0];
			rating2starLimit = World.sLevelBestTimeDefault[level][1];
		}
		int rating = 1;
		// The cast applies to time before the division, so 95,400 ms becomes 95 seconds.
		int timeInSeconds = (int) time / 1000;
		if(timeInSeconds <= rating3starLimit) {
			rating = 3;
		} else if(timeInSeconds <= rating2starLimit) {
			rating = 2;
		}
		ed.putInt(Config.PREFERENCES_LEVEL_RATINGS + level, rating);
		ed.commit();
	}

	public static long getLevelBestTime(Context context, int level) {
		SharedPreferences mPrefs = context.getSharedPreferences("pref1", Context.MODE_PRIVATE);
		return mPrefs.getLong(Config.PREFERENCES_LEVEL_BEST_TIMES + level, 0);
	}

	/**
	 * Formats milliseconds as zero-padded mm:ss; 754,000 ms is 754 seconds, which gives "12:34".
	 */
	private static String getLongTimeFormat(long time) {
		String minutesFormat;
		String secondsFormat;
		long seconds = time;
		seconds = seconds / 1000;
		long min = seconds / 60;
		min = Math.min(min, 59); // if more than 1 hour play, show at most 59 minutes
		seconds = seconds % 60;
		if (min == 0) {
			minutesFormat = "00";
		} else if (min < 10) {
			minutesFormat = "0" + String.valueOf(min);
		} else {
			minutesFormat = String.valueOf(min);
		}
		if (seconds == 0) {
			secondsFormat = "00";
		} else if (seconds < 10) {
			secondsFormat = "0" + String.valueOf(seconds);
		} else {
			secondsFormat = String.valueOf(seconds);
		}
		return minutesFormat + ":" + secondsFormat;
	}

	/*
	 * generate random integer between from and to (including from and to)
	 */
	public static int getRandomInt(int from, int to) {
		// Passing 0 means the seed comes from the current time alone, so two calls in the same
		// millisecond return the same number.
		return getRandomInt(from, to, 0);
	}

	/*
	 * generate random integer between from and to (including from and to), do
	 * not use in high frequency invocations
	 */
	public static int getRandomInt(int from, int to, long seedFeeder) {
		// Random.nextInt throws IllegalArgumentException when diff + 1 is not positive, that is
		// when to is less than from.
		int diff = to - from;
		int random = new Random(System.currentTimeMillis() + seedFeeder).nextInt(diff + 1);
		return from + random;
	}

	/**
	 * Overwrites the single stored unlocked level value under Config.PREFERENCES_UNLOCKED_LEVELS.
	 */
	public static void saveNewUnlockedLevel(int unlockedLevelIndex, Context context) {
		SharedPreferences mPrefs = context.getSharedPreferences("pref1", Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = mPrefs.edit();
		ed.putInt(Config.PREFERENCES_UNLOCKED_LEVELS, unlockedLevelIndex);
		ed.commit();
	}
}
