/*
 * Builds level 28 from three rocks, one scissor on a horizontal loop and two fixed paths added to
 * the player's paths, then places the hero, exit and key. The rocks receive keepDrawings, but the
 * paths are created and added only when it is false, so a run that keeps drawings adds no paths
 * here.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Path;

public class Level_028 extends Level {
	private static final int LEVEL_INDEX = 28;

	public Level_028 (Context context) {
		super(context);
	}

	@Override
	public int getLevelIndex() {
		return LEVEL_INDEX;
	}
	
	@Override
	public void createLevelItems(boolean keepDrawings) {
		super.createLevelItems(keepDrawings);
		this.initializeLevel(keepDrawings);
	}	

	@Override
	protected void initializeLevel(boolean keepDrawings) {
		PolygonFactory.addRockTall(120, 100, keepDrawings);
		PolygonFactory.addRockTall(200, 100, keepDrawings);		
		PolygonFactory.addRockTallInverse(300, -10, keepDrawings);
		
		Route sawRoute1 = new Route();
		sawRoute1.addStop(410, 80);
		sawRoute1.addStop(100, 80);		
		sawRoute1.setRouteType(Route.ROUTE_TYPE_LOOP);
		// The scissor starts on its first stop and runs along y = 80 to x = 100. That is the
		// height of path1, which ends 20 short of that point at x = 80.
		mSpinners.add(getScissor(410, 80, true, sawRoute1));
		
		if (!keepDrawings) {
			// fixed, non-erasable player paths
			Path path1 = new Path(0, 80, 80, 80);
			path1.setErasable(false);
			path1.setVisible(true);
			Surface.getPathsPlayer().add(path1);
			
			// path2 runs from (430, 180) to (500, 185), 20 below the exit at (450, 160).
			Path path2 = new Path(430, 180, 500, 185);
			path2.setErasable(false);
			path2.setVisible(true);
			Surface.getPathsPlayer().add(path2);
		}

		// The hero starts at (30, 30), 50 above path1.
		mHero.setPosition(30, 30);

		mExit.setPosition(450, 160);
		mExit.setCollectableType(KeyCollect.COLLECT_EMERALD);
		
		mKeyCollect.setPosition(325, 220);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD);
	}

	@Override
	protected void beforeDraw(Canvas canvas) {
	}

	@Override
	protected void afterDraw(Canvas canvas) {
	}

	@Override
	protected boolean hasLevelKey() {
		return true;
	}	
}
