/*
 * Builds level 34 from a stair of tall rocks, more wide and tall rocks to the right, and one
 * scissor with speed 13 on an eight-stop loop, then places the hero, exit and key.
 * createLevelItems runs the base setup before initializeLevel.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Scissor;

public class Level_034 extends Level {
	private static final int LEVEL_INDEX = 34;

	public Level_034 (Context context) {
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
		PolygonFactory.addRockWide(-40, 230, keepDrawings);
		// The tall rocks step 45 right and 50 up, from (70, 230) to (160, 130).
		PolygonFactory.addRockTall(70, 230, keepDrawings);
		PolygonFactory.addRockTall(115, 180, keepDrawings);		
		PolygonFactory.addRockTall(160, 130, keepDrawings);
		PolygonFactory.addRockWide(290, 110, keepDrawings);
		PolygonFactory.addRockTall(380, 130, keepDrawings);
		PolygonFactory.addRockWide(440, 130, keepDrawings);
		
		mHero.setPosition(45, 238);

		mExit.setPosition(460, 115);
		mExit.setCollectableType(KeyCollect.COLLECT_EMERALD);
		
		Route sawRoute2 = new Route();
		sawRoute2.addStop(240, 250);
		sawRoute2.addStop(240, 50);
		sawRoute2.addStop(450, 50);		
		// The stops 450,50, then 450,70, then 450,50 make a 20-unit dip and return before the run
		// back left to x = 50.
		sawRoute2.addStop(450, 70);		
		sawRoute2.addStop(450, 50);
		sawRoute2.addStop(50, 50);
		sawRoute2.addStop(240, 50);
		// The last stop equals the first stop and the scissor's start, (240, 250).
		sawRoute2.addStop(240, 250);
		sawRoute2.setRouteType(Route.ROUTE_TYPE_LOOP);
		Scissor scissor = getScissor(240, 250, true, sawRoute2);
		// Speed set to 13 for this level's only spinner.
		scissor.setSpeed(13);
		mSpinners.add(scissor);

		mKeyCollect.setPosition(320, 200);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD);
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
}
