/*
 * Sets up the fifth level: a shoe key that also gates the exit, two small rocks, three scissors on
 * horizontal loops at y 130, 180 and 240, and two hint lines. The hero starts at 50,-50, above y
 * 0, unlike the other levels here, which start it at y 0 or lower. createLevelItems runs the base
 * setup before initializeLevel.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.R;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.World;
import com.beldenia.ad.lms.units.KeyCollect;

public class Level_005 extends Level {
	// ---- Public ----
	public Level_005(Context context) {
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
		mKeyCollect.setPosition(120, 60);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_SHOE);

		// The key and the exit share COLLECT_SHOE here.
		mExit.setCollectableType(KeyCollect.COLLECT_SHOE);

		PolygonFactory.addRockSmall(100, 75, keepDrawings);
		PolygonFactory.addRockSmall(420, 200, keepDrawings);

		mExit.setPosition(445, 185);

		Route route = new Route();
		// This loop runs right to left, from x 480 to 0, and its scissor starts at 20,130, near
		// the second stop.
		route.addStop(480, 130);
		route.addStop(0, 130);
		route.setRouteType(Route.ROUTE_TYPE_LOOP);
		mSpinners.add(getScissor(20, 130, true, route));

		route = new Route();
		// The middle loop runs the other way, 0 to 400, and its scissor starts on the second stop
		// at 400,180.
		route.addStop(0, 180);
		route.addStop(400, 180);
		route.setRouteType(Route.ROUTE_TYPE_LOOP);
		mSpinners.add(getScissor(400, 180, true, route));

		route = new Route();
		// The lowest loop repeats the top one's direction at y 240, again with its scissor
		// starting at x 20.
		route.addStop(480, 240);
		route.addStop(0, 240);
		route.setRouteType(Route.ROUTE_TYPE_LOOP);
		mSpinners.add(getScissor(20, 240, true, route));

		mHero.setPosition(50, -50);
	}

	@Override
	protected boolean hasLevelKey() {
		return true;
	}

	@Override
	protected void beforeDraw(Canvas canvas) {
		canvas.drawText(mContext.getString(R.string.stop_falling_1), 170, 100, World.getPaintInGameText());
		canvas.drawText(mContext.getString(R.string.stop_falling_2), 220, 140, World.getPaintInGameText());
	}

	@Override
	protected void afterDraw(Canvas canvas) {
	}

	// ---- Private ----
	private static final int LEVEL_INDEX = 5;
}
