package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Path;
import com.beldenia.ad.lms.units.Stone;

public class Level_097 extends Level
{
	private final static int LEVEL_INDEX = 97;
	public Level_097(Context context) {
		super(context);
	}
	@Override
	public int getLevelIndex() { return LEVEL_INDEX; }
	@Override
	public void createLevelItems(boolean keepDrawings) {
		super.createLevelItems(keepDrawings);
		initializeLevel(keepDrawings);
	}
	
	// << initializeLevel >>
	@Override
	protected void initializeLevel(boolean keepDrawings) {		
		// The hero starts on the left ledge at y 160; the exit at 500,230 sits above the right
		// ledge at y 248.
		mHero.setPosition(30, 160);
		mExit.setCollectableType(KeyCollect.COLLECT_EMERALD);

		// create platforms if not in "restore mode"
		if (!keepDrawings)
		{
			Path p1 = new Path(0, 160, 50, 160);
			p1.setErasable(false);
			p1.setVisible(true);
			Surface.getPathsPlayer().add(p1);
			
			Path p2 = new Path(480, 248, 530, 248);
			p2.setErasable(false);
			p2.setVisible(true);
			Surface.getPathsPlayer().add(p2);
		}
		
		// create polygons
		PolygonFactory.addRockBig(260, 145, keepDrawings);
		PolygonFactory.addRockTall(100, 80, keepDrawings);
		PolygonFactory.addRectangle(200, 90, 60, 60, keepDrawings);
		PolygonFactory.addTriangle(370, 150, 65, 60, keepDrawings);
		
		// create spinners
		Stone spinner;
		// The only moving hazard is a single stone at x 175 with a reoccur interval of 1200.
		spinner = getStone(175, -20, true, 190);
		spinner.setReoccurInterval(1200);
		mSpinners.add(spinner);
		
		// create key collect, exit
		mKeyCollect.setPosition(310, 140);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD);
		mExit.setPosition(500, 230);
	}
	
	// << draw & handling methods >> 
	@Override
	protected void beforeDraw(Canvas c) {
	}
	@Override
	protected void afterDraw(Canvas c) {
	}
	/**
	 * called to determine if the level has a key that must be collected
	 * @return true if the level has a key, otherwise false
	 */
	@Override
	protected boolean hasLevelKey() {
		return true;
	};
}
