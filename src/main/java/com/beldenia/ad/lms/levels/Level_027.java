/*
 * Builds level 27 from five tall rocks at alternating heights and three saws on vertical two-stop
 * loops, and overrides draw to set the layer order. draw paints platforms and polygons, then the
 * exit and hero only while the state is GAME_STATE_RUNNING, then the spinners and finally the key,
 * so the saws are painted over the hero. createLevelItems runs the base setup before
 * initializeLevel.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.units.KeyCollect;

public class Level_027 extends Level {
	private static final int LEVEL_INDEX = 27;

	public Level_027 (Context context) {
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
		// Rocks are 90 apart in x and alternate between y = 100 and y = 140.
		PolygonFactory.addRockTall(60, 100, keepDrawings);
		PolygonFactory.addRockTall(150, 140, keepDrawings);
		PolygonFactory.addRockTall(240, 100, keepDrawings);
		PolygonFactory.addRockTall(330, 140, keepDrawings);
		PolygonFactory.addRockTall(420, 100, keepDrawings);		
		
		Route sawRoute1 = new Route();
		sawRoute1.addStop(130, -50);
		sawRoute1.addStop(130, 135);		
		sawRoute1.setRouteType(Route.ROUTE_TYPE_LOOP);
		mSpinners.add(getSaw(130, -50, true, sawRoute1));

		Route sawRoute2 = new Route();
		sawRoute2.addStop(217, 240);
		sawRoute2.addStop(217, 70);
		sawRoute2.setRouteType(Route.ROUTE_TYPE_LOOP);
		// This saw starts at y = 300, below both of its stops (240 and 70). The first saw starts
		// on its first stop, and the third starts between its stops.
		mSpinners.add(getSaw(217, 300, true, sawRoute2));

		Route sawRoute3 = new Route();
		sawRoute3.addStop(308, -190);
		sawRoute3.addStop(308, 300);
		sawRoute3.setRouteType(Route.ROUTE_TYPE_LOOP);
		mSpinners.add(getSaw(308, -120, true, sawRoute3));
		
		mHero.setPosition(80, 0);

		mExit.setPosition(440, 85);
		mExit.setCollectableType(KeyCollect.COLLECT_SHOE);
		
		// The key at (305, 210) lies 3 left of the third saw's column at x = 308.
		mKeyCollect.setPosition(305, 210);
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
		// hasLevelKey returns true here, so the key is always painted, after the spinners.
		if (hasLevelKey()) {
			mKeyCollect.draw(canvas);
		}
		afterDraw(canvas);
	}
}
