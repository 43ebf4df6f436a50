/*
 * Builds level 73: a row of four wide rocks plus a big and a small rock, one falling stone and a
 * scissor on a looping route, then the key and the exit. createLevelItems runs the base step first
 * and then initializeLevel. initializeLevel passes keepDrawings to each PolygonFactory call and
 * adds the hazards to mSpinners.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Stone;

/**
 * Level 73: a row of wide rocks, one stone and a scissor. The key and exit both use
 * COLLECT_EMERALD.
 */
public class Level_073 extends Level {

	// Constants:
	private final static int LEVEL_INDEX = 73;

	public Level_073(Context context) {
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
		mHero.setPosition(460.0f, 40.0f);
		mExit.setCollectableType(KeyCollect.COLLECT_EMERALD);
		
		// Rocks:
		PolygonFactory.addRockWide(443, 60, keepDrawings);
		// The wide rocks step left by 91 each time (443, 352, 261, 170), all at y 60.
		PolygonFactory.addRockWide(352, 60, keepDrawings);
		PolygonFactory.addRockWide(261, 60, keepDrawings);
		PolygonFactory.addRockWide(170, 60, keepDrawings);
		PolygonFactory.addRockBig(0, 120, keepDrawings);
		PolygonFactory.addRockSmall(380, 210, keepDrawings);

		// Stones:
		Stone stone1 = getStone(140, -20, true, 190);
		stone1.setReoccurInterval(1240);
		mSpinners.add(stone1);
		
		// Scissor:
		Route route1 = new Route();
		// The scissor goes down from (180,110) to (180,280), back up to (180,180), across to
		// (360,180) and back, and then the loop returns it to its start.
		route1.addStop(180.0f, 110.0f);
		route1.addStop(180.0f, 280.0f);
		route1.addStop(180.0f, 180.0f);
		route1.addStop(360.0f, 180.0f);
		route1.addStop(180.0f, 180.0f);
		route1.setRouteType(Route.ROUTE_TYPE_LOOP);
		mSpinners.add(getScissor(180.0f, 110.0f, true, route1));

		// Collectable and exit:
		mKeyCollect.setPosition(50.0f, 105.0f);
		// This matches the exit's type, which is set at the top of this method.
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD);
		mExit.setPosition(410.0f, 190.0f);
	}
	
	@Override
	protected void beforeDraw(Canvas c) {
	}

	@Override
	protected void afterDraw(Canvas c) {
	}

	@Override
	protected boolean hasLevelKey() {
		// This returns true, which pairs with the key placed at (50,105).
		return true;
	}
}
