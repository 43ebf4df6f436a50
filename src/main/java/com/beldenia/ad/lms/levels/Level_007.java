/*
 * Sets up the seventh level: an emerald key near the lower left that also gates the exit, two rows
 * of wide rocks at y 95 and 185, and a saw on a single-stop route. No hint text is drawn.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;

public class Level_007 extends Level {
	// ---- Public ----
	public Level_007(Context context) {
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
		mKeyCollect.setPosition(88, 220);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD);

		mExit.setCollectableType(KeyCollect.COLLECT_EMERALD);

		// The upper row steps 95 units at a time from x 150 to 530; the lower row has only three
		// rocks, at 215, 340 and 435.
		PolygonFactory.addRockWide(150, 95, keepDrawings);
		PolygonFactory.addRockWide(245, 95, keepDrawings);
		PolygonFactory.addRockWide(340, 95, keepDrawings);
		PolygonFactory.addRockWide(435, 95, keepDrawings);
		PolygonFactory.addRockWide(530, 95, keepDrawings);

		PolygonFactory.addRockWide(215, 185, keepDrawings);
		PolygonFactory.addRockWide(340, 185, keepDrawings);
		PolygonFactory.addRockWide(435, 185, keepDrawings);

		// This route has a single stop and uses ROUTE_TYPE_ONCE; the saw starts at 90,500, 330 below that
		// stop at 90,170.
		Route route = new Route();
		route.addStop(90, 170);
		route.setRouteType(Route.ROUTE_TYPE_ONCE);
		mSpinners.add(getSaw(90, 500, true, route));

		// The hero starts at y 0, above both rows of rocks.
		mHero.setPosition(280, 0);
		mExit.setPosition(450, 170);
	}

	@Override
	protected boolean hasLevelKey() {
		return true;
	}

	@Override
	protected void beforeDraw(Canvas canvas) {
	}

	@Override
	protected void afterDraw(Canvas canvas) {
	}

	// ---- Private ----
	private static final int LEVEL_INDEX = 7;
}
