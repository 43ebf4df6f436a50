/*
 * Builds level 74: two fixed ledges of path, two tall rocks, two falling stones and a saw, then
 * the key and the exit. createLevelItems runs the base step and then initializeLevel. The ledges
 * go into the shared Surface.getPathsPlayer() list only when keepDrawings is false, while the
 * rocks receive the flag through PolygonFactory.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Saw;
import com.beldenia.ad.lms.units.Stone;

/**
 * Level 74: two fixed paths, two tall rocks, two stones and a saw. The key and exit both use
 * COLLECT_SHOE.
 */
public class Level_074 extends Level {

	// Constants:
	private final static int LEVEL_INDEX = 74;

	public Level_074(Context context) {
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

		mHero.setPosition(25.0f, 240.0f);
		mExit.setCollectableType(KeyCollect.COLLECT_SHOE);
		
		// Paths:
		if (!keepDrawings) {
			com.beldenia.ad.lms.units.Path path1 = new com.beldenia.ad.lms.units.Path(0, 240, 50, 240);
			path1.setErasable(false);
			path1.setVisible(true);
			Surface.getPathsPlayer().add(path1);

			com.beldenia.ad.lms.units.Path path2 = new com.beldenia.ad.lms.units.Path(480, 248, 530, 248);
			path2.setErasable(false);
			path2.setVisible(true);
			Surface.getPathsPlayer().add(path2);
		}

		// Rocks:
		PolygonFactory.addRockTall(120, 60, keepDrawings);
		PolygonFactory.addRockTall(370, 60, keepDrawings);

		// Stones:
		Stone stone1 = getStone(90, -20, true, 190);
		stone1.setReoccurInterval(1200);
		mSpinners.add(stone1);
		// The second stone starts at x 450, near the right tall rock at 370, and has its own
		// interval value.
		Stone stone2 = getStone(450, -10, true, 320);
		stone2.setReoccurInterval(1325);
		mSpinners.add(stone2);

		// Saw:
		Route route1 = new Route();
		// The saw moves at y 130 between x 170 and 365, between the tall rocks at x 120 and 370.
		// It is created at (160,130), 10 to the left of the first stop.
		route1.addStop(170.0f, 130.0f);
		route1.addStop(365.0f, 130.0f);
		route1.setRouteType(Route.ROUTE_TYPE_LOOP);
		Saw saw1 = getSaw(160.0f, 130.0f, true, route1);
		mSpinners.add(saw1);
		
		// Collectable and exit:
		mKeyCollect.setPosition(280.0f, 200.0f);
		// This is kept equal to the exit's type, which is set at the top of the method.
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_SHOE);
		mExit.setPosition(500.0f, 230.0f);
	}
	
	@Override
	protected void beforeDraw(Canvas c) {
	}

	@Override
	protected void afterDraw(Canvas c) {
	}

	@Override
	protected boolean hasLevelKey() {
		return true;
	}
}
