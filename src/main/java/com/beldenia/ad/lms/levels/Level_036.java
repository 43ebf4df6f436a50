/*
 * Builds level 36 from a row of five wide rocks along y = 50, two big rocks at either side, and
 * two scissors sweeping the same horizontal line. The hero, exit and key are placed last, after
 * the rocks and scissors.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;

/**
 * Level 36 uses COLLECT_EMERALD for both the exit and the key. It has no draw override, so the
 * inherited draw applies.
 */
public class Level_036 extends Level
{
	private static final int LEVEL_INDEX = 36;

	public Level_036(Context context)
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
		// Base setup first, then this level's layout, so the placements below follow the inherited
		// ones.
		super.createLevelItems(keepDrawings);
		initializeLevel(keepDrawings);
	}
	
	@Override
	protected void initializeLevel(boolean keepDrawings)
	{
		PolygonFactory.addRockWide(0, 50, keepDrawings);
		PolygonFactory.addRockWide(65, 50, keepDrawings);
		PolygonFactory.addRockWide(160, 50, keepDrawings);
		PolygonFactory.addRockWide(255, 50, keepDrawings);
		PolygonFactory.addRockWide(350, 50, keepDrawings);

		PolygonFactory.addRockBig(420, 150, keepDrawings);
		PolygonFactory.addRockBig(-40, 200, keepDrawings);
		
        {
			Route aRoute = new Route();
			// Both scissor routes span 710 units along y = 30. This one runs from -210 to 500 and
			// the next from 100 to 810, so they start 310 apart and overlap between 100 and 500.
			aRoute.addStop(-210, 30);
			aRoute.addStop(500, 30);
			aRoute.setRouteType(Route.ROUTE_TYPE_LOOP);
			// The scissor is created at its route's first stop, as is the second one.
			mSpinners.add(getScissor(-210, 30, true, aRoute));			
        }

        {
			Route aRoute = new Route();
			aRoute.addStop(100, 30);
			aRoute.addStop(810, 30);
			aRoute.setRouteType(Route.ROUTE_TYPE_LOOP);
			mSpinners.add(getScissor(100, 30, true, aRoute));			
        }

		mHero.setPosition(50, 35);
		mExit.setPosition(50, 185);
		mExit.setCollectableType(KeyCollect.COLLECT_EMERALD);
		mKeyCollect.setPosition(280, 160);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD);		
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
		// Returning true marks this level as having a key. Drawing it is left to the inherited
		// draw.
		return true;
	}
}
