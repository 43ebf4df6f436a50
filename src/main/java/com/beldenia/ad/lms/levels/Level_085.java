/*
 * Builds level 85's layout. After the base setup, initializeLevel places the hero, one fixed path,
 * a column of rocks, a stone, a scissor, a saw, the key and the exit. drawingsAreSaved gates the
 * path and is passed to every PolygonFactory call. The exit's collectable type is set at the start
 * of initializeLevel and the key's at the end, and a change to either must be made to both.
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
 * Level 85. The key and the exit both use COLLECT_EMERALD_GREEN; keep them equal.
 */
public class Level_085 extends Level {

    private static final int LEVEL_INDEX = 85;

    public Level_085(Context context) {
        super(context);
    }

	public int getLevelIndex() {
		return LEVEL_INDEX;
	}
	
	public void createLevelItems(boolean drawingsAreSaved) {
		// Base setup first; initializeLevel then positions the inherited hero, exit, key and
		// spinners.
		super.createLevelItems(drawingsAreSaved);
		initializeLevel(drawingsAreSaved);
	}

    protected void initializeLevel(boolean drawingsAreSaved) {
    	mHero.setPosition(460, 100);
    	mExit.setCollectableType(KeyCollect.COLLECT_EMERALD_GREEN);
    	// The path is added only when drawingsAreSaved is false.
    	if (!drawingsAreSaved) {
	    	// The ledge spans x 420 to 480 at y 100, holding the hero at (460, 100).
	    	Path path = new Path(420, 100, 480, 100);
        	path.setErasable(false);
        	path.setVisible(true);
        	Surface.getPathsPlayer().add(path);
    	}
    	// create objects
    	PolygonFactory.addRockSmall(0, 180, drawingsAreSaved);
    	// Six wide rocks share x 340 and step 30 apart in y, from 30 to 180, forming one column.
    	PolygonFactory.addRockWide(340, 30, drawingsAreSaved);
    	PolygonFactory.addRockWide(340, 60, drawingsAreSaved);
    	PolygonFactory.addRockWide(340, 90, drawingsAreSaved);
    	PolygonFactory.addRockWide(340, 120, drawingsAreSaved);
    	PolygonFactory.addRockWide(340, 150, drawingsAreSaved);
    	PolygonFactory.addRockWide(340, 180, drawingsAreSaved);
    	Stone spinner;
    	// One stone with interval 1345.
    	spinner = getStone(110, -20, true, 190);
    	spinner.setReoccurInterval(1345);
    	mSpinners.add(spinner);
    	// A square 110 on a side, with stops (150, 60), (260, 60), (260, 170) and (150, 170). The
    	// scissor starts at the fourth stop, and the key at (210, 120) lies inside the square.
    	Route route = new Route();
    	route.addStop(150, 60);
    	route.addStop(260, 60);
    	route.addStop(260, 170);
    	route.addStop(150, 170);
    	route.setRouteType(Route.ROUTE_TYPE_LOOP);
    	mSpinners.add(getScissor(150, 170, true, route));
    	// The saw runs along y 230 between x 170 and 485 and starts at the first stop, (170, 230).
    	route = new Route();
    	route.addStop(170, 230);
    	route.addStop(485, 230);
    	route.setRouteType(Route.ROUTE_TYPE_LOOP);
    	Saw saw = getSaw(170, 230, true, route);
    	mSpinners.add(saw);
    	mKeyCollect.setPosition(210, 120);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD_GREEN);
		mExit.setPosition(30, 160);
    }

	/**
	 * Always true; the key and exit both use COLLECT_EMERALD_GREEN.
	 */
	protected boolean hasLevelKey() {
		return true;
	}
	
	protected void beforeDraw(Canvas canvas) {
	}
	
	protected void afterDraw(Canvas canvas) {
	}
	
}
