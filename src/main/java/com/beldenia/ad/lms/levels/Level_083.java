/*
 * Builds level 83's layout. After the base setup, initializeLevel places the hero, four rocks, two
 * stones, a scissor on a looping route, the key and the exit. There are no fixed paths here, so
 * drawingsAreSaved is only forwarded to PolygonFactory. The exit's collectable type is set first
 * and the key's last; keep them in step.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Stone;

/**
 * Level 83. The key and the exit both use COLLECT_FLOWER; keep them equal.
 */
public class Level_083 extends Level {

    private static final int LEVEL_INDEX = 83;

    public Level_083(Context context) {
        super(context);
    }

	public int getLevelIndex() {
		return LEVEL_INDEX;
	}
	
	public void createLevelItems(boolean drawingsAreSaved) {
		// The base class's setup runs before this level's items are placed on the inherited
		// fields.
		super.createLevelItems(drawingsAreSaved);
		initializeLevel(drawingsAreSaved);
	}

    protected void initializeLevel(boolean drawingsAreSaved) {
    	mHero.setPosition(30, 200);
    	mExit.setCollectableType(KeyCollect.COLLECT_FLOWER);
    	// create objects
    	PolygonFactory.addRockWide(-20, 220, drawingsAreSaved);
    	PolygonFactory.addRockWide(200, 100, drawingsAreSaved);
    	PolygonFactory.addRockBig(210, 190, drawingsAreSaved);
    	PolygonFactory.addRockTall(400, 90, drawingsAreSaved);
    	Stone spinner;
    	// Each stone is added to mSpinners after its reoccur interval is set, here 1200 and 1325.
    	spinner = getStone(100, -20, true, 190);
    	spinner.setReoccurInterval(1200);
    	mSpinners.add(spinner);
    	spinner = getStone(150, -10, true, 320);
    	spinner.setReoccurInterval(1325);
    	mSpinners.add(spinner);
    	// Stops in order: (170, 0), (170, 160), (330, 160), (330, 0), marked ROUTE_TYPE_LOOP. The
    	// scissor is created at the first stop.
    	Route route = new Route();
    	route.addStop(170, 0);
    	route.addStop(170, 160);
    	route.addStop(330, 160);
    	route.addStop(330, 0);
    	route.setRouteType(Route.ROUTE_TYPE_LOOP);
    	mSpinners.add(getScissor(170, 0, true, route));
    	// The key is at (480, 160), on the far side from the exit at (240, 85).
    	mKeyCollect.setPosition(480, 160);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_FLOWER);
		mExit.setPosition(240, 85);
    }
    
	protected boolean hasLevelKey() {
		return true;
	}
	
	protected void beforeDraw(Canvas canvas) {
	}
	
	protected void afterDraw(Canvas canvas) {
	}
	
}
