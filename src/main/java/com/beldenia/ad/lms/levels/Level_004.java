/*
 * Sets up the fourth level around an emerald key: the key and the exit both use COLLECT_EMERALD,
 * PolygonFactory adds two rocks, one scissor runs a horizontal loop, and two hint lines are drawn
 * before the scene. createLevelItems runs the base setup before initializeLevel.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.R;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.World;
import com.beldenia.ad.lms.units.KeyCollect;

public class Level_004 extends Level {
	// ---- Public ----
	public Level_004(Context context) {
		super(context);
	}

	@Override
	public int getLevelIndex() {
		return LEVEL_INDEX;
	}

	@Override
	public void createLevelItems(boolean keepDrawings) {
		super.createLevelItems(keepDrawings);

		initializeLevel(keepDrawings);
	}

	@Override
	protected void initializeLevel(boolean keepDrawings) {
		mKeyCollect.setPosition(245, 185);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD);

		PolygonFactory.addRockSmall(70, 130, keepDrawings);
		PolygonFactory.addRockBig(400, 158, keepDrawings);

		mExit.setCollectableType(KeyCollect.COLLECT_EMERALD);

		Route route = new Route();
		// The two stops at y 200 reach from -50 to 440, beyond the left edge; the scissor starts
		// between them at 140,200.
		route.addStop(-50, 200);
		route.addStop(440, 200);
		route.setRouteType(Route.ROUTE_TYPE_LOOP);
		mSpinners.add(getScissor(140, 200, true, route));

		mHero.setPosition(90, 77);
		mExit.setPosition(450, 145);
	}

	@Override
	protected boolean hasLevelKey() {
		return true;
	}

	@Override
	protected void beforeDraw(Canvas canvas) {
		canvas.drawText(mContext.getString(R.string.get_collectables_1), 205, 90, World.getPaintInGameText());
		canvas.drawText(mContext.getString(R.string.get_collectables_2), 220, 120, World.getPaintInGameText());
	}

	@Override
	protected void afterDraw(Canvas canvas) {
	}

	// ---- Private ----
	private static final int LEVEL_INDEX = 4;
}
