/*
 * Lays out level 17: two inverted tall rocks hanging from the top with a wide rock between them,
 * and small rocks at the lower left and right for the start and exit. One saw travels a looped
 * rectangle through the gaps. createLevelItems runs the base class's version before
 * initializeLevel, and the draw hooks are empty.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;

public class Level_017 extends Level {

	private static final int LEVEL_INDEX = 17;
	
	public Level_017(Context context) 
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
		float gap = 120;
		float y = 40;
		float bottomBoxHeight = 200, topMidBoxHeight = -35;
		
		float x = 120;
		PolygonFactory.addRockTallInverse(x, topMidBoxHeight, keepDrawings);

		x = 320;
		PolygonFactory.addRockTallInverse(x, topMidBoxHeight, keepDrawings);
		
		x = 225;  
		// y is still 40 here. The saw route below reuses it, so its lower stops sit at y 190.
		y = 40;
		PolygonFactory.addRockWide(x, y, keepDrawings);
		
		x = 50;
		float left_most_x = x;
		
		PolygonFactory.addRockSmall(left_most_x, bottomBoxHeight, keepDrawings);
		
		x = 420;
		
		PolygonFactory.addRockSmall(x, bottomBoxHeight, keepDrawings);
		
		//rotating saw from middle top gap
		float start_x = 200;
		float start_y = -50;
		Route route = new Route();
		// The stops trace (200,-50), (200,190), (400,190), (400,-50), since start_x + gap + 80 =
		// 400. The saw starts at the first stop.
		route.addStop((start_x), start_y);
		route.addStop((start_x), y+150);
		route.addStop((start_x + gap + 80), y+150);
		route.addStop((start_x + gap + 80), start_y);
		route.setRouteType(Route.ROUTE_TYPE_LOOP);
		mSpinners.add(getSaw(start_x, start_y, true, route));
		
		mHero.setPosition(80, bottomBoxHeight+5);
		
		//place exit at the right most small platform
		mExit.setPosition(450, bottomBoxHeight-15);
		mExit.setCollectableType(KeyCollect.COLLECT_EMERALD);

		//place key collect on top middle platform
		mKeyCollect.setPosition(265, 30);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD);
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
