package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Stone;

public class Level_094 extends Level {

	private final static int LEVEL_INDEX = 94;
	public Level_094(Context context) {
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
		// This level has no ledges. The hero starts above the row of wide rocks at y 90, and the
		// exit sits over the big rock.
		mHero.setPosition(30, 70);
		mExit.setCollectableType(KeyCollect.COLLECT_SHOE);

		// create rocks
		PolygonFactory.addRockBig(430, 90, keepDrawings);
		PolygonFactory.addRockWide(0, 90, keepDrawings);
		PolygonFactory.addRockWide(90, 90, keepDrawings);
		PolygonFactory.addRockWide(180, 90, keepDrawings);
		PolygonFactory.addRockWide(270, 90, keepDrawings);
	
		// create moving objects
		Stone stone;
		stone = getStone(400, -20, true, 190);
		stone.setReoccurInterval(1200);
		mSpinners.add(stone);
			
		Route rt = new Route();
		// The route goes up x 90, across y 150 and down x 190, then back the same way to 90,150.
		rt.addStop(90, 280);
		rt.addStop(90, 150);
		rt.addStop(190, 150);
		rt.addStop(190, 280);
		rt.addStop(190, 150);
		rt.addStop(90, 150);
		rt.setRouteType(Route.ROUTE_TYPE_LOOP);
		mSpinners.add(getScissor(90, 280, true, rt));
		
		// create key collect, exit
		mKeyCollect.setPosition(135, 200);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_SHOE);
		mExit.setPosition(500, 80);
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
