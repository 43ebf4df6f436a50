/*
 * Builds level 25 from four small rocks, two stones and two looping saws, then places the hero,
 * exit and key, and gives the exit and key the same collectable type. createLevelItems runs the
 * base setup before initializeLevel, so these items are added after whatever the base prepares.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Stone;

public class Level_025 extends Level {
	private static final int LEVEL_INDEX = 25;

	public Level_025 (Context context) {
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
		// The first three rocks step 100 right and 60 down, from (60, 60) to (260, 180).
		PolygonFactory.addRockSmall(60, 60, keepDrawings);
		PolygonFactory.addRockSmall(160, 120, keepDrawings);
		PolygonFactory.addRockSmall(260, 180, keepDrawings);

		PolygonFactory.addRockSmall(420, 180, keepDrawings);
		
		// Both stones start above the top edge at y = -15; their reoccur intervals differ, 1200
		// here and 900 for the second.
		Stone stone = getStone(380, -15, true, 1000);
		stone.setReoccurInterval(1200);
		mSpinners.add(stone);
		
		stone = getStone(310, -15, true, 500);
		stone.setReoccurInterval(900); 
		mSpinners.add(stone);

		
		Route sawRoute1 = new Route();
		sawRoute1.addStop(190, 60);
		sawRoute1.addStop(90, 160);		
		sawRoute1.setRouteType(Route.ROUTE_TYPE_LOOP);
		// Each saw starts at the midpoint of its two stops: (190 + 90) / 2 = 140 and (60 + 160) /
		// 2 = 110; the second saw likewise sits at (230, 170).
		mSpinners.add(getSaw(140, 110, true, sawRoute1));

		Route sawRoute2 = new Route();
		sawRoute2.addStop(280, 120);
		sawRoute2.addStop(180, 220);
		sawRoute2.setRouteType(Route.ROUTE_TYPE_LOOP);
		mSpinners.add(getSaw(230, 170, true, sawRoute2));

		// The hero starts 20 above the rock at (420, 180), with the exit 20 to its right.
		mHero.setPosition(430, 160);

		mExit.setPosition(450, 165);
		mExit.setCollectableType(KeyCollect.COLLECT_SHOE);
		
		mKeyCollect.setPosition(90, 45);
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
}
