/*
 * Sets up the twelfth level: six tall rocks in two staircases, four scissors on one rectangular
 * loop, an emerald key that gates the exit, and its own draw order. Each scissor after the first
 * gets a clone of the route and starts 80 units higher than the one before. draw paints the
 * spinners over the exit and hero and then paints the key.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.units.KeyCollect;

public class Level_012 extends Level {
	// ---- Public ----
	public Level_012(Context context) {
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
		// The left rocks step down from 50,100 to 150,200 toward the middle; the right ones climb
		// back from 320,200 to 450,100.
		PolygonFactory.addRockTall(50, 100, keepDrawings);

		PolygonFactory.addRockTall(100, 150, keepDrawings);

		PolygonFactory.addRockTall(150, 200, keepDrawings);

		PolygonFactory.addRockTall(320, 200, keepDrawings);

		PolygonFactory.addRockTall(370, 150, keepDrawings);

		PolygonFactory.addRockTall(450, 100, keepDrawings);

		Route route = new Route();
		// The loop goes down x 220 from -100 to 300, across to x 300, then back up to -100.
		route.addStop(220, -100);
		route.addStop(220, 300);
		route.addStop(300, 300);
		route.addStop(300, -100);
		route.setRouteType(Route.ROUTE_TYPE_LOOP);
		mSpinners.add(getScissor(220, -100, true, route));
		mSpinners.add(getScissor(220, -180, true, route.clone()));
		mSpinners.add(getScissor(220, -260, true, route.clone()));
		mSpinners.add(getScissor(220, -340, true, route.clone()));

		mHero.setPosition(30, 30);
		mExit.setPosition(470, 85);
		mExit.setCollectableType(KeyCollect.COLLECT_EMERALD);
		mKeyCollect.setPosition(295, 220);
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

	@Override
	public void draw(Canvas canvas, int gameState) {
		beforeDraw(canvas);
		drawPlatforms(canvas);
		drawPolygons(canvas);
		// Exit and hero are drawn below the spinners, and only while the game runs
		if (gameState == Surface.GAME_STATE_RUNNING) {
			mExit.draw(canvas);
			mHero.draw(canvas);
		}
		drawSpinners(canvas);
		// The key is drawn after the spinners so it shows above them; this level's hasLevelKey
		// returns true, so it is drawn.
		if (hasLevelKey()) {
			mKeyCollect.draw(canvas);
		}
		afterDraw(canvas);
	}

	// ---- Private ----
	private static final int LEVEL_INDEX = 12;
}
