/*
 * Builds level 80: five rocks, two falling stones, and two saws on one long out-and-back route,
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
import com.beldenia.ad.lms.units.Stone;

/**
 * Level 80: two stones and two saws on one long back-and-forth route. The key and exit both use
 * COLLECT_EMERALD_GREEN.
 */
public class Level_080 extends Level {

	// Constants:
	private final static int LEVEL_INDEX = 80;

	public Level_080(Context context) {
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
		PolygonFactory.addRockWide(-10, 220, keepDrawings);
		PolygonFactory.addRockWide(430, 180, keepDrawings);
		PolygonFactory.addRockBig(440, 60, keepDrawings);
		PolygonFactory.addRockTall(140.0f, 120.0f, keepDrawings);
		PolygonFactory.addRockTallInverse(320,-20, keepDrawings);
				
		// Stones:
		Stone stone1 = getStone(210, -20, true, 190);
		stone1.setReoccurInterval(1200);
		mSpinners.add(stone1);
		Stone stone2 = getStone(290, -10, true, 260);
		stone2.setReoccurInterval(1570);
		mSpinners.add(stone2);

		// Saws:
		Route route1 = new Route();
		// Ten stops trace an out-and-back path: up from (80,180) to (80,60), right to 245, down to
		// 210, right to 400, up to 60, and then back the same way to (80,60). The loop then closes
		// to (80,180).
		route1.addStop(80.0f, 180.0f);
		route1.addStop(80.0f, 60.0f);
		route1.addStop(245.0f, 60.0f);
		route1.addStop(245.0f, 210.0f);
		route1.addStop(400.0f, 210.0f);
		route1.addStop(400.0f, 60.0f);
		route1.addStop(400.0f, 210.0f);
		route1.addStop(245.0f, 210.0f);
		route1.addStop(245.0f, 60.0f);
		route1.addStop(80.0f, 60.0f);
		route1.setRouteType(Route.ROUTE_TYPE_LOOP);
		// saw1 is created at (80,170), 10 units off the first stop. saw2 starts at (80,60), the
		// second stop, on a clone of route1.
		Saw saw1 = getSaw(80.0f, 170.0f, true, route1);
		mSpinners.add(saw1);
		Saw saw2 = getSaw(80.0f, 60.0f, true, route1.clone());
		mSpinners.add(saw2);
		
		// Collectable and exit:
		mKeyCollect.setPosition(450.0f, 45.0f);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD_GREEN);
		mExit.setPosition(450.0f, 160.0f);
	}
	
	@Override
	protected void beforeDraw(Canvas c) {
	}

	@Override
	protected void afterDraw(Canvas c) {
	}

	@Override
	protected boolean hasLevelKey() {
		// This returns true, which pairs with the key placed above the exit.
		return true;
	}
}
