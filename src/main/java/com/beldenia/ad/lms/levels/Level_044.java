/*
 * Builds level 44: an inverse tall rock, a big rock, three wide rocks stacked at x = 150, a small
 * rock, an invisible rectangle over the stacked rocks, and one scissor on a rectangular loop.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.Coordinate;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Polygon;

/**
 * Level 44: COLLECT_EMERALD for both the exit and the key, with one scissor.
 */
public class Level_044 extends Level
{
	private static final int LEVEL_INDEX = 44;

	public Level_044(Context context)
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
		PolygonFactory.addRockTallInverse(350, -90, keepDrawings);
		PolygonFactory.addRockBig(240, 100, keepDrawings);
		// The three wide rocks share x = 150 and step 40 units in y: 90, 50, 10.
		PolygonFactory.addRockWide(150, 90, keepDrawings);
		PolygonFactory.addRockWide(150, 50, keepDrawings);
		PolygonFactory.addRockWide(150, 10, keepDrawings);

		PolygonFactory.addRockSmall(260, 230, keepDrawings);
		
		// The rectangle is hidden before it is added and goes straight into getPolygons() without
		// keepDrawings. Its vertices span x 150 to 240 and y 20 to 120, a 90 by 100 box at the
		// same x as the stacked wide rocks.
		Polygon p = new Polygon();		
		p.setVisibility(false);
		p.addVertex(new Coordinate(150, 20));
		p.addVertex(new Coordinate(150 + 90, 20));
		p.addVertex(new Coordinate(150 + 90, 20 + 100));
		p.addVertex(new Coordinate(150, 20 + 100));
		getPolygons().add(p);

        {
			Route aRoute = new Route();
			// The route traces a 110 by 130 rectangle with corners (230, 190) and (340, 320).
			aRoute.addStop(230, 190);
			aRoute.addStop(340, 190);
			aRoute.addStop(340, 320);
			aRoute.addStop(230, 320);
			aRoute.setRouteType(Route.ROUTE_TYPE_LOOP);
			// The scissor is created at (0, 190), level with the route's first stop but 230 units
			// left of it.
			mSpinners.add(getScissor(0, 190, true, aRoute));			
        }

		// The hero at (300, 100) and the exit at (330, 90) start 30 apart in x.
		mHero.setPosition(300, 100);
		mExit.setPosition(330, 90);		
		mExit.setCollectableType(KeyCollect.COLLECT_EMERALD);
		mKeyCollect.setPosition(290, 220);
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
		return true;
	}
}
