/*
 * Builds level 76: a fixed ledge, four rocks, two saws sharing one vertical lane and a scissor on
 * a rectangular loop, then the key and the exit. createLevelItems runs the base step and then
 * initializeLevel. The ledge is added to the shared paths list only when keepDrawings is false,
 * and the rocks receive the flag through PolygonFactory.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Saw;

/**
 * Level 76: two saws on one vertical line, a scissor and four rocks. The key and exit both use
 * COLLECT_SHOE.
 */
public class Level_076 extends Level {

	// Constants:
	private final static int LEVEL_INDEX = 76;

	public Level_076(Context context) {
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
		mHero.setPosition(30.0f, 60.0f);
		mExit.setCollectableType(KeyCollect.COLLECT_SHOE);
		
		// Paths:
		if (!keepDrawings) {
			// This is a 50-wide ledge at y 60 that spans the hero's start at (30,60).
			com.beldenia.ad.lms.units.Path path1 = new com.beldenia.ad.lms.units.Path(0, 60, 50, 60);
			path1.setErasable(false);
			path1.setVisible(true);
			Surface.getPathsPlayer().add(path1);
		}
				
		// Rocks:
		PolygonFactory.addRockWide(460, 80, keepDrawings);
		PolygonFactory.addRockBig(235, 190, keepDrawings);
		PolygonFactory.addRockTallInverse(150, -20, keepDrawings);
		PolygonFactory.addRockTallInverse(380, -20, keepDrawings);

		// Saws:
		Route route1 = new Route();
		// Both saws use the vertical lane at x 110, from y -50 to 320.
		route1.addStop(110.0f, -50.0f);
		route1.addStop(110.0f, 320.0f);
		route1.setRouteType(Route.ROUTE_TYPE_LOOP);
		Saw saw1 = getSaw(110.0f, -50.0f, true, route1);
		mSpinners.add(saw1);
		// The second saw starts 100 units above the first, at y -150. It is given a clone of
		// route1 rather than the same Route object.
		Saw saw2 = getSaw(110.0f, -150.0f, true, route1.clone());
		mSpinners.add(saw2);

		// Scissor:
		Route route2 = new Route();
		// The scissor goes up from (210,310) to (210,130), across to (360,130) and down to
		// (360,310), and the loop brings it back along the bottom. The key at (290,180) lies
		// inside this track.
		route2.addStop(210.0f, 310.0f);
		route2.addStop(210.0f, 130.0f);
		route2.addStop(360.0f, 130.0f);
		route2.addStop(360.0f, 310.0f);
		route2.setRouteType(Route.ROUTE_TYPE_LOOP);
		mSpinners.add(getScissor(210.0f, 310.0f, true, route2));

		// Collectable and exit:
		mKeyCollect.setPosition(290.0f, 180.0f);
		// This matches the exit's type, which is set at the top of the method.
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_SHOE);
		mExit.setPosition(495.0f, 60.0f);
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
