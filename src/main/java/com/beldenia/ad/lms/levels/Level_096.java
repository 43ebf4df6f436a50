package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Path;

public class Level_096 extends Level {

	private final static int LEVEL_INDEX = 96;
	public Level_096(Context context) {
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
		mHero.setPosition(500, 248);
		mExit.setCollectableType(KeyCollect.COLLECT_FLOWER);

		// create platforms
		if (!keepDrawings)
		{
			Path p = new Path(480, 248, 520, 248);
			p.setErasable(false);
			p.setVisible(true);
			Surface.getPathsPlayer().add(p);
			
			Path p2 = new Path(0, 90, 50, 90);
			p2.setErasable(false);
			p2.setVisible(true);
			Surface.getPathsPlayer().add(p2);
		}
		
		// create fixed poly
		PolygonFactory.addRockBig(100, 120, keepDrawings);
		PolygonFactory.addRockBig(320, 120, keepDrawings);
		PolygonFactory.addRockWide(190, 170, keepDrawings);
		PolygonFactory.addRockWide(250, 170, keepDrawings);
	
		// create moving objects
		Route rt;
		
		rt = new Route();
		// The loop goes up x 80, across y 80 to x 450, then down to y 240.
		rt.addStop(80, 240);
		rt.addStop(80, 80);
		rt.addStop(450, 80);
		rt.addStop(450, 240);
		rt.setRouteType(Route.ROUTE_TYPE_LOOP);
		// The first scissor starts below the route at y 350, under the first stop at 80,240.
		mSpinners.add(getScissor(80, 350, true, rt));
		// further scissors queue up below, each on its own copy of the route
		for (int startY = 500; startY <= 3500; startY += 150) {
			// startY takes the values 500, 650, ... 3500, giving 21 more scissors and 22 in all, each
			// 150 below the one before.
			mSpinners.add(getScissor(80, startY, true, rt.clone()));
		}
		
		
		// create key collect, exit
		mKeyCollect.setPosition(265, 160);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_FLOWER);
		mExit.setPosition(30, 70);		
		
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
