/*
 * Builds level 77: two fixed ledges, a closed diamond of four fixed paths around the key, a saw
 * and a scissor, then the key and the exit. createLevelItems runs the base step and then
 * initializeLevel. The ledges go into the shared Surface.getPathsPlayer() list only when
 * keepDrawings is false, but the diamond's paths are added on every call.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Saw;

/**
 * Level 77: a fixed diamond of paths around the key, a saw and a scissor. The key and exit both
 * use COLLECT_FLOWER.
 */
public class Level_077 extends Level {

	// Constants:
	private final static int LEVEL_INDEX = 77;

	public Level_077(Context context) {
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
		mHero.setPosition(460.0f, 180.0f);
		mExit.setCollectableType(KeyCollect.COLLECT_FLOWER);
		
		// Paths:
		if (!keepDrawings) {
			// The first ledge runs from x 440 to 530 at y 200 and spans the hero's x of 460. The
			// second runs from x 0 to 90 at y 90 and spans the exit's x of 50.
			com.beldenia.ad.lms.units.Path path1 = new com.beldenia.ad.lms.units.Path(440, 200, 530, 200);
			path1.setErasable(false);
			path1.setVisible(true);
			Surface.getPathsPlayer().add(path1);
			com.beldenia.ad.lms.units.Path path2 = new com.beldenia.ad.lms.units.Path(0, 90, 90, 90);
			path2.setErasable(false);
			path2.setVisible(true);
			Surface.getPathsPlayer().add(path2);
		}
		
		// Unlike the ledges, these four paths are added whatever keepDrawings is. They form a
		// diamond with corners at (80,140), (260,40), (440,140) and (260,250). Each path starts
		// where the previous one ended, and path6 ends at path3's start.
		com.beldenia.ad.lms.units.Path path3 = new com.beldenia.ad.lms.units.Path(80, 140, 260, 40);
		path3.setErasable(false);
		path3.setVisible(true);
		Surface.getPathsPlayer().add(path3);
		com.beldenia.ad.lms.units.Path path4 = new com.beldenia.ad.lms.units.Path(260, 40, 440, 140);
		path4.setErasable(false);
		path4.setVisible(true);
		Surface.getPathsPlayer().add(path4);
		com.beldenia.ad.lms.units.Path path5 = new com.beldenia.ad.lms.units.Path(440, 140, 260, 250);
		path5.setErasable(false);
		path5.setVisible(true);
		Surface.getPathsPlayer().add(path5);
		com.beldenia.ad.lms.units.Path path6 = new com.beldenia.ad.lms.units.Path(260, 250, 80, 140);
		path6.setErasable(false);
		path6.setVisible(true);
		Surface.getPathsPlayer().add(path6);
		
		// Saw:
		Route route1 = new Route();
		// The saw runs along y 210 between x 90 and 440, starting at the right end, and crosses
		// the lower half of the diamond.
		route1.addStop(90.0f, 210.0f);
		route1.addStop(440.0f, 210.0f);
		route1.setRouteType(Route.ROUTE_TYPE_LOOP);
		Saw saw1 = getSaw(440.0f, 210.0f, true, route1);
		mSpinners.add(saw1);
		
		// Scissor:
		Route route2 = new Route();
		// The scissor covers the same x range at y 80, starting at the left end, and crosses the
		// upper half.
		route2.addStop(90.0f, 80.0f);
		route2.addStop(440.0f, 80.0f);
		route2.setRouteType(Route.ROUTE_TYPE_LOOP);
		mSpinners.add(getScissor(90.0f, 80.0f, true, route2));

		// Collectable and exit:
		mKeyCollect.setPosition(260.0f, 140.0f);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_FLOWER);
		mExit.setPosition(50.0f, 70.0f);
	}
	
	@Override
	protected void beforeDraw(Canvas c) {
	}

	@Override
	protected void afterDraw(Canvas c) {
	}

	@Override
	protected boolean hasLevelKey() {
		// This returns true, which pairs with the key inside the diamond.
		return true;
	}
}
