/*
 * Sets up the eleventh level: two big rocks on the right at y 80 and 200, near the hero start and
 * the exit, a big rock at 150,130 beside the emerald key that gates the exit, and a scissor
 * looping a rectangle between them.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;

public class Level_011 extends Level {
	// ---- Public ----
	public Level_011(Context context) {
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
		PolygonFactory.addRockBig(420, 80, keepDrawings);

		PolygonFactory.addRockBig(420, 200, keepDrawings);

		PolygonFactory.addRockBig(150, 130, keepDrawings);

		Route route = new Route();
		// The stops span x 115 to 300 and y 100 to 220; the scissor starts at 100,100, 15 units
		// left of the first stop.
		route.addStop(115, 100);
		route.addStop(300, 100);
		route.addStop(300, 220);
		route.addStop(115, 220);
		route.setRouteType(Route.ROUTE_TYPE_LOOP);
		mSpinners.add(getScissor(100, 100, true, route));

		mHero.setPosition(440, 70);
		mExit.setPosition(450, 190);
		mExit.setCollectableType(KeyCollect.COLLECT_EMERALD);
		mKeyCollect.setPosition(210, 120);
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
	private static final int LEVEL_INDEX = 11;
}
