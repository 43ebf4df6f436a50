/*
 * Builds level 75: one fixed ledge of path, three triangles and a saw going round a square, then
 * the key and the exit. createLevelItems runs the base step first and then initializeLevel. The
 * ledge is added to the shared paths list only when keepDrawings is false, and the triangles
 * receive that flag through PolygonFactory.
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
 * In this level the key and the exit both use COLLECT_EMERALD_GREEN.
 */
public class Level_075 extends Level {

	// Constants:
	private final static int LEVEL_INDEX = 75;

	public Level_075(Context context) {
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
		mExit.setCollectableType(KeyCollect.COLLECT_EMERALD_GREEN);
		
		// Paths:
		if (!keepDrawings) {
			// The ledge spans x 450 to 530 at y 200 and covers the exit's x of 470.
			com.beldenia.ad.lms.units.Path path2 = new com.beldenia.ad.lms.units.Path(450, 200, 530, 200);
			path2.setErasable(false);
			path2.setVisible(true);
			Surface.getPathsPlayer().add(path2);
		}
				
		// Rocks:
		PolygonFactory.addTriangle(230.0f, 90.0f, 70.0f, 40.0f, keepDrawings);
		PolygonFactory.addTriangle(90.0f, 220.0f, 70.0f, 40.0f, keepDrawings);
		PolygonFactory.addTriangle(370.0f, 220.0f, 70.0f, 40.0f, keepDrawings);

		// Saw:
		Route route1 = new Route();
		// The four stops make a 120 by 120 square from (200,120) to (320,240), and the loop closes
		// it back to the first stop. The key at (260,180) sits at the square's centre.
		route1.addStop(200.0f, 120.0f);
		route1.addStop(320.0f, 120.0f);
		route1.addStop(320.0f, 240.0f);
		route1.addStop(200.0f, 240.0f);
		route1.setRouteType(Route.ROUTE_TYPE_LOOP);
		Saw saw1 = getSaw(200.0f, 120.0f, true, route1);
		mSpinners.add(saw1);

		// Collectable and exit:
		mKeyCollect.setPosition(260.0f, 180.0f);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD_GREEN);
		mExit.setPosition(470.0f, 180.0f);
	}
	
	@Override
	protected void beforeDraw(Canvas c) {
	}

	@Override
	protected void afterDraw(Canvas c) {
	}

	@Override
	protected boolean hasLevelKey() {
		// This returns true, which pairs with the key placed inside the saw's square.
		return true;
	}

}
