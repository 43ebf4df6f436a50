package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.units.Coordinate;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Path;
import com.beldenia.ad.lms.units.Polygon;

/**
 * Level 22: two large blocks with a gap between them, invisible platforms along their tops and two
 * saws crossing the gap.
 */
public class Level_022 extends Level {

	private static final int LEVEL_INDEX = 22;
	
	public Level_022(Context context) 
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
		float top = 60;
		// The left block spans x -10 to 200 and y 60 to 300.
		float h = 240, w = 210;
		float x = -10;
		float y = top;
		
		Polygon leftBlock = new Polygon();
		leftBlock.addVertex(new Coordinate(x, y));
		leftBlock.addVertex(new Coordinate(x + w, y));
		leftBlock.addVertex(new Coordinate(x + w, y + h));
		leftBlock.addVertex(new Coordinate(x, y + h));
		
		mPolygons.add(leftBlock);
		
		// The right block spans x 300 to 600 over the same y; x and w are reused below for its
		// platform.
		x = 300;
		w = 300;
		
		Polygon rightBlock = new Polygon();
		rightBlock.addVertex(new Coordinate(x, y));
		rightBlock.addVertex(new Coordinate(x + w, y));
		rightBlock.addVertex(new Coordinate(x + w, y + h));
		rightBlock.addVertex(new Coordinate(x, y + h));
		
		mPolygons.add(rightBlock);
		
		//create invisible platforms on top of both blocks
		Path leftPlatform = new Path(0, top-2, 200, top-2);
		leftPlatform.setErasable(false);
		leftPlatform.setVisible(false);
		Surface.getPathsPlayer().add(leftPlatform);
		
		Path rightPlatform = new Path(x, top-2, x + w, top-2);
		rightPlatform.setErasable(false);
		rightPlatform.setVisible(false);
		Surface.getPathsPlayer().add(rightPlatform);

		mExit.setPosition(250, 225);
		PolygonFactory.addRockSmall(220, 240, keepDrawings);
		
		//add two saws
		float gap_x = 200;
				
		Route route = new Route();
		// The saws run between x 180 and 320 at y 90 and 130, starting from opposite ends.
		route.addStop(gap_x-20, 90);
		route.addStop(gap_x + 120, 90);		
		route.setRouteType(Route.ROUTE_TYPE_LOOP);
				
		mSpinners.add(getSaw(gap_x-20, 90, true, route));
		
		route = new Route();
		route.addStop(gap_x + 120, 130);
		route.addStop(gap_x-20, 130);	
		route.setRouteType(Route.ROUTE_TYPE_LOOP);
				
		mSpinners.add(getSaw(gap_x + 120, 130, true, route));
		
		//place hero above the first block
		x = 100;
		// y -50 places the hero above the first block's top at 60.
		mHero.setPosition(x, -50);
		
		//place key collect above the second block
		x = 330;
		y = 30; 
		mKeyCollect.setPosition(x, y);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD);
		
		mExit.setCollectableType(KeyCollect.COLLECT_EMERALD);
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
