/*
 * Builds level 89's layout. After the base setup, initializeLevel places the hero, one fixed path,
 * a row of rocks, six scissors on copies of one loop, the key and the exit. drawingsAreSaved gates
 * the path and is passed to every PolygonFactory call. The exit's collectable type is set at the
 * start of initializeLevel and the key's at the end; change both together.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Path;

/**
 * Level 89. The key and the exit both use COLLECT_FLOWER; keep them equal.
 */
public class Level_089 extends Level {

    private static final int LEVEL_INDEX = 89;

    public Level_089(Context context) {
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
    	mHero.setPosition(30, 220);
    	mExit.setCollectableType(KeyCollect.COLLECT_FLOWER);
    	// The path is added only when drawingsAreSaved is false.
    	if (!drawingsAreSaved) {
	    	// The ledge spans x 0 to 50 at y 220, holding the hero at (30, 220).
	    	Path path = new Path(0, 220, 50, 220);
        	path.setErasable(false);
        	path.setVisible(true);
        	Surface.getPathsPlayer().add(path);
    	}
    	// create objects
    	PolygonFactory.addRockWide(0, 100, drawingsAreSaved);    	
    	PolygonFactory.addRockWide(90, 100, drawingsAreSaved);    	
    	PolygonFactory.addRockWide(180, 100, drawingsAreSaved);    	
    	PolygonFactory.addRockWide(270, 100, drawingsAreSaved);
    	// A rectangle with stops in order (-30, 160), (540, 160), (540, 240) and (-30, 240),
    	// marked ROUTE_TYPE_LOOP.
    	Route route = new Route();
    	route.addStop(-30, 160);
    	route.addStop(540, 160);    	
    	route.addStop(540, 240);    	
    	route.addStop(-30, 240);    	
    	route.setRouteType(Route.ROUTE_TYPE_LOOP);
    	// The first scissor starts on the first stop. Each later one gets its own route.clone()
    	// and starts further left on y 160, at x -110, -190, -270, -360 and -450.
    	mSpinners.add(getScissor(-30, 160, true, route));
    	mSpinners.add(getScissor(-110, 160, true, route.clone()));
    	mSpinners.add(getScissor(-190, 160, true, route.clone()));
    	mSpinners.add(getScissor(-270, 160, true, route.clone()));
    	mSpinners.add(getScissor(-360, 160, true, route.clone()));
    	mSpinners.add(getScissor(-450, 160, true, route.clone()));
    	mKeyCollect.setPosition(260, 200);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_FLOWER);
		mExit.setPosition(50, 80);
    }
    
	protected boolean hasLevelKey() {
		return true;
	}
	
	protected void beforeDraw(Canvas canvas) {
	}
	
	protected void afterDraw(Canvas canvas) {
	}
	
}
