/*
 * Lays out level 24: small rocks at the left and right for the hero and exit, and two pairs of
 * tall rocks, hanging and standing, that leave a gap between them. One scissor follows a two-stop
 * route across that gap. createLevelItems runs the base class's version before initializeLevel.
 * The exit and key use the shoe type, and the draw hooks are empty.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;

public class Level_024 extends Level {

	private static final int LEVEL_INDEX = 24;
	
	public Level_024(Context context) 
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
		float x = 0;
		float y = 150;
		PolygonFactory.addRockSmall(x, y, keepDrawings);

		x = 460;
		PolygonFactory.addRockSmall(x, y, keepDrawings);
		
		x = 190;
		float s = 130;
				
		// The hanging and standing rocks share x 190 and 320 (x + s), and the key below sits at x
		// 255, midway between them.
		PolygonFactory.addRockTallInverse(x, -100, keepDrawings);
		PolygonFactory.addRockTallInverse(x + s, -100, keepDrawings);
		
		PolygonFactory.addRockTall(x, 160, keepDrawings);
		PolygonFactory.addRockTall(x + s, 160, keepDrawings);
		
		float offset = 90;
		float start_x = offset;
		float start_y = 135;
		float gap_x = 170;
		
		Route route = new Route();
		route.addStop(start_x, start_y);
		// change_dir = 90 + 170*2 = 430, so the route runs along y 135 from x 90 to 430, and the
		// scissor starts at x 90.
		float change_dir = start_x + (gap_x*2);
		route.addStop(change_dir, start_y);
		route.setRouteType(Route.ROUTE_TYPE_LOOP);
		
		mSpinners.add(getScissor(start_x, start_y, true, route));
		
		//place hero on the left platform
		mHero.setPosition(30, start_y);
		//place exit on the right platform
		mExit.setPosition(470, start_y-2);
		mExit.setCollectableType(KeyCollect.COLLECT_SHOE);
		
		//key collect between the bottom rocks
		mKeyCollect.setPosition(255, 200); 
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
