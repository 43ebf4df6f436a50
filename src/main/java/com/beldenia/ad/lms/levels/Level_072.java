/*
 * Builds level 72: it places the hero, three rocks, one falling stone, and a saw and a scissor on
 * looping routes, then sets the key and the exit. createLevelItems runs the base class step first
 * and then initializeLevel. initializeLevel passes the same keepDrawings flag to every
 * PolygonFactory call and adds each moving hazard to mSpinners.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Saw;
import com.beldenia.ad.lms.units.Stone;

/**
 * Level 72: one stone, a saw and a scissor. The key and exit both use COLLECT_FLOWER.
 */
public class Level_072 extends Level {

	// Constants:
	private final static int LEVEL_INDEX = 72;

	public Level_072(Context context) {
		super(context);
	}

	@Override
	public int getLevelIndex() {
		return LEVEL_INDEX;
	}
	
	@Override
	public void createLevelItems(boolean keepDrawings) {
		// The base setup runs before this level's own placements, so every position set in
		// initializeLevel is applied after it returns.
		super.createLevelItems(keepDrawings);
		initializeLevel(keepDrawings);
	}

	@Override
	protected void initializeLevel(boolean keepDrawings) {
		mHero.setPosition(30.0f, 190.0f);
		mExit.setCollectableType(KeyCollect.COLLECT_FLOWER);
		
		// Rocks:
		PolygonFactory.addRockSmall(0, 210, keepDrawings);
		PolygonFactory.addRockWide(-10, 100, keepDrawings);
		PolygonFactory.addRockTallInverse(220,-30, keepDrawings);

		// Stones:
		Stone stone1 = getStone(150, -20, true, 190);
		stone1.setReoccurInterval(1600);
		mSpinners.add(stone1);
		
		// Saw:
		Route route1 = new Route();
		// The saw is created at (430,220), the second stop, and moves along a 340-wide lane at y
		// 220 between x 90 and 430.
		route1.addStop(90.0f, 220.0f);
		route1.addStop(430.0f, 220.0f);
		route1.setRouteType(Route.ROUTE_TYPE_LOOP);
		Saw saw1 = getSaw(430.0f, 220.0f, true, route1);
		mSpinners.add(saw1);

		// Scissor:
		Route route2 = new Route();
		// The scissor goes down 150 to (380,160), right 120 to (500,160), back to (380,160), and
		// then the loop returns it to its start at (380,10).
		route2.addStop(380.0f, 10.0f);
		route2.addStop(380.0f, 160.0f);
		route2.addStop(500.0f, 160.0f);
		route2.addStop(380.0f, 160.0f);
		route2.setRouteType(Route.ROUTE_TYPE_LOOP);
		mSpinners.add(getScissor(380.0f, 10.0f, true, route2));
		
		// Collectable and exit:
		mKeyCollect.setPosition(480.0f, 90.0f);
		// This is kept equal to the exit's type, which is set at the top of the method.
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_FLOWER);
		mExit.setPosition(45.0f, 82.0f);
	}
	
	@Override
	protected void beforeDraw(Canvas c) {
	}

	@Override
	protected void afterDraw(Canvas c) {
	}

	@Override
	protected boolean hasLevelKey() {
		// This returns true, which matches the key placed in initializeLevel.
		return true;
	}
}
