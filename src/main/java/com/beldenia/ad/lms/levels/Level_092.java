package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Path;
import com.beldenia.ad.lms.units.Saw;

public class Level_092 extends Level
{
	private final static int LEVEL_INDEX = 92;
	public Level_092(Context context) {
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
		// The hero stands on the left ledge at y 248; the exit at 500,70 is above the right ledge
		// at y 90.
		mHero.setPosition(30, 245);
		mExit.setCollectableType(KeyCollect.COLLECT_FLOWER);

		// create platforms if not in "restore mode"
		if (!keepDrawings)
		{
			Path p1 = new Path(-10, 248, 50, 248);
			p1.setErasable(false);
			p1.setVisible(true);
			Surface.getPathsPlayer().add(p1);
			
			Path p2 = new Path(480, 90, 520, 90);
			p2.setErasable(false);
			p2.setVisible(true);
			Surface.getPathsPlayer().add(p2);
		}
		
		// create polygons
		PolygonFactory.addRockTallInverse(100, -10, keepDrawings);
		PolygonFactory.addRockTallInverse(400, -10, keepDrawings);
		PolygonFactory.addRockTall(250, 100, keepDrawings);
		
		// create spinners
		Route rt;
		Saw spinner;
		
		rt = new Route();
		// The stops trace an upside-down U from x 200 to 350. The last two walk back along the top
		// and end at 200,60, above the start.
		rt.addStop(200, 190);
		rt.addStop(200, 60);
		rt.addStop(350, 60);
		rt.addStop(350, 190);
		rt.addStop(350, 60);
		rt.addStop(200, 60);
		rt.setRouteType(Route.ROUTE_TYPE_LOOP);
		spinner = getSaw(200, 190, true, rt);
		spinner.setSpeed(10);
		mSpinners.add(spinner);
		
		// create key collect, exit
		mKeyCollect.setPosition(265, 85);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_FLOWER);
		mExit.setPosition(500, 70);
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
