/*
 * Sets up the thirteenth level: a wide rock at the top left near the exit, a big rock on the right
 * near the hero start, two big outline rocks at the lower left, an emerald key at 90,183 that
 * gates the exit, and a scissor looping a rectangle through the lower left. No hint text is drawn.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;

public class Level_013 extends Level {
	// ---- Public ----
	public Level_013(Context context) {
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
		PolygonFactory.addRockWide(0, 90, keepDrawings);

		PolygonFactory.addRockBig(420, 120, keepDrawings);

		PolygonFactory.addRockBigOutline(-10, 200, keepDrawings);

		PolygonFactory.addRockBigOutline(50, 240, keepDrawings);

		Route route = new Route();
		// The loop spans x -50 to 190 and y 150 to 330; the scissor starts at -50,170, on the
		// closing leg from the last stop back to the first.
		route.addStop(-50, 150);
		route.addStop(190, 150);
		route.addStop(190, 330);
		route.addStop(-50, 330);
		route.setRouteType(Route.ROUTE_TYPE_LOOP);
		mSpinners.add(getScissor(-50, 170, true, route));

		mHero.setPosition(440, 100);
		mExit.setPosition(50, 75);
		mExit.setCollectableType(KeyCollect.COLLECT_EMERALD);
		mKeyCollect.setPosition(90, 183);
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
	private static final int LEVEL_INDEX = 13;
}
