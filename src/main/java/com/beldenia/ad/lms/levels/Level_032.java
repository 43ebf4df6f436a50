/*
 * Builds level 32 from wide rocks at both ends, a descending stair of three tall rocks, one
 * hanging rock and a single saw, then places the hero, exit and key. createLevelItems runs the
 * base setup before initializeLevel.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;

public class Level_032 extends Level {
	private static final int LEVEL_INDEX = 32;

	public Level_032 (Context context) {
		super(context);
	}

	@Override
	public int getLevelIndex() {
		return LEVEL_INDEX;
	}

	@Override
	public void createLevelItems(boolean keepDrawings) {
		super.createLevelItems(keepDrawings);
		this.initializeLevel(keepDrawings);
	}	

	@Override
	protected void initializeLevel(boolean keepDrawings) {
		PolygonFactory.addRockWide(0, 50, keepDrawings);
		PolygonFactory.addRockWide(440, 150, keepDrawings);
		// The tall rocks step 50 right and 50 down, from (150, 100) to (250, 200).
		PolygonFactory.addRockTall(150, 100, keepDrawings);
		PolygonFactory.addRockTall(200, 150, keepDrawings);
		PolygonFactory.addRockTall(250, 200, keepDrawings);
		PolygonFactory.addRockTallInverse(350, -5, keepDrawings);

		Route sawRoute1 = new Route();
		sawRoute1.addStop(170, 60);
		sawRoute1.addStop(360, 220);		
		sawRoute1.setRouteType(Route.ROUTE_TYPE_LOOP);
		// The saw starts at (170, -50), 110 above its first stop, then loops on a diagonal between
		// (170, 60) and (360, 220).
		mSpinners.add(getSaw(170, -50, true, sawRoute1));

		mHero.setPosition(30, 30);

		mExit.setPosition(450, 135);
		// Exit and key both use COLLECT_EMERALD.
		mExit.setCollectableType(KeyCollect.COLLECT_EMERALD);
		
		// The key is 65 below the exit, at the same x = 450.
		mKeyCollect.setPosition(450, 200);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD);

	}

	@Override
	protected void beforeDraw(Canvas canvas) {
	}

	@Override
	protected void afterDraw(Canvas canvas) {
	}

	@Override
	protected boolean hasLevelKey() {
		return true;
	}
}
