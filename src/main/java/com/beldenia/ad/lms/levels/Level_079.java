/*
 * Builds level 79: a fixed ledge, four rocks, four falling stones in two columns, and a saw and a
 * scissor sharing one lane, then the key and the exit. createLevelItems runs the base step and
 * then initializeLevel. The ledge is added to the shared paths list only when keepDrawings is
 * false, and the rocks receive that flag through PolygonFactory.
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
 * Level 79: four stones in two columns, plus a saw and a scissor sharing one lane. The key and
 * exit both use COLLECT_SHOE.
 */
public class Level_079 extends Level {

	// Constants:
	private final static int LEVEL_INDEX = 79;

	public Level_079(Context context) {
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

		mHero.setPosition(460.0f, 50.0f);
		mExit.setCollectableType(KeyCollect.COLLECT_SHOE);

		// Paths:
		if (!keepDrawings) {
			// The ledge runs from x 0 to 70 at y 95 and spans the exit's x of 45.
			com.beldenia.ad.lms.units.Path path2 = new com.beldenia.ad.lms.units.Path(0, 95, 70, 95);
			path2.setErasable(false);
			path2.setVisible(true);
			Surface.getPathsPlayer().add(path2);
		}

		// Rocks:
		PolygonFactory.addRockBig(0, 110, keepDrawings);
		// The four rocks sit at y 100 to 110. The stones below are placed at x 230 and 300,
		// between the wide rocks at 115 and 330.
		PolygonFactory.addRockWide(115, 110, keepDrawings);
		PolygonFactory.addRockWide(330, 100, keepDrawings);
		PolygonFactory.addRockBig(425, 100, keepDrawings);

		// Stones:
		Stone stone1 = getStone(230, -60, true, 190);
		stone1.setReoccurInterval(1200);
		mSpinners.add(stone1);
		Stone stone2 = getStone(230, -10, true, 320);
		stone2.setReoccurInterval(1525);
		mSpinners.add(stone2);
		Stone stone3 = getStone(300, -90, true, 485);
		stone3.setReoccurInterval(1345);
		mSpinners.add(stone3);
		Stone stone4 = getStone(300, -20, true, 760);
		stone4.setReoccurInterval(1862);
		mSpinners.add(stone4);
		
		// Saw and scissor:
		Route route1 = new Route();
		// The saw and the scissor share the lane at y 190 from x 10 to 500. The saw starts at the
		// left end on route1, and the scissor starts at the right end on a clone, so they begin at
		// opposite ends.
		route1.addStop(10.0f, 190.0f);
		route1.addStop(500.0f, 190.0f);
		route1.setRouteType(Route.ROUTE_TYPE_LOOP);
		Saw saw1 = getSaw(10.0f, 190.0f, true, route1);
		mSpinners.add(saw1);
		mSpinners.add(getScissor(500.0f, 190.0f, true, route1.clone()));
		
		// Collectable and exit:
		mKeyCollect.setPosition(450.0f, 215.0f);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_SHOE);
		mExit.setPosition(45.0f, 75.0f);
	}

	@Override
	protected void beforeDraw(Canvas c) {
	}

	@Override
	protected void afterDraw(Canvas c) {
	}

	@Override
	protected boolean hasLevelKey() {
		// This returns true, which pairs with the key placed near the lane.
		return true;
	}
}
