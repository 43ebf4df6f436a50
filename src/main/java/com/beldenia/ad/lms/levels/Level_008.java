/*
 * Sets up the eighth level: wide rocks at the top and bottom, two big rocks in the middle, an
 * emerald key that gates the exit, and one scissor sweeping the full width at y 100. The hero
 * starts at 240,43 near the top rock and the exit sits at 240,235 near the bottom one.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;

public class Level_008 extends Level {
	// ---- Public ----
	public Level_008(Context context) {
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
		mKeyCollect.setPosition(245, 100);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD);

		mExit.setCollectableType(KeyCollect.COLLECT_EMERALD);

		PolygonFactory.addRockWide(200, 40, keepDrawings);

		PolygonFactory.addRockWide(200, 250, keepDrawings);

		PolygonFactory.addRockBig(135, 120, keepDrawings);
		PolygonFactory.addRockBig(245, 120, keepDrawings);

		Route route = new Route();
		// The stops lie at x 0 and 500; the scissor starts at -10, just left of the first.
		route.addStop(0, 100);
		route.addStop(500, 100);
		route.setRouteType(Route.ROUTE_TYPE_LOOP);
		mSpinners.add(getScissor(-10, 100, true, route));

		mHero.setPosition(240, 43);
		mExit.setPosition(240, 235);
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
	private static final int LEVEL_INDEX = 8;
}
