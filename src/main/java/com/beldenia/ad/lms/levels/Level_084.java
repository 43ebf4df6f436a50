/*
 * Builds level 84's layout. After the base setup, initializeLevel places the hero at the upper
 * right, four rocks, two stones, five scissors on one route shape, the key and the exit. There are
 * no fixed paths; drawingsAreSaved only reaches PolygonFactory. The exit's collectable type is set
 * at the start and the key's at the end of initializeLevel, and the two must be kept equal.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Stone;

/**
 * Level 84. The key and the exit both use COLLECT_SHOE; keep them equal.
 */
public class Level_084 extends Level {

    private static final int LEVEL_INDEX = 84;

    public Level_084(Context context) {
        super(context);
    }

	public int getLevelIndex() {
		return LEVEL_INDEX;
	}
	
	public void createLevelItems(boolean drawingsAreSaved) {
		super.createLevelItems(drawingsAreSaved);
		initializeLevel(drawingsAreSaved);
	}

    protected void initializeLevel(boolean drawingsAreSaved) {
    	mHero.setPosition(460, 40);
    	mExit.setCollectableType(KeyCollect.COLLECT_SHOE);
    	// create objects
    	PolygonFactory.addRockWide(420, 60, drawingsAreSaved);
    	PolygonFactory.addRockWide(420, 170, drawingsAreSaved);
    	PolygonFactory.addRockBig(0, 110, drawingsAreSaved);
    	PolygonFactory.addRockSmall(245, 180, drawingsAreSaved);
    	Stone spinner;
    	// Stone intervals here are 1165 and 1251, each set before the stone joins mSpinners.
    	spinner = getStone(150, -30, true, 190);
    	spinner.setReoccurInterval(1165);
    	mSpinners.add(spinner);
    	spinner = getStone(425, -50, true, 120);
    	spinner.setReoccurInterval(1251);
    	mSpinners.add(spinner);
    	// A loop down x 200 from y -30 to 360, across to x 350, and back up to y -30.
    	Route route = new Route();
    	route.addStop(200, -30);
    	route.addStop(200, 360);
    	route.addStop(350, 360);
    	route.addStop(350, -30);
    	route.setRouteType(Route.ROUTE_TYPE_LOOP);
    	mSpinners.add(getScissor(200, -40, true, route));
    	// Each further scissor gets route.clone(), its own Route object with the same stops, not
    	// the instance given to the first. Start y values -40, -130, -220, -310 and -400 step 90,
    	// which lines them up along x 200 above the first stop.
    	mSpinners.add(getScissor(200, -130, true, route.clone()));
    	mSpinners.add(getScissor(200, -220, true, route.clone()));
    	mSpinners.add(getScissor(200, -310, true, route.clone()));
    	mSpinners.add(getScissor(200, -400, true, route.clone()));
    	mKeyCollect.setPosition(50, 100);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_SHOE);
		mExit.setPosition(461, 150);
    }
    
	/**
	 * Always true; the key at (50, 100) uses COLLECT_SHOE like the exit.
	 */
	protected boolean hasLevelKey() {
		return true;
	}
	
	protected void beforeDraw(Canvas canvas) {
	}
	
	protected void afterDraw(Canvas canvas) {
	}
	
}
