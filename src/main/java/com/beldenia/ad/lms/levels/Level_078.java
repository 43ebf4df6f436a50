/*
 * Builds level 78: five rocks, a saw on a straight lane and two scissors on one rectangular loop,
 * then the key and the exit. createLevelItems runs the base step and then initializeLevel.
 * initializeLevel passes keepDrawings to each PolygonFactory call and adds every hazard to
 * mSpinners.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Saw;

/**
 * Level 78: five rocks, a saw and two scissors on one loop. The key and exit both use
 * COLLECT_EMERALD_GREEN.
 */
public class Level_078 extends Level {

	// Constants:
	private final static int LEVEL_INDEX = 78;

	public Level_078(Context context) {
		super(context);
	}

	@Override
	public int getLevelIndex() {
		return LEVEL_INDEX;
	}
	
	@Override
	public void createLevelItems(boolean keepDrawings) {
		super.createLevelItems(keepDrawings);
		initializeLevel(keepDrawings);
	}

	@Override
	protected void initializeLevel(boolean keepDrawings) {
		mHero.setPosition(30.0f, 200.0f);
		mExit.setCollectableType(KeyCollect.COLLECT_EMERALD_GREEN);
		
		// Rocks:
		PolygonFactory.addRockWide(430, 180, keepDrawings);
		PolygonFactory.addRockWide(-20, 220, keepDrawings);
		PolygonFactory.addRockWide(20, 100, keepDrawings);
		PolygonFactory.addRockWide(430, 100, keepDrawings);
		PolygonFactory.addRockBig(210.0f, 80.0f, keepDrawings);

		// Saws:
		Route route1 = new Route();
		// The saw moves at y 180 from x 410, where it is created, to x 90.
		route1.addStop(90.0f, 180.0f);
		route1.addStop(410.0f, 180.0f);
		route1.setRouteType(Route.ROUTE_TYPE_LOOP);
		Saw saw1 = getSaw(410.0f, 180.0f, true, route1);
		mSpinners.add(saw1);

		// Scissor:
		Route route2 = new Route();
		// The scissor track is a 250 by 130 rectangle from (140,30) to (390,160).
		route2.addStop(140.0f, 30.0f);
		route2.addStop(390.0f, 30.0f);
		route2.addStop(390.0f, 160.0f);
		route2.addStop(140.0f, 160.0f);
		route2.setRouteType(Route.ROUTE_TYPE_LOOP);
		mSpinners.add(getScissor(140.0f, 30.0f, true, route2));
		// The second scissor starts at (390,30), the route's second stop, on a clone of route2.
		// The two scissors therefore begin at neighbouring corners of the same rectangle.
		mSpinners.add(getScissor(390.0f, 30.0f, true, route2.clone()));

		// Collectable and exit:
		mKeyCollect.setPosition(265.0f, 70.0f);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD_GREEN);
		mExit.setPosition(460.0f, 160.0f);
	}
	
	@Override
	protected void beforeDraw(Canvas c) {
	}

	@Override
	protected void afterDraw(Canvas c) {
	}

	@Override
	protected boolean hasLevelKey() {
		// This returns true, which pairs with the key placed inside the rectangle.
		return true;
	}
}
