/*
 * Builds level 82's layout. createLevelItems runs the base setup, then initializeLevel places the
 * hero, two fixed paths, a column of rocks, two hanging rocks, a saw, a scissor, the key and the
 * exit. drawingsAreSaved gates the paths and is passed to every PolygonFactory call. The exit's
 * collectable type is set at the start of initializeLevel and the key's at the end; edit both
 * together.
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

/**
 * Level 82. The key and the exit both use COLLECT_EMERALD; keep them equal.
 */
public class Level_082 extends Level {

    private static final int LEVEL_INDEX = 82;

    public Level_082(Context context) {
        super(context);
    }

	public int getLevelIndex() {
		return LEVEL_INDEX;
	}
	
	public void createLevelItems(boolean drawingsAreSaved) {
		// Base setup first, so the inherited mHero, mExit, mKeyCollect and mSpinners can be
		// positioned afterwards.
		super.createLevelItems(drawingsAreSaved);
		initializeLevel(drawingsAreSaved);
	}

    protected void initializeLevel(boolean drawingsAreSaved) {
    	mHero.setPosition(30, 60);
    	mExit.setCollectableType(KeyCollect.COLLECT_EMERALD);
    	// Only when drawingsAreSaved is false are these two fixed, non-erasable paths added to the
    	// player paths.
    	if (!drawingsAreSaved) {
	    	// This ledge spans x 420 to 480 at y 90, under the exit at (460, 70). The next ledge,
	    	// x 0 to 50 at y 60, holds the hero at (30, 60).
	    	Path path = new Path(420, 90, 480, 90);
        	path.setErasable(false);
        	path.setVisible(true);
        	Surface.getPathsPlayer().add(path);
	    	path = new Path(0, 60, 50, 60);
        	path.setErasable(false);
        	path.setVisible(true);
        	Surface.getPathsPlayer().add(path);
    	}
    	// create objects
    	PolygonFactory.addRockWide(215, 230, drawingsAreSaved);
    	PolygonFactory.addRockWide(215, 200, drawingsAreSaved);
    	PolygonFactory.addRockWide(215, 170, drawingsAreSaved);
    	PolygonFactory.addRockWide(215, 140, drawingsAreSaved);
    	PolygonFactory.addRockWide(215, 110, drawingsAreSaved);
    	PolygonFactory.addRockWide(215, 80, drawingsAreSaved);
    	PolygonFactory.addRockTallInverse(95, -20, drawingsAreSaved);
    	PolygonFactory.addRockTallInverse(380, -20, drawingsAreSaved);
    	// The saw's loop has two stops on x 175, at y -50 and y 330. The saw starts on the second
    	// stop, (175, 330).
    	Route route = new Route();
    	route.addStop(175, -50);
    	route.addStop(175, 330);
    	route.setRouteType(Route.ROUTE_TYPE_LOOP);
    	Saw spinner = getSaw(175, 330, true, route);
    	mSpinners.add(spinner);
    	// The scissor gets a new Route rather than reusing the saw's. It runs on x 345 from y -30
    	// to 350 and starts at its second stop, (345, 350).
    	route = new Route();
    	route.addStop(345, -30);
    	route.addStop(345, 350);
    	route.setRouteType(Route.ROUTE_TYPE_LOOP);
    	mSpinners.add(getScissor(345, 350, true, route));
    	mKeyCollect.setPosition(260, 70);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD);
		mExit.setPosition(460, 70);
    }
    
	/**
	 * Always true; the key is placed and typed at the end of initializeLevel.
	 */
	protected boolean hasLevelKey() {
		return true;
	}
	
	protected void beforeDraw(Canvas canvas) {
	}
	
	protected void afterDraw(Canvas canvas) {
	}
	
}
