/*
 * Sets up the ninth level: a big rock in the middle, small rocks at x 50 and 450 next to the hero
 * start and the exit, an emerald key that gates the exit, and a scissor looping across the width
 * at y 80. No hint text is drawn.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;

public class Level_009 extends Level {
	// ---- Public ----
	public Level_009(Context context) {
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
		PolygonFactory.addRockBig(220, 110, keepDrawings);

		PolygonFactory.addRockSmall(50, 180, keepDrawings);

		PolygonFactory.addRockSmall(450, 180, keepDrawings);

		mKeyCollect.setPosition(270, 90);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD);

		mExit.setCollectableType(KeyCollect.COLLECT_EMERALD);

		Route route = new Route();
		// The scissor starts exactly on the first stop, 0,80, and the loop reaches to x 500.
		route.addStop(0, 80);
		route.addStop(500, 80);
		route.setRouteType(Route.ROUTE_TYPE_LOOP);
		mSpinners.add(getScissor(0, 80, true, route));

		mHero.setPosition(70, 170);
		mExit.setPosition(470, 165);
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
	private static final int LEVEL_INDEX = 9;
}
