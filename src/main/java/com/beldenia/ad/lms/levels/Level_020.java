/*
 * Lays out level 20: two inverted tall rocks hanging from the top and two columns of wide rocks at
 * three heights, with two scissors on the same rectangular loop. createLevelItems runs the base
 * class's version before initializeLevel. The exit and key both use the shoe type, and the draw
 * hooks are empty.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;

public class Level_020 extends Level {

	private static final int LEVEL_INDEX = 20;
	
	public Level_020(Context context) 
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
		float topOffset = -80;
		float x = 100;
		
		PolygonFactory.addRockTallInverse(x, topOffset, keepDrawings);
		
		x = 380;
		
		PolygonFactory.addRockTallInverse(x, topOffset, keepDrawings);
		
		x = 150;
		float y = 40;
		
		PolygonFactory.addRockWide(x, y, keepDrawings);
		
		x = 280;
		
		PolygonFactory.addRockWide(x, y, keepDrawings);
		
		// The wide rocks form two columns at x 150 and 280, each with rocks at y 40, 140 and 220.
		y = 140;
		x = 150;
		
		PolygonFactory.addRockWide(x, y, keepDrawings);
		
		x = 280;
		
		PolygonFactory.addRockWide(x, y, keepDrawings);
		
		y = 220;
		x = 150;
		
		PolygonFactory.addRockWide(x, y, keepDrawings);
		
		x = 280;
		
		PolygonFactory.addRockWide(x, y, keepDrawings);
		
		//cross hatch scissor saws
		float start_x = 260;
		float start_y = -50;
		
		Route route = new Route();
		// The first route circles the corners (260,-50), (260,300), (450,300), (450,-50).
		route.addStop(start_x, start_y);
		route.addStop(start_x, (start_y + 350));
		route.addStop((start_x + 190), (start_y + 350));
		route.addStop((start_x + 190), start_y);
		route.setRouteType(Route.ROUTE_TYPE_LOOP);
		mSpinners.add(getScissor(start_x, start_y, true, route));
		
		// The second route lists the same corners in the same cyclic order but begins two stops
		// later, at (450,300). So the two scissors start at opposite corners and go round the same
		// way.
		route = new Route();
		route.addStop((start_x + 190), (start_y + 350));
		route.addStop((start_x + 190), start_y);
		route.addStop(start_x, start_y);
		route.addStop(start_x, (start_y + 350));
		route.setRouteType(Route.ROUTE_TYPE_LOOP);
		mSpinners.add(getScissor((start_x + 190), (start_y + 350), true, route));
		
		//place hero on top left platform
		mHero.setPosition(200, 35);
		//place exit at center right platform
		mExit.setPosition(340, 125);
		mExit.setCollectableType(KeyCollect.COLLECT_SHOE);

		//place key collect on bottom right platform
		mKeyCollect.setPosition(330, 215);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_SHOE);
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
