/*
 * Builds level 35: seven small rocks climb from the lower left to a row near the top, the hero,
 * key and exit get fixed places with the shoe collectable type, and one fast saw loops over three
 * stops. createLevelItems runs the inherited setup and then initializeLevel, and draw paints the
 * pieces in a fixed layer order.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Saw;

public class Level_035 extends Level
{
	private static final int LEVEL_INDEX = 35;

	public Level_035(Context context)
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
		// The inherited setup runs first, so every placement made in initializeLevel comes after
		// it.
		super.createLevelItems(keepDrawings);
		initializeLevel(keepDrawings);
	}
	
	@Override
	protected void initializeLevel(boolean keepDrawings)
	{
		// keepDrawings is forwarded unchanged to each rock and is not read in this method.
		PolygonFactory.addRockSmall(0, 220, keepDrawings);
		PolygonFactory.addRockSmall(70, 180, keepDrawings);
		PolygonFactory.addRockSmall(140, 130, keepDrawings);
		PolygonFactory.addRockSmall(210, 80, keepDrawings);
		PolygonFactory.addRockSmall(280, 80, keepDrawings);
		PolygonFactory.addRockSmall(350, 80, keepDrawings);
		PolygonFactory.addRockSmall(420, 105, keepDrawings);

		mExit.setPosition(460, 90);
		mHero.setPosition(30, 200);
		mKeyCollect.setPosition(230, 65);
		// The key and the exit get the same type. Every level here that sets a type gives both the
		// same one.
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_SHOE);
		mExit.setCollectableType(KeyCollect.COLLECT_SHOE);

        {
			Route aRoute = new Route();
			aRoute.addStop(0, 0);
			aRoute.addStop(200, 80);
			aRoute.addStop(250, -50);
			aRoute.setRouteType(Route.ROUTE_TYPE_LOOP);
			// The saw is created at (0, 0), the same point as its route's first stop.
			Saw aUnit = getSaw(0, 0, true, aRoute);
			// Only the saws in levels 35 and 37 set a speed: 9 here against 2.5 there.
			aUnit.setSpeed(9);
			mSpinners.add(aUnit);			
        }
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
		// Returning true makes draw below paint the key on every call, whatever the game state.
		return true;
	}
	
	/**
	 * Draw order sets the layering. Spinners are drawn over the hero and exit, and the key is
	 * drawn above both. Exit and hero appear only while the game runs.
	 */
	@Override
	public void draw(Canvas canvas, int gameState) 
	{
		beforeDraw(canvas);

		drawPlatforms(canvas);
		drawPolygons(canvas);
		
		// Outside GAME_STATE_RUNNING the exit and hero are skipped, while platforms, polygons,
		// spinners and the key are still drawn.
		if (gameState == Surface.GAME_STATE_RUNNING)
		{
			mExit.draw(canvas);
			mHero.draw(canvas);
		}
		
		drawSpinners(canvas);
		
		if (hasLevelKey())
		{
			mKeyCollect.draw(canvas);
		}
		
		afterDraw(canvas);
	}

}
