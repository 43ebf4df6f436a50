/*
 * Lays out level 16: an inverted tall rock hanging from the top, a tall rock, a small starting
 * rock and an unerasable player path near the exit. One scissor hazard travels a long route.
 * createLevelItems runs the base class's version before initializeLevel. The draw override paints
 * layers in a fixed order, and the before and after hooks do nothing.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Path;

public class Level_016 extends Level {

	private static final int LEVEL_INDEX = 16;
	
	public Level_016(Context context) 
	{
		super(context);
	}
	
	@Override
	protected boolean hasLevelKey() 
	{
		return true;
	}
	
	@Override
	public int getLevelIndex() 
	{
		return LEVEL_INDEX;
	}

	@Override
	public void createLevelItems(boolean keepDrawings) 
	{
		super.createLevelItems(keepDrawings);
		
		initializeLevel(keepDrawings);
	}

	@Override
	protected void initializeLevel(boolean keepDrawings) 
	{
		PolygonFactory.addRockTallInverse(370, -40, keepDrawings);
		
		float platformHeight = 100;		
		PolygonFactory.addRockTall(200, platformHeight, keepDrawings);
		
		// The path from x 430 to 500 at y 120, around the exit's x of 472, is marked unerasable
		// and visible. It is added to Surface's shared player path list only when keepDrawings is
		// false.
		if(!keepDrawings)
		{
			Path platformPlayer = new Path(430, 120, 500, 120);
			platformPlayer.setErasable(false);
			platformPlayer.setVisible(true);
			Surface.getPathsPlayer().add(platformPlayer);
		}

		float left = 0;
		float top = 200;
		
		PolygonFactory.addRockSmall(left, top, keepDrawings);

		mExit.setPosition(472, platformHeight);
		
		//place hero on the left most rock to start
		mHero.setPosition(left + 30, top - 15);
		
		//init scissor saw
		Route route2 = new Route();
		// The stops run out from (450,140) to (50,180) and then list the turning points again in
		// reverse, so the route retraces its own path. The scissor starts at the first stop,
		// (450,140).
		route2.addStop(450, 140);
		route2.addStop(450, 190);
		route2.addStop(285, 190);
		route2.addStop(285, 75);
		route2.addStop(170, 75);
		route2.addStop(170, 180);
		route2.addStop(50, 180);
		route2.addStop(170, 180);
		route2.addStop(170, 75);
		route2.addStop(285, 75);
		route2.addStop(285, 190);
		route2.addStop(450, 190);
		route2.setRouteType(Route.ROUTE_TYPE_LOOP);

		mSpinners.add(getScissor(450, 140, true, route2));

		mKeyCollect.setPosition(220, 90);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD);
		
		mExit.setCollectableType(KeyCollect.COLLECT_EMERALD);
	}

	@Override
	public void draw(Canvas canvas, int gameState) 
	{
		// Later calls paint over earlier ones, so spinners cover hero and exit, and the key is on
		// top; hero and exit are drawn only while the game runs.
		beforeDraw(canvas);
		
		drawPlatforms(canvas);
		drawPolygons(canvas);
		
		if(gameState == Surface.GAME_STATE_RUNNING)
		{
			mExit.draw(canvas);
			mHero.draw(canvas);
		}
		
		drawSpinners(canvas);
		
		// hasLevelKey returns true here, so the key is drawn in every game state.
		if(hasLevelKey())
			mKeyCollect.draw(canvas);
		
		afterDraw(canvas);
	}

	@Override
	protected void beforeDraw(Canvas canvas) 
	{
		// nothing to do
	}
	
	@Override
	protected void afterDraw(Canvas canvas) 
	{
		// nothing to do
	}
}
