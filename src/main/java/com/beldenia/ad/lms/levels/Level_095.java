/*
 * Builds level 95, which has no rocks. The hero starts on a short platform on the right at (500,
 * 150), and the exit sits on the left above a second platform. Three vertical looping routes at x
 * 140, 260 and 380 carry two saws and a scissor past the emerald green key at (260, 140). Both
 * platforms are added only when keepDrawings is false.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Path;
import com.beldenia.ad.lms.units.Saw;

public class Level_095 extends Level {

	private final static int LEVEL_INDEX = 95;
	public Level_095(Context context) {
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
		mHero.setPosition(500, 150);
		// The exit's type must match the COLLECT_EMERALD_GREEN type given to the key below.
		mExit.setCollectableType(KeyCollect.COLLECT_EMERALD_GREEN);

		// create platforms if not in "restore mode"
		if (!keepDrawings)
		{
			Path p = new Path(480, 150, 520, 150);
			p.setErasable(false);
			p.setVisible(true);
			Surface.getPathsPlayer().add(p);
			
			Path p2 = new Path(0, 170, 60, 170);
			p2.setErasable(false);
			p2.setVisible(true);
			Surface.getPathsPlayer().add(p2);
		}
		
		Route rt;
		Saw saw;
		
		// Each hazard gets a new Route; rt is reassigned rather than reused, so no two units share
		// stops.
		rt = new Route();
		rt.addStop(140, -30);
		rt.addStop(140, 340);
		rt.setRouteType(Route.ROUTE_TYPE_LOOP);
		saw = getSaw(140, -30, true, rt);
		mSpinners.add(saw);
		
		rt = new Route();
		rt.addStop(380, -30);
		rt.addStop(380, 340);
		rt.setRouteType(Route.ROUTE_TYPE_LOOP);
		saw = getSaw(380, -30, true, rt);
		mSpinners.add(saw);

		rt = new Route();
		rt.addStop(260, -30);
		rt.addStop(260, 340);
		rt.setRouteType(Route.ROUTE_TYPE_LOOP);
		// The saws start at their first stop, y -30, but the scissor starts at y 340, its route's
		// second stop, on the same x of 260 as the key.
		mSpinners.add(getScissor(260, 340, true, rt));
		
		mKeyCollect.setPosition(260, 140);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD_GREEN);
		mExit.setPosition(30, 150);		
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
