/*
 * Sets up the layout of level 99. Two big rocks are added, then six scissor spinners, one per row
 * at y 0, 50, 100, 150, 200 and 250. Each spinner loops between x 50 and x 410 on its own row.
 * Last, the hero, the exit and the key are placed, with the exit and the key both using the shoe
 * collectable type.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;

public class Level_099 extends Level {

	private static final int LEVEL_INDEX = 99;

	public Level_099(Context context) {
		super(context);
	}

	@Override
	public int getLevelIndex() {
		return LEVEL_INDEX;
	}

	public void createLevelItems(boolean keepDrawings) {
		// The base call comes first, and this level's items are then added on top of what it
		// builds.
		super.createLevelItems(keepDrawings);
		initializeLevel(keepDrawings);
	}

	protected void initializeLevel(boolean keepDrawings) {
		PolygonFactory.addRockBig(-50, 50, keepDrawings);
		PolygonFactory.addRockBig(420, 220, keepDrawings);

		Route route = new Route();

		// 120 - 70 = 50 and 120 + 290 = 410, so this row uses the same 50..410 span as the five
		// rows below; only its start point differs.
		route.addStop(120 - 70, 0);
		route.addStop(120 + 290, 0);
		route.setRouteType(Route.ROUTE_TYPE_LOOP);
		// The start points differ by row (120, 50, 200, 300, 50, 250), so the blades are staggered
		// along the same span instead of moving in step.
		mSpinners.add(getScissor(120, 0, true, route));

		route = new Route();
		route.addStop(50, 50);
		route.addStop(410, 50);
		route.setRouteType(Route.ROUTE_TYPE_LOOP);
		mSpinners.add(getScissor(50, 50, true, route));

		route = new Route();
		route.addStop(50, 100);
		route.addStop(410, 100);
		route.setRouteType(Route.ROUTE_TYPE_LOOP);
		mSpinners.add(getScissor(200, 100, true, route));

		route = new Route();
		route.addStop(50, 150);
		route.addStop(410, 150);
		route.setRouteType(Route.ROUTE_TYPE_LOOP);
		mSpinners.add(getScissor(300, 150, true, route));

		route = new Route();
		route.addStop(50, 200);
		route.addStop(410, 200);
		route.setRouteType(Route.ROUTE_TYPE_LOOP);
		mSpinners.add(getScissor(50, 200, true, route));
		
		route = new Route();
		route.addStop(50, 250);
		route.addStop(410, 250);
		route.setRouteType(Route.ROUTE_TYPE_LOOP);
		mSpinners.add(getScissor(250, 250, true, route));

		mHero.setPosition(15, 45);
		mExit.setPosition(440, 210);
		// The exit and the key share COLLECT_SHOE, matching each other's type in this level.
		mExit.setCollectableType(KeyCollect.COLLECT_SHOE);
		
		mKeyCollect.setPosition(50, 230);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_SHOE);
	}

	@Override
	protected void beforeDraw(Canvas canvas) {
	}

	@Override
	protected void afterDraw(Canvas canvas) {
	}

	@Override
	protected boolean hasLevelKey() {
		// Returning true marks this level as using mKeyCollect, which is placed above.
		return true;
	}
}
