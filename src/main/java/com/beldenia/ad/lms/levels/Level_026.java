/*
 * Builds level 26 from two diagonal rows of tall rocks, one hanging and one standing, plus three
 * wide rocks, a big rock and one saw on a four-stop loop, then places the hero, exit and key.
 * createLevelItems runs the base setup first and then initializeLevel.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;

public class Level_026 extends Level {
	private static final int LEVEL_INDEX = 26;

	public Level_026 (Context context) {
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
		// The hanging rocks step 50 right and 30 up; the standing row below steps 50 right and 40
		// up.
		PolygonFactory.addRockTallInverse(120, -60, keepDrawings);
		PolygonFactory.addRockTallInverse(170, -90, keepDrawings);		
		PolygonFactory.addRockTallInverse(220, -120, keepDrawings);
		
		PolygonFactory.addRockTall(120, 210, keepDrawings);
		PolygonFactory.addRockTall(170, 170, keepDrawings);
		PolygonFactory.addRockTall(220, 130, keepDrawings);
		
		PolygonFactory.addRockWide(270, 130, keepDrawings);
		PolygonFactory.addRockWide(425, 80, keepDrawings);		
		PolygonFactory.addRockWide(270, 235, keepDrawings);
		
		PolygonFactory.addRockBig(-80, 220, keepDrawings);
		
		Route sawRoute1 = new Route();
		sawRoute1.addStop(100, 190);
		sawRoute1.addStop(350, 50);
		sawRoute1.addStop(350, -50);		
		sawRoute1.addStop(100, -50);		
		sawRoute1.setRouteType(Route.ROUTE_TYPE_LOOP);
		// The saw starts at (140, 190), 40 to the right of its first stop (100, 190). Two of its
		// stops lie above the top edge at y = -50.
		mSpinners.add(getSaw(140, 190, true, sawRoute1));

		// The hero starts far left at x = 15, while the key sits at (440, 60) and the exit at
		// (340, 220).
		mHero.setPosition(15, 215);

		mExit.setPosition(340, 220);
		// Exit and key share COLLECT_EMERALD.
		mExit.setCollectableType(KeyCollect.COLLECT_EMERALD);
		
		mKeyCollect.setPosition(440, 60);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD);
	}

	@Override
	protected void beforeDraw(Canvas canvas) {
	}

	@Override
	protected void afterDraw(Canvas canvas) {
	}

	/**
	 * Returns true; initializeLevel places mKeyCollect and gives it the same collectable type as
	 * mExit.
	 */
	@Override
	protected boolean hasLevelKey() {
		return true;
	}	
}
