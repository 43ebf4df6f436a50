/*
 * Builds level 37: two tall rocks joined by two wide rocks, a fixed player path under the exit,
 * and one slow saw that follows a five-stop route a single time. The hero, exit and shoe key are
 * placed after the saw.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Path;
import com.beldenia.ad.lms.units.Saw;

public class Level_037 extends Level
{
	private static final int LEVEL_INDEX = 37;

	public Level_037(Context context)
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
		PolygonFactory.addRockTall(150, 100, keepDrawings);
		PolygonFactory.addRockTall(420, 100, keepDrawings);
		
		PolygonFactory.addRockWide(197, 120, keepDrawings);
		PolygonFactory.addRockWide(327, 120, keepDrawings);
		
		PolygonFactory.addRockBig(-20, 50, keepDrawings);
		
		// The fixed path is added only when keepDrawings is false, so a call with keepDrawings
		// true adds nothing to the player paths.
		if (!keepDrawings)
		{
			// A 20-unit horizontal segment, x 400 to 420 at y 205, lying 20 below the exit placed
			// at (410, 185).
			Path aPath = new Path(400, 205, 420, 205);
			aPath.setErasable(false);
			aPath.setVisible(true);
			Surface.getPathsPlayer().add(aPath);
		}
		
        {
			Route aRoute = new Route();
			aRoute.addStop(-50, 205);
			aRoute.addStop(120, 205);
			aRoute.addStop(120, 40);
			aRoute.addStop(307, 40);
			aRoute.addStop(307, 120);
			// Unlike the looping routes elsewhere, this route is ROUTE_TYPE_ONCE. The saw starts
			// on its first stop (-50, 205), which lies left of x = 0.
			aRoute.setRouteType(Route.ROUTE_TYPE_ONCE);
			Saw aUnit = getSaw(-50, 205, true, aRoute);
			// The speed is fractional, so it is passed as a float literal.
			aUnit.setSpeed(2.5f);
			mSpinners.add(aUnit);			
        }		

		mHero.setPosition(30, 20);
		mExit.setPosition(410, 185);
		mExit.setCollectableType(KeyCollect.COLLECT_SHOE);
		mKeyCollect.setPosition(300, 80);		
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
