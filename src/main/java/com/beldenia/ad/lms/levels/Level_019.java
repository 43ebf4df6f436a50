/*
 * Lays out level 19 as three rows of wide rocks, with the middle row shifted right and one saw
 * sweeping between the middle and bottom rows. Row positions come from a running platformX that
 * advances by gap after each rock. createLevelItems runs the base class's version before
 * initializeLevel. The hero starts top left, the exit sits at the right end of the middle row and
 * the key above the bottom row, both with the emerald type. The draw hooks are empty.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;

public class Level_019 extends Level {

	private static final int LEVEL_INDEX = 19;
	
	public Level_019(Context context) 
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
		float gap = 95;
		
		float platformBaseX = -30;
		float platformBaseY = 50;

		float offsetSecondRow = 90;
		
		//top platforms				
		float platformX = platformBaseX;
		// Top row x values are -30, 65, 160, 255 and 350, all at y 50.
		float platformY = platformBaseY;

		PolygonFactory.addRockWide(platformX, platformY, keepDrawings);
		
		platformX += gap;
		PolygonFactory.addRockWide(platformX, platformY, keepDrawings);
		
		platformX += gap;
		PolygonFactory.addRockWide(platformX, platformY, keepDrawings);

		platformX += gap;
		PolygonFactory.addRockWide(platformX, platformY, keepDrawings);
		
		platformX += gap;
		PolygonFactory.addRockWide(platformX, platformY, keepDrawings);

		//middle platforms	
		platformX = platformBaseX + gap + offsetSecondRow;
		platformY = 140;

		PolygonFactory.addRockWide(platformX, platformY, keepDrawings);
		
		platformX += gap;
		PolygonFactory.addRockWide(platformX, platformY, keepDrawings);

		platformX += gap;
		PolygonFactory.addRockWide(platformX, platformY, keepDrawings);
		
		platformX += gap;
		PolygonFactory.addRockWide(platformX, platformY, keepDrawings);

		//bottom platforms		
		platformX = -50;
		platformY = 230;

		PolygonFactory.addRockWide(platformX, platformY, keepDrawings);

		platformX += gap;
		PolygonFactory.addRockWide(platformX, platformY, keepDrawings);

		platformX += gap;
		PolygonFactory.addRockWide(platformX, platformY, keepDrawings);
				
		platformX += gap;
		PolygonFactory.addRockWide(platformX, platformY, keepDrawings);
				
		platformX += gap;
		PolygonFactory.addRockWide(platformX, platformY, keepDrawings);
		
		//rotating saw between row 2&3		
		Route route = new Route();
		// The saw starts at the first stop and moves along y 145 between x -50 and 410.
		route.addStop(-50, 145);
		route.addStop(410, 145);
		route.setRouteType(Route.ROUTE_TYPE_LOOP);
		mSpinners.add(getSaw(-50, 145, true, route));
		
		//add hero to top left platform		
		mHero.setPosition(30, 30);
		
		//add exit to middle right platform
		mExit.setPosition(440, 125);
		mExit.setCollectableType(KeyCollect.COLLECT_EMERALD);

		//place key above bottom right platform
		mKeyCollect.setPosition(400, 190);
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
