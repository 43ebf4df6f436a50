package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Path;
import com.beldenia.ad.lms.units.Saw;

public class Level_090 extends Level
{
	private final static int LEVEL_INDEX = 90;
	public Level_090(Context context) {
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
		// Exit type COLLECT_EMERALD_GREEN matches the key type set below; keep the two equal.
		mExit.setCollectableType(KeyCollect.COLLECT_EMERALD_GREEN);

		// create platforms if not in "restore mode"
		if (!keepDrawings)
		{
			// Paths are appended to the shared player list only on the first build; a reset skips
			// this block, so the list gets no second copy.
			Path p1 = new Path(0, 60, 50, 60);
			p1.setErasable(false);
			p1.setVisible(true);
			Surface.getPathsPlayer().add(p1);
			
			Path p2 = new Path(480, 248, 530, 248);
			p2.setErasable(false);
			p2.setVisible(true);
			Surface.getPathsPlayer().add(p2);
		}
		
		PolygonFactory.addRectangle(100, 60, 60, 60, keepDrawings);
		PolygonFactory.addTriangle(100, 240, 65, 60, keepDrawings);
		
		PolygonFactory.addRectangle(370, 180, 60, 60, keepDrawings);
		PolygonFactory.addTriangle(370, 120, 65, 60, keepDrawings);
		
		Route rt;
		Saw saw1, saw2;
		
		rt = new Route();
		rt.addStop(210, -30);
		rt.addStop(210, 340);
		rt.setRouteType(Route.ROUTE_TYPE_LOOP);
		saw1 = getSaw(210, -30, true, rt);
		saw1.setSpeed(16);
		mSpinners.add(saw1);
		
		rt = new Route();
		// Starting at -100 instead of -30 puts this saw 70 units behind the first one, at the same
		// speed of 16.
		rt.addStop(320, -100);
		rt.addStop(320, 360);
		rt.setRouteType(Route.ROUTE_TYPE_LOOP);
		saw2 = getSaw(320, -100, true, rt);
		saw2.setSpeed(16);
		mSpinners.add(saw2);
		
		// The key sits midway between the saw columns: (210 + 320) / 2 = 265.
		mKeyCollect.setPosition(265, 150);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD_GREEN);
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
