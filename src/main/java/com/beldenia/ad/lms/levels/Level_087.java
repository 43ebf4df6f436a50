/*
 * Builds level 87's layout. After the base setup, initializeLevel places the hero, seven rocks,
 * two stones, a saw, the key and the exit. There are no fixed paths; drawingsAreSaved only reaches
 * PolygonFactory. The exit's collectable type is set at the start of initializeLevel and the key's
 * at the end, and the two values must stay equal.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Saw;
import com.beldenia.ad.lms.units.Stone;

/**
 * Level 87. The key and the exit both use COLLECT_SHOE; keep them equal.
 */
public class Level_087 extends Level {

    private static final int LEVEL_INDEX = 87;

    public Level_087(Context context) {
        super(context);
    }

	public int getLevelIndex() {
		return LEVEL_INDEX;
	}
	
	public void createLevelItems(boolean drawingsAreSaved) {
		// Base setup first, then this level's placement on the inherited fields.
		super.createLevelItems(drawingsAreSaved);
		initializeLevel(drawingsAreSaved);
	}

    protected void initializeLevel(boolean drawingsAreSaved) {
    	mHero.setPosition(30, 200);
    	mExit.setCollectableType(KeyCollect.COLLECT_SHOE);
    	// create objects
    	PolygonFactory.addRockWide(-20, 220, drawingsAreSaved);
    	PolygonFactory.addRockWide(470, 220, drawingsAreSaved);
    	// Small rocks form two rows: y 90 at x 100, 240 and 380, which are 140 apart, and y 200 at
    	// x 180 and 320.
    	PolygonFactory.addRockSmall(100, 90, drawingsAreSaved);    	
    	PolygonFactory.addRockSmall(240, 90, drawingsAreSaved);    	
    	PolygonFactory.addRockSmall(380, 90, drawingsAreSaved);
    	PolygonFactory.addRockSmall(180, 200, drawingsAreSaved);    	
    	PolygonFactory.addRockSmall(320, 200, drawingsAreSaved);
    	Stone spinner;
    	// Stones at x 85 and 455, with intervals 1200 and 1325.
    	spinner = getStone(85, -20, true, 190);
    	spinner.setReoccurInterval(1200);
    	mSpinners.add(spinner);
    	spinner = getStone(455, -10, true, 320);
    	spinner.setReoccurInterval(1325);
    	mSpinners.add(spinner);
    	// The saw's route runs along y 170 between x 70 and 450, below the upper row of small
    	// rocks at y 90.
    	Route route = new Route();
    	route.addStop(70, 170);
    	route.addStop(450, 170);
    	route.setRouteType(Route.ROUTE_TYPE_LOOP);
    	Saw saw = getSaw(60, 170, true, route);
    	mSpinners.add(saw);
    	// The key at (270, 75) is just above the middle small rock at (240, 90).
    	mKeyCollect.setPosition(270, 75);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_SHOE);
		mExit.setPosition(500, 200);
    }
    
	protected boolean hasLevelKey() {
		return true;
	}
	
	protected void beforeDraw(Canvas canvas) {
	}
	
	protected void afterDraw(Canvas canvas) {
	}
	
}
