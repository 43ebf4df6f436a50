/*
 * Builds level 86's layout. After the base setup, initializeLevel places the hero, one fixed path,
 * a rock, a triangle, two stones, a saw, the key and the exit. drawingsAreSaved gates the path and
 * is passed to both PolygonFactory calls. The exit's collectable type is set at the start and the
 * key's at the end of initializeLevel, so update both when changing either.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Path;
import com.beldenia.ad.lms.units.Saw;
import com.beldenia.ad.lms.units.Stone;

/**
 * Level 86. The key and the exit both use COLLECT_FLOWER; keep them equal.
 */
public class Level_086 extends Level {

    private static final int LEVEL_INDEX = 86;

    public Level_086(Context context) {
        super(context);
    }

	public int getLevelIndex() {
		return LEVEL_INDEX;
	}
	
	public void createLevelItems(boolean drawingsAreSaved) {
		// The base class's setup runs before this level's items are placed.
		super.createLevelItems(drawingsAreSaved);
		initializeLevel(drawingsAreSaved);
	}

    protected void initializeLevel(boolean drawingsAreSaved) {
    	mHero.setPosition(30, 220);
    	mExit.setCollectableType(KeyCollect.COLLECT_FLOWER);
    	// The path is added only when drawingsAreSaved is false.
    	if (!drawingsAreSaved) {
	    	// The ledge runs from x -10 to 50 at y 220, holding the hero at (30, 220).
	    	Path path = new Path(-10, 220, 50, 220);
        	path.setErasable(false);
        	path.setVisible(true);
        	Surface.getPathsPlayer().add(path);
    	}
    	// create objects
    	PolygonFactory.addRockBig(430, 110, drawingsAreSaved);    	
    	PolygonFactory.addTriangle(130, 240, 245, 145, drawingsAreSaved);
    	Stone spinner;
    	// Two stones, at x 100 and 400, with intervals 1200 and 1325.
    	spinner = getStone(100, -20, true, 190);
    	spinner.setReoccurInterval(1200);
    	mSpinners.add(spinner);
    	spinner = getStone(400, -10, true, 320);
    	spinner.setReoccurInterval(1325);
    	mSpinners.add(spinner);
    	// Stops in order are (140, 160), (252, 35), (360, 160) and (252, 35). Because the apex
    	// (252, 35) is listed twice, the stop after (360, 160) is the apex again, not (140, 160).
    	Route route = new Route();
    	route.addStop(140, 160);
    	route.addStop(252, 35);
    	route.addStop(360, 160);
    	route.addStop(252, 35);
    	route.setRouteType(Route.ROUTE_TYPE_LOOP);
    	Saw saw = getSaw(140, 160, true, route);
    	mSpinners.add(saw);
    	// The key's x of 250 is close to the route apex's x of 252.
    	mKeyCollect.setPosition(250, 75);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_FLOWER);
		mExit.setPosition(465, 95);
    }
    
	protected boolean hasLevelKey() {
		return true;
	}
	
	protected void beforeDraw(Canvas canvas) {
	}
	
	protected void afterDraw(Canvas canvas) {
	}
	
}
