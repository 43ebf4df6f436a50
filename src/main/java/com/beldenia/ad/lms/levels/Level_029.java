/*
 * Builds level 29 from two rows of four wide rocks, a fixed player path under the hero and two
 * scissors on vertical loops, then places the hero, exit and key. It also overrides
 * showAskingBubble to return false. createLevelItems runs the base setup before initializeLevel.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Path;

public class Level_029 extends Level {
	private static final int LEVEL_INDEX = 29;

	public Level_029 (Context context) {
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
		// The wide rocks are 95 apart in x, in rows at y = 70 and y = 150.
		PolygonFactory.addRockWide(50, 70, keepDrawings);
		PolygonFactory.addRockWide(145, 70, keepDrawings);
		PolygonFactory.addRockWide(240, 70, keepDrawings);
		PolygonFactory.addRockWide(335, 70, keepDrawings);
		
		PolygonFactory.addRockWide(50, 150, keepDrawings);
		PolygonFactory.addRockWide(145, 150, keepDrawings);
		PolygonFactory.addRockWide(240, 150, keepDrawings);
		PolygonFactory.addRockWide(335, 150, keepDrawings);
		
		// fixed, non-erasable player path
		Path path1 = new Path(200, 252, 280, 252);
		// Kept drawings already hold it, so it is added only when they were cleared.
		path1.setErasable(false);
		// The path is built and configured whatever keepDrawings is; only adding it depends on
		// that flag.
		path1.setVisible(true);
		if (!keepDrawings)
			Surface.getPathsPlayer().add(path1);

		Route sawRoute1 = new Route();
		sawRoute1.addStop(30, -150);
		sawRoute1.addStop(30, 230);		
		sawRoute1.setRouteType(Route.ROUTE_TYPE_LOOP);
		// The left scissor starts on its first stop, above the top edge at y = -150.
		mSpinners.add(getScissor(30, -150, true, sawRoute1));
		
		Route sawRoute2 = new Route();
		sawRoute2.addStop(450, 40);
		sawRoute2.addStop(450, 420);		
		sawRoute2.setRouteType(Route.ROUTE_TYPE_LOOP);
		// The right scissor starts on its lower stop (450, 420), while the left one starts on its
		// upper stop.
		mSpinners.add(getScissor(450, 420, true, sawRoute2));		
		
		// The hero stands 20 above the path at y = 252 and is centred on its span from 200 to 280.
		mHero.setPosition(240, 232);

		mExit.setPosition(240, 53);
		mExit.setCollectableType(KeyCollect.COLLECT_SHOE);
		
		mKeyCollect.setPosition(250, 140);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_SHOE);
	}

	@Override
	protected boolean hasLevelKey() {
		return true;
	}
	
	@Override
	protected boolean showAskingBubble() {
		return false;
	}

	@Override
	protected void beforeDraw(Canvas canvas) {
	}

	@Override
	protected void afterDraw(Canvas canvas) {
	}	
}
