/*
 * Builds level 39: a tall rock and its inverse at x = 250, one at y -60 and one at y 200, two
 * small rocks at the sides, and one saw looping between them. Only the hero and exit are placed.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;

public class Level_039 extends Level
{
	private static final int LEVEL_INDEX = 39;

	public Level_039(Context context)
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
		PolygonFactory.addRockTallInverse(250, -60, keepDrawings);
		PolygonFactory.addRockTall(250, 200, keepDrawings);
		
		PolygonFactory.addRockSmall(35, 177, keepDrawings);
		PolygonFactory.addRockSmall(410, 180, keepDrawings);
		
        {
			Route aRoute = new Route();
			aRoute.addStop(90, 165);
			aRoute.addStop(390, 165);
			aRoute.setRouteType(Route.ROUTE_TYPE_LOOP);
			// The saw starts on its first stop, and its route runs 300 units along y = 165, from x
			// 90 to 390.
			mSpinners.add(getSaw(90, 165, true, aRoute));			
        }

		// No key position or collectable type is set, and this class does not override
		// hasLevelKey, so both follow the inherited defaults.
		mHero.setPosition(60, 180);
		mExit.setPosition(440, 163);
	}

	@Override
	protected void beforeDraw(Canvas canvas) 
	{

	}

	@Override
	protected void afterDraw(Canvas canvas) 
	{		
	}

}
