/*
 * Builds level 33 as a layout mirrored top and bottom: hanging tall rocks and a small rock above,
 * standing tall rocks and a small rock below, and one scissor crossing between them.
 * createLevelItems runs the base setup before initializeLevel.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;

public class Level_033 extends Level {
	private static final int LEVEL_INDEX = 33;

	public Level_033 (Context context) {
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
		PolygonFactory.addRockTallInverse(120, -80, keepDrawings);
		PolygonFactory.addRockSmall(220, 40, keepDrawings);		
		PolygonFactory.addRockTallInverse(330, -80, keepDrawings);
		
		// Each bottom rock shares its x with the rock above it: 120, 220 and 330.
		PolygonFactory.addRockTall(120, 165, keepDrawings);
		PolygonFactory.addRockSmall(220, 240, keepDrawings);
		PolygonFactory.addRockTall(330, 165, keepDrawings);
		
		Route sawRoute1 = new Route();
		sawRoute1.addStop(-50, 145);
		sawRoute1.addStop(500, 145);
		sawRoute1.setRouteType(Route.ROUTE_TYPE_LOOP);
		// The scissor starts on its first stop and loops along y = 145 from x = -50 to 500,
		// between the top and bottom rows.
		mSpinners.add(getScissor(-50, 145, true, sawRoute1));

		// The hero starts above the top edge at y = -20.
		mHero.setPosition(30, -20);

		mExit.setPosition(250, 225);
		mExit.setCollectableType(KeyCollect.COLLECT_SHOE);
		
		// The key and exit share x = 250. The key sits near the top small rock and the exit near
		// the bottom one.
		mKeyCollect.setPosition(250, 30);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_SHOE);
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
