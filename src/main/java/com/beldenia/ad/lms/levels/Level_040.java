/*
 * Builds level 40 from a wide rock, an inverse tall rock and a big rock, then adds four saws and
 * places the hero, exit and shoe key. Each saw comes from the same block pattern: a route, its
 * type, then getSaw with a start point.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;

/**
 * Level 40: four saws whose routes each hold a single stop, all with ROUTE_TYPE_ONCE.
 */
public class Level_040 extends Level
{
	private static final int LEVEL_INDEX = 40;

	public Level_040(Context context)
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
		// The wide rock starts at x = -10, left of x = 0.
		PolygonFactory.addRockWide(-10, 90, keepDrawings);
		PolygonFactory.addRockTallInverse(190, -45, keepDrawings);
		PolygonFactory.addRockBig(270, 180, keepDrawings);
		
        {
			Route aRoute = new Route();
			aRoute.addStop(105, 70);
			aRoute.setRouteType(Route.ROUTE_TYPE_ONCE);
			// The first three saws are created exactly on their route's stop.
			mSpinners.add(getSaw(105, 70, true, aRoute));			
        }	
        
        {
			Route aRoute = new Route();
			aRoute.addStop(165, 130);
			aRoute.setRouteType(Route.ROUTE_TYPE_ONCE);
			mSpinners.add(getSaw(165, 130, true, aRoute));			
        }
		
        {
			Route aRoute = new Route();
			aRoute.addStop(100, 210);
			aRoute.setRouteType(Route.ROUTE_TYPE_ONCE);
			mSpinners.add(getSaw(100, 210, true, aRoute));			
        }
		
        {
			Route aRoute = new Route();
			aRoute.addStop(225, 225);
			aRoute.setRouteType(Route.ROUTE_TYPE_ONCE);
			// This saw starts at (175, 190) while its stop is (225, 225), 50 right and 35 down. It
			// is the only saw here whose start and stop differ.
			mSpinners.add(getSaw(175, 190, true, aRoute));			
        }

		mHero.setPosition(30, 80);
		mExit.setPosition(300, 167);
		mExit.setCollectableType(KeyCollect.COLLECT_SHOE);
		mKeyCollect.setPosition(400, 75);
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
		// Returning true makes the shoe key part of this level.
		return true;
	}
}
