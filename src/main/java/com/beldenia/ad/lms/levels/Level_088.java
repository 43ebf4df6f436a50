/*
 * Builds level 88's layout. After the base setup, initializeLevel places the hero, a staircase of
 * six tall rocks, five stones, the key and the exit. There are no fixed paths or routes;
 * drawingsAreSaved only reaches PolygonFactory. The exit's collectable type is set at the start
 * and the key's at the end of initializeLevel, so keep both the same.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Stone;

/**
 * Level 88. The key and the exit both use COLLECT_EMERALD; keep them equal.
 */
public class Level_088 extends Level {

    private static final int LEVEL_INDEX = 88;

    public Level_088(Context context) {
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
    	mHero.setPosition(480, 220);
    	mExit.setCollectableType(KeyCollect.COLLECT_EMERALD);
    	// create objects
    	PolygonFactory.addRockTall(10, 90, drawingsAreSaved);    	
    	PolygonFactory.addRockTall(100, 120, drawingsAreSaved);    	
    	PolygonFactory.addRockTall(190, 150, drawingsAreSaved);
    	PolygonFactory.addRockTall(280, 180, drawingsAreSaved);
    	PolygonFactory.addRockTall(370, 210, drawingsAreSaved);    	
    	PolygonFactory.addRockTall(460, 240, drawingsAreSaved);
    	Stone spinner;
    	// Five stones at x 80, 170, 260, 350 and 440, each 70 right of a rock's x. Their intervals
    	// are 1200, 1325, 1491, 1147 and 1491; the third and fifth share interval, start y -30 and
    	// the value 140.
    	spinner = getStone(80, -20, true, 190);
    	spinner.setReoccurInterval(1200);
    	mSpinners.add(spinner);
    	spinner = getStone(170, -10, true, 320);
    	spinner.setReoccurInterval(1325);
    	mSpinners.add(spinner);
    	spinner = getStone(260, -30, true, 140);
    	spinner.setReoccurInterval(1491);
    	mSpinners.add(spinner);
    	spinner = getStone(350, -40, true, 270);
    	spinner.setReoccurInterval(1147);
    	mSpinners.add(spinner);
    	spinner = getStone(440, -30, true, 140);
    	spinner.setReoccurInterval(1491);
    	mSpinners.add(spinner);
    	// The key is at (255, 200). The exit at (30, 70) is at the opposite end from the hero at
    	// (480, 220).
    	mKeyCollect.setPosition(255, 200);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD);
		mExit.setPosition(30, 70);
    }
    
	protected boolean hasLevelKey() {
		return true;
	}
	
	protected void beforeDraw(Canvas canvas) {
	}
	
	protected void afterDraw(Canvas canvas) {
	}
	
}
