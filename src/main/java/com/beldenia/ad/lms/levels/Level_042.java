/*
 * Builds level 42: two big rocks stacked at x = 200, a tall rock and its inverse at x = 130, a
 * small rock at x = 400, and two scissors each moving along its own vertical segment at x = 340.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;

public class Level_042 extends Level
{
	private static final int LEVEL_INDEX = 42;

	public Level_042(Context context)
	{
		super(context);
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
		PolygonFactory.addRockBig(200, 60, keepDrawings);
		PolygonFactory.addRockBig(200, 190, keepDrawings);
		PolygonFactory.addRockSmall(400, 120, keepDrawings);
		
		PolygonFactory.addRockTallInverse(130, -50, keepDrawings);
		PolygonFactory.addRockTall(130, 150, keepDrawings);
		
        {
			Route aRoute = new Route();
			// Each scissor covers 125 units of x = 340: this one from y 0 to 125 and the next from
			// 150 to 275, leaving a 25-unit gap between them.
			aRoute.addStop(340, 0);
			aRoute.addStop(340, 125);
			aRoute.setRouteType(Route.ROUTE_TYPE_LOOP);
			// Created at its route's first stop, as is the second scissor.
			mSpinners.add(getScissor(340, 0, true, aRoute));			
        }

        {
			Route aRoute = new Route();
			aRoute.addStop(340, 150);
			aRoute.addStop(340, 275);
			aRoute.setRouteType(Route.ROUTE_TYPE_LOOP);
			mSpinners.add(getScissor(340, 150, true, aRoute));			
        }
        
		mHero.setPosition(220, 55);
		mExit.setPosition(280, 180);		
		mExit.setCollectableType(KeyCollect.COLLECT_SHOE);
		// The key at (440, 115) lies right of the scissor line at x = 340, while the hero at (220,
		// 55) is left of it.
		mKeyCollect.setPosition(440, 115);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_SHOE);
	}

	@Override
	protected void beforeDraw(Canvas canvas) 
	{

	}

	@Override
	protected void afterDraw(Canvas canvas) 
	{		
	}
	
	@Override
	protected boolean hasLevelKey()
	{
		return true;
	}
}
