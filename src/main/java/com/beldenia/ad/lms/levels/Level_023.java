/*
 * Lays out level 23: two inverted tall rocks hanging near the top, a wide rock on each side for
 * the hero and exit, and two scissors sharing a rectangular loop below. createLevelItems runs the
 * base class's version before initializeLevel. draw paints the before hook, platforms and
 * polygons, then the exit and hero only while the game state is running. It then paints the
 * spinners and the key, so later items cover earlier ones.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.units.KeyCollect;

public class Level_023 extends Level {

	private static final int LEVEL_INDEX = 23;
	
	public Level_023(Context context) 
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
		float gap = 150;
		float topOffset = -5;
		float x = 150;
		
		// The inverted rocks sit at x 150 and 300 (150 + gap), both at y -5.
		PolygonFactory.addRockTallInverse(x, topOffset, keepDrawings);
		
		x += gap;
		
		PolygonFactory.addRockTallInverse(x, topOffset, keepDrawings);
		
		float y = 90;
		
		x = 55;
		
		PolygonFactory.addRockWide(x, y, keepDrawings);
		
		x = 350;
		
		PolygonFactory.addRockWide(x, y, keepDrawings);
		
		//horiz scissor
		float start_y = 220;
		Route horiz_saw_route = new Route();

		float start_x = -50;
		// The corners are (-50,220), (-50,350), (570,350), (570,220), with 130 and 620 giving the
		// height and width.
		horiz_saw_route.addStop(start_x, start_y);
		horiz_saw_route.addStop(start_x, start_y+130);
		horiz_saw_route.addStop(start_x + 620, start_y+130);
		horiz_saw_route.addStop(start_x + 620, start_y);
		horiz_saw_route.setRouteType(Route.ROUTE_TYPE_LOOP);
		
		// This scissor starts at (245,220) on the rectangle's y 220 side, which is not one of the
		// stops.
		mSpinners.add(getScissor(start_x + 295, start_y, true, horiz_saw_route));

		horiz_saw_route = new Route();
		// This route uses the same corners in the same cyclic order, starting two stops later at
		// (570,350). Its scissor starts at (245,350) on the y 350 side.
		horiz_saw_route.addStop(start_x + 620, start_y+130);
		horiz_saw_route.addStop(start_x + 620, start_y);
		horiz_saw_route.addStop(start_x, start_y);
		horiz_saw_route.addStop(start_x, start_y+130);
		horiz_saw_route.setRouteType(Route.ROUTE_TYPE_LOOP);

		mSpinners.add(getScissor(start_x + 295, start_y + 130, true, horiz_saw_route));

		//place hero at top left platform
		mHero.setPosition(90, 40);
		//place exit on the right platform
		x = 370;
		y = 75;
		
		mExit.setPosition(x, y);
		mExit.setCollectableType(KeyCollect.COLLECT_SHOE);

		//place key between the top boxes
		mKeyCollect.setPosition(245, 100);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_SHOE);
	}

	@Override
	public void draw(Canvas canvas, int gameState) 
	{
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
