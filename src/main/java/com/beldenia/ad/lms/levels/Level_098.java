package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.units.KeyCollect;

public class Level_098 extends Level {

	private final static int LEVEL_INDEX = 98;
	public Level_098(Context context) {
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
		// Five tall rocks sit 90 apart from x 60 to 420, alternating between y 100 and 140.
		PolygonFactory.addRockTall(60, 100, keepDrawings);
		PolygonFactory.addRockTall(150, 140, keepDrawings);
		PolygonFactory.addRockTall(240, 100, keepDrawings);
		PolygonFactory.addRockTall(330, 140, keepDrawings);
		PolygonFactory.addRockTall(420, 100, keepDrawings);
	
		Route rt;
		
		rt = new Route();
		rt.addStop(130, -50);
		rt.addStop(130, 135);
		rt.setRouteType(Route.ROUTE_TYPE_LOOP);
		mSpinners.add(getScissor(130, -50, true, rt));
		
		rt = new Route();
		rt.addStop(217, 240);
		rt.addStop(217, 70);
		rt.setRouteType(Route.ROUTE_TYPE_LOOP);
		// This scissor starts at y 300, 60 below the first stop of its route (240).
		mSpinners.add(getScissor(217, 300, true, rt));
		
		rt = new Route();
		rt.addStop(308, -190);
		rt.addStop(308, 300);
		rt.setRouteType(Route.ROUTE_TYPE_LOOP);
		// This scissor starts at y -120, partway along its route (-190 to 300) rather than at a
		// stop.
		mSpinners.add(getScissor(308, -120, true, rt));
		
		// Exit type COLLECT_SHOE matches the key type set below.
		mExit.setPosition(80, 85);
		mHero.setPosition(440, 85);
		mExit.setCollectableType(KeyCollect.COLLECT_SHOE);
		
		mKeyCollect.setPosition(305, 210);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_SHOE);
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
	
	// << draw(Canvas) >>
	/**
	 * Draw all elements of this level on the target <code>Canvas</code>
	 * @param c <code>Canvas</code> to draw on
	 * @param gameState the current game state
	 */
	@Override
	public void draw(Canvas c, int gameState)
	{
		// The draw order sets the layering: later calls paint over earlier ones, so spinners and
		// the key appear over the hero and exit.
		beforeDraw(c);
		drawPlatforms(c);
		drawPolygons(c);

		// exit and hero are only drawn while the game runs
		if (gameState == Surface.GAME_STATE_RUNNING) {
			mExit.draw(c);
			mHero.draw(c);
		}
		drawSpinners(c);
		if (hasLevelKey()) {
			mKeyCollect.draw(c);
			
		}
		afterDraw(c);
	}
}
