/*
 * Builds level 43: rocks, the hero and exit, two scissors that share one out-and-back route, and a
 * fixed player path under the exit. draw is overridden with the same layering as level 35.
 * hasLevelKey is not overridden here, so whether the key is drawn depends on the inherited value.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Path;

public class Level_043 extends Level
{
	private static final int LEVEL_INDEX = 43;

	public Level_043(Context context)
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
		PolygonFactory.addRockWide(0, 60, keepDrawings);
		PolygonFactory.addRockTallInverse(370, -50, keepDrawings);

		PolygonFactory.addRockTall(250, 100, keepDrawings);
		PolygonFactory.addRockTallInverse(130, -50, keepDrawings);
		
		mExit.setPosition(450, 40);
		mHero.setPosition(70, 50);
				
        {
			// The twelve stops go from (450, 80) out to (20, 180), then back through the same
			// points in reverse, ending at (450, 180).
			Route aRoute = new Route();
			aRoute.addStop(450, 80);
			aRoute.addStop(450, 180);
			aRoute.addStop(370, 180);
			aRoute.addStop(310, 80);
			aRoute.addStop(200, 80);
			aRoute.addStop(200, 180);
			// (20, 180) is the turning point, and the stops on either side of it mirror each
			// other.
			aRoute.addStop(20, 180);
			aRoute.addStop(200, 180);
			aRoute.addStop(200, 80);
			aRoute.addStop(310, 80);
			aRoute.addStop(370, 180);
			aRoute.addStop(450, 180);
			aRoute.setRouteType(Route.ROUTE_TYPE_LOOP);
			mSpinners.add(getScissor(450, 80, true, aRoute));			

			// second scissor follows the same route from a lower start
			Route aRouteCopy = aRoute.clone();
			// The second scissor gets the clone rather than aRoute itself, so the two spinners are
			// not handed one Route object. It starts at (450, 140), 60 below the first.
			mSpinners.add(getScissor(450, 140, true, aRouteCopy));			
        }

		// Added only when keepDrawings is false.
		if (!keepDrawings)
		{
			// Spans x 400 to 489 at y = 60, 20 below the exit at (450, 40).
			Path aPath = new Path(400, 60, 489, 60);
			aPath.setErasable(false);
			aPath.setVisible(true);
			Surface.getPathsPlayer().add(aPath);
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
	public void draw(Canvas canvas, int gameState) 
	{
		beforeDraw(canvas);

		drawPlatforms(canvas);
		drawPolygons(canvas);
		
		// The hero and exit are drawn only while running, and spinners are drawn over them either
		// way.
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
