/*
 * Builds level 81's layout. createLevelItems runs the base class's item setup and then
 * initializeLevel. initializeLevel places the hero, two fixed player paths, a rock and four
 * rectangles, two stones, the key and the exit. The drawingsAreSaved flag decides whether the
 * paths are added, and every PolygonFactory call also receives it. The exit's collectable type is
 * set at the start of initializeLevel and the key's at the end, so a change to one must be copied
 * to the other.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Path;
import com.beldenia.ad.lms.units.Stone;

/**
 * Level 81. The key and the exit both use COLLECT_FLOWER; keep the two types equal when either
 * changes.
 */
public class Level_081 extends Level {

    private static final int LEVEL_INDEX = 81;

    public Level_081(Context context) {
        super(context);
    }

	public int getLevelIndex() {
		return LEVEL_INDEX;
	}
	
	public void createLevelItems(boolean drawingsAreSaved) {
		// The base class's setup runs first; initializeLevel then writes to the inherited mHero,
		// mExit, mKeyCollect and mSpinners.
		super.createLevelItems(drawingsAreSaved);
		initializeLevel(drawingsAreSaved);
	}

    protected void initializeLevel(boolean drawingsAreSaved) {
    	mHero.setPosition(30, 220);
    	mExit.setCollectableType(KeyCollect.COLLECT_FLOWER);
    	// Paths are added only when drawingsAreSaved is false; when it is true, this method adds
    	// nothing to the player path list.
    	if (!drawingsAreSaved) {
	    	// The hero's position (30, 220) lies on this ledge, which runs from x 0 to 50 at y
	    	// 220.
	    	Path path = new Path(0, 220, 50, 220);
        	path.setErasable(false);
        	path.setVisible(true);
        	Surface.getPathsPlayer().add(path);
	    	// This second ledge spans x 450 to 520 at y 110, and the exit's x of 460 falls inside
	    	// it.
	    	path = new Path(450, 110, 520, 110);
        	path.setErasable(false);
        	path.setVisible(true);
        	Surface.getPathsPlayer().add(path);
    	}
    	// create objects
    	PolygonFactory.addRockTallInverse(235, -10, drawingsAreSaved);
    	PolygonFactory.addRectangle(100, 60, 60, 60, drawingsAreSaved);
    	PolygonFactory.addRectangle(360, 60, 60, 60, drawingsAreSaved);
    	PolygonFactory.addRectangle(360, 180, 60, 60, drawingsAreSaved);
    	PolygonFactory.addRectangle(100, 180, 60, 60, drawingsAreSaved);    	
    	Stone spinner;
    	// Each stone gets its reoccur interval before it is added to mSpinners; the two intervals
    	// here are 1200 and 1325.
    	spinner = getStone(195, -20, true, 190);
    	spinner.setReoccurInterval(1200);
    	mSpinners.add(spinner);
    	spinner = getStone(325, -10, true, 320);
    	spinner.setReoccurInterval(1325);
    	mSpinners.add(spinner);
    	mKeyCollect.setPosition(130, 40);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_FLOWER);
		mExit.setPosition(460, 90);
		
    }
    
	/**
	 * Always true; the key type set in initializeLevel must match the exit's.
	 */
	protected boolean hasLevelKey() {
		return true;
	}
	
	protected void beforeDraw(Canvas canvas) {
	}
	
	protected void afterDraw(Canvas canvas) {
	}
	
}
