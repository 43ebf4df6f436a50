/*
 * Builds level 31 from two big and three small rocks, two stones and two saws that each make one
 * trip, then places the hero, exit and key. draw is overridden: it paints platforms and polygons,
 * then the exit and hero only while the state is GAME_STATE_RUNNING, then the spinners and the
 * key, so the spinners cover the hero. createLevelItems runs the base setup before
 * initializeLevel.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Stone;

public class Level_031 extends Level {
	private static final int LEVEL_INDEX = 31;

	public Level_031 (Context context) {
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
		PolygonFactory.addRockBig(-50, 100, keepDrawings);
		PolygonFactory.addRockSmall(150, 80, keepDrawings);
		PolygonFactory.addRockSmall(250, 120, keepDrawings);
		PolygonFactory.addRockSmall(350, 60, keepDrawings);
		PolygonFactory.addRockBig(425, 150, keepDrawings);

		// The hero starts at (10, 80), 20 above the big rock at (-50, 100).
		mHero.setPosition(10, 80);

		mExit.setPosition(450, 135);
		mExit.setCollectableType(KeyCollect.COLLECT_SHOE);
		
		mKeyCollect.setPosition(390, 45);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_SHOE);

		// The first stone uses the three-argument getStone, without the extra value 900 that the
		// second stone passes.
		Stone stone = getStone(225, -15, true);
		stone.setReoccurInterval(1200);
		mSpinners.add(stone);

		stone = getStone(325, -15, true, 900);
		stone.setReoccurInterval(900); 
		mSpinners.add(stone);

		Route sawRoute1 = new Route();
		sawRoute1.addStop(425, 30);
		sawRoute1.setRouteType(Route.ROUTE_TYPE_ONCE);
		// Each saw starts off the left edge at x = -50 with a single stop on its own row, and uses
		// ROUTE_TYPE_ONCE rather than a loop.
		mSpinners.add(getSaw(-50, 30, true, sawRoute1));
		
		Route sawRoute2 = new Route();
		sawRoute2.addStop(410, 230);
		sawRoute2.setRouteType(Route.ROUTE_TYPE_ONCE);
		// The bottom saw's stop is at x = 410, 15 short of the top saw's 425.
		mSpinners.add(getSaw(-50, 230, true, sawRoute2));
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
	
	@Override
	public void draw(Canvas canvas, int gameState) {
		beforeDraw(canvas);
		super.drawPlatforms(canvas);
		super.drawPolygons(canvas);
		if (gameState == Surface.GAME_STATE_RUNNING) {
			mExit.draw(canvas);
			mHero.draw(canvas);	
		}
		super.drawSpinners(canvas);
		// Because hasLevelKey returns true, the key is always painted, last before afterDraw.
		if (hasLevelKey()) {
			mKeyCollect.draw(canvas);
		}
		afterDraw(canvas);
	}	
}
