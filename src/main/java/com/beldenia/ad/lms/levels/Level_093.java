/*
 * Builds level 93. The hero starts on a short platform at the top left, and a second platform
 * lower down on the left holds the exit. Four wide rocks and one tall rock form the obstacles. A
 * saw loops along a horizontal route at y 155 and a stone starts at x 460, while the emerald key
 * sits at (380, 180). Both platforms are added only when keepDrawings is false, while the rocks
 * receive the flag.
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

public class Level_093 extends Level
{

	private final static int LEVEL_INDEX = 93;
	public Level_093(Context context) {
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
		mHero.setPosition(30, 60);
		// The exit's type must stay equal to the COLLECT_EMERALD type set on the key below.
		mExit.setCollectableType(KeyCollect.COLLECT_EMERALD);

		// create platforms
		if (!keepDrawings)
		{
			// Both platforms run from x -10 to x 50; the hero at (30, 60) stands on the first, and
			// the exit at (30, 230) is 18 above the second's y of 248.
			Path p = new Path(-10, 60, 50, 60);
			p.setErasable(false);
			p.setVisible(true);
			Surface.getPathsPlayer().add(p);
			
			Path p2 = new Path(-10, 248, 50, 248);
			p2.setErasable(false);
			p2.setVisible(true);
			Surface.getPathsPlayer().add(p2);
		}
		
		PolygonFactory.addRockWide(110, 100, keepDrawings);
		PolygonFactory.addRockWide(110, 190, keepDrawings);
		PolygonFactory.addRockWide(340, 100, keepDrawings);
		PolygonFactory.addRockWide(340, 190, keepDrawings);
		PolygonFactory.addRockTall(250, 60, keepDrawings);
		
		Saw saw;
		Route rt = new Route();
		rt.addStop(0, 155);
		rt.addStop(230, 155);
		rt.setRouteType(Route.ROUTE_TYPE_LOOP);
		// The saw starts at its route's first stop, (0, 155), and loops between that stop and
		// (230, 155) at a single height.
		saw = getSaw(0, 155, true, rt);
		mSpinners.add(saw);
		
		Stone stone;
		stone = getStone(460, -20, true, 190);
		stone.setReoccurInterval(1200);
		mSpinners.add(stone);
			
		mKeyCollect.setPosition(380, 180);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD);
		mExit.setPosition(30, 230);		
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
