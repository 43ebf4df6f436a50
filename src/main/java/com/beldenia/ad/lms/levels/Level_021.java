/*
 * Lays out level 21: inverted tall rocks at both upper sides, a three-step stair of wide rocks
 * below each, small rocks at the lower corners, and one scissor on a route through the middle.
 * createLevelItems runs the base class's version before initializeLevel. The exit and key both use
 * the shoe type. draw paints layers in a fixed order, and its hooks are empty.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.units.KeyCollect;

public class Level_021 extends Level {

	private static final int LEVEL_INDEX = 21;
	
	public Level_021(Context context) 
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
		float x = 60;
		float y = -40;
		
		PolygonFactory.addRockTallInverse(x, y, keepDrawings);

		// The left stair steps down and right: (105,60), (140,90), (185,120).
		PolygonFactory.addRockWide(105, 60, keepDrawings);
		PolygonFactory.addRockWide(140, 90, keepDrawings);
		PolygonFactory.addRockWide(185, 120, keepDrawings);

		//inverse it
		x = 480;
		y = -40;
		PolygonFactory.addRockTallInverse(x, y, keepDrawings);

		//inverse it
		x = 390;
		y = 60;
		// The loop builds the right stair at (390,60), (355,90), (320,120), moving 35 left and 30
		// down each step. x and y end at 285 and 150 but are reassigned before use.
		for(int i = 0; i < 3; i++)
		{
			PolygonFactory.addRockWide(x, y, keepDrawings);
			x -= 35;
			y += 30;
		}
		
		x = 430;
		y = 200;
		PolygonFactory.addRockSmall(x, y, keepDrawings);

		x = 0;
		y = 200;
		PolygonFactory.addRockSmall(x, y, keepDrawings);
		
		Route gap_saw_route = new Route();
		// The scissor starts at the first stop and runs right to x 295, then to y 30. From there
		// it goes left to 150, right to 450 and back to 295, ending at (295,180), the last stop.
		gap_saw_route.addStop(100, 180);
		gap_saw_route.addStop(295, 180);
		gap_saw_route.addStop(295, 30);
		gap_saw_route.addStop(150, 30);
		gap_saw_route.addStop(450, 30);
		gap_saw_route.addStop(295, 30);
		gap_saw_route.addStop(295, 180);
		gap_saw_route.setRouteType(Route.ROUTE_TYPE_LOOP);
		
		mSpinners.add(getScissor(100, 180, true, gap_saw_route));
		
		//hero at top right
		x = 450;
		y = 40;
		mHero.setPosition(x, y);
		
		//exit at bottom left platform
		x = 50;
		y = 185;
		mExit.setPosition(x, y);
		
		//key collect at bottom right platform
		x = 450;
		y = 180;
		mKeyCollect.setPosition(x, y);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_SHOE);
		
		mExit.setCollectableType(KeyCollect.COLLECT_SHOE);
	}

	@Override
	public void draw(Canvas canvas, int gameState) 
	{
		// Later calls paint over earlier ones; hero and exit are drawn only while the game runs.
		beforeDraw(canvas);
		
		drawPlatforms(canvas);
		drawPolygons(canvas);
		
		if(gameState == Surface.GAME_STATE_RUNNING)
		{
			mExit.draw(canvas);
			mHero.draw(canvas);
		}
		
		drawSpinners(canvas);
		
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
