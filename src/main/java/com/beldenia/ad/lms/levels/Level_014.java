/*
 * Sets up the fourteenth level: four wide rocks in two columns at x 150 and 300, a big rock at the
 * bottom centre near the exit, an emerald key between the columns that gates the exit, and one
 * scissor looping around the rocks. The hero starts at 180,55, near the upper left rock.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;

public class Level_014 extends Level {
	// ---- Public ----
	public Level_014(Context context) {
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
		PolygonFactory.addRockWide(150, 60, keepDrawings);

		PolygonFactory.addRockWide(150, 150, keepDrawings);

		PolygonFactory.addRockWide(300, 60, keepDrawings);

		PolygonFactory.addRockWide(300, 150, keepDrawings);

		PolygonFactory.addRockBig(225, 220, keepDrawings);

		Route route = new Route();
		// The loop runs up x 420 from 130 to 35, left to 120, then down; the scissor starts at
		// 270,130, halfway along the closing leg from 120,130 back to 420,130.
		route.addStop(420, 130);
		route.addStop(420, 35);
		route.addStop(120, 35);
		route.addStop(120, 130);
		route.setRouteType(Route.ROUTE_TYPE_LOOP);
		mSpinners.add(getScissor(270, 130, true, route));

		mHero.setPosition(180, 55);
		mExit.setPosition(290, 210);
		mExit.setCollectableType(KeyCollect.COLLECT_EMERALD);
		mKeyCollect.setPosition(350, 140);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD);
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
	private static final int LEVEL_INDEX = 14;
}
