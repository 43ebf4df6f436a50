/*
 * Builds level 41: three saws leave the same point (200, 120) and loop toward the left, the right
 * and upward, with rocks at three spots and the hero, exit and shoe key placed around them.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;

public class Level_041 extends Level
{
	private static final int LEVEL_INDEX = 41;

	public Level_041(Context context)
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
		PolygonFactory.addRockBig(400, 135, keepDrawings);
		PolygonFactory.addRockSmall(70, 70, keepDrawings);
		PolygonFactory.addRockSmall(220, 190, keepDrawings);
		
        {
			Route aRoute = new Route();
			// All three routes begin at (200, 120) and each saw is created there, so at the start
			// the three overlap on one point.
			aRoute.addStop(200, 120);
			// This route runs 200 units left, to x = 0.
			aRoute.addStop(0, 120);
			aRoute.setRouteType(Route.ROUTE_TYPE_LOOP);
			mSpinners.add(getSaw(200, 120, true, aRoute));			
        }

        {
			Route aRoute = new Route();
			aRoute.addStop(200, 120);
			// This route runs 200 units right, to x = 400, the x of the big rock.
			aRoute.addStop(400, 120);
			aRoute.setRouteType(Route.ROUTE_TYPE_LOOP);
			mSpinners.add(getSaw(200, 120, true, aRoute));			
        }        
    
        {
			Route aRoute = new Route();
			aRoute.addStop(200, 120);
			// This route runs 200 units up, to y = -80, past y = 0.
			aRoute.addStop(200, -80);
			aRoute.setRouteType(Route.ROUTE_TYPE_LOOP);
			mSpinners.add(getSaw(200, 120, true, aRoute));			
        }
        
		// The hero at (240, 170) starts 40 right of and 50 below the saws' shared point.
		mHero.setPosition(240, 170);
		mExit.setPosition(430, 123);
		mExit.setCollectableType(KeyCollect.COLLECT_SHOE);
		mKeyCollect.setPosition(90, 55);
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
