/*
 * Builds level 38: a square polygon built vertex by vertex, three stacked triangles, two fixed
 * player paths, and two saws that share a middle stop and loop out to opposite sides. The hero,
 * exit and shoe key come last.
 */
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

public class Level_038 extends Level
{
	private static final int LEVEL_INDEX = 38;

	public Level_038(Context context)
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
		// This square goes straight into getPolygons() and, unlike the factory rocks, is not given
		// keepDrawings. Its vertices trace a 50 by 50 square from (235, 230) to (285, 280).
		Polygon p = new Polygon();
		p.addVertex(new Coordinate(235, 280));
		p.addVertex(new Coordinate(235, 230));
		p.addVertex(new Coordinate(285, 230));
		p.addVertex(new Coordinate(285, 280));
		getPolygons().add(p);	
		
		// The three triangles share x = 200 and step down by 65 in y: 100, 165, 230.
		PolygonFactory.addTriangle(200, 100, 120, 70, keepDrawings);
		PolygonFactory.addTriangle(200, 165, 120, 68, keepDrawings);
		PolygonFactory.addTriangle(200, 230, 120, 68, keepDrawings);		
		
		// Both paths are added only when keepDrawings is false.
		if (!keepDrawings)
		{
			// A 90-unit path, x 410 to 500 at y 200, on the side where the exit sits at (430,
			// 180).
			Path aPath3 = new Path(410, 200, 500, 200);
			aPath3.setErasable(false);
			aPath3.setVisible(true);
			Surface.getPathsPlayer().add(aPath3);

			// A 60-unit path, x 20 to 80 at y 240, near the hero at (45, 220).
			Path aPath4 = new Path(20, 240, 80, 240);
			aPath4.setErasable(false);
			aPath4.setVisible(true);
			Surface.getPathsPlayer().add(aPath4);			
		}
		
        {
			Route aRoute = new Route();
			// Both routes begin at (260, 120). This one goes left to x = 50 and the other right to
			// x = 440, each 210 units long.
			aRoute.addStop(260, 120);
			aRoute.addStop(50, 120);
			aRoute.setRouteType(Route.ROUTE_TYPE_LOOP);
			// The saw is created at (0, 0), not at its route's first stop. The second saw likewise
			// starts at (510, 0).
			mSpinners.add(getSaw(0, 0, true, aRoute));			
        }
				
        {
			Route aRoute = new Route();
			aRoute.addStop(260, 120);
			aRoute.addStop(440, 120);
			aRoute.setRouteType(Route.ROUTE_TYPE_LOOP);
			mSpinners.add(getSaw(510, 0, true, aRoute));			
        }		
		

		mHero.setPosition(45, 220);
		mExit.setPosition(430, 180);
		mExit.setCollectableType(KeyCollect.COLLECT_SHOE);
		mKeyCollect.setPosition(210, 120);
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
