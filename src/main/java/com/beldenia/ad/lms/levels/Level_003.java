/*
 * Sets up the third level: two fixed player paths, one scissor looping round a rectangle, the hero
 * start, the exit and a hint line. createLevelItems runs the base setup before initializeLevel, so
 * these items are placed after it.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.R;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.World;
import com.beldenia.ad.lms.units.Path;

public class Level_003 extends Level {
	// ---- Public ----
	public Level_003(Context context) {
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
		// Adds to the shared Surface path list only when keepDrawings is false, so a rebuild that
		// keeps drawings does not add these two again.
		if (!keepDrawings) {
			// Fixed, non-erasable paths for the player
			Path path = new Path(80.0f, 80.0f, 120.0f, 80.0f);
			path.setErasable(false);
			path.setVisible(true);
			Surface.getPathsPlayer().add(path);

			path = new Path(370.0f, 200.0f, 400.0f, 200.0f);
			path.setErasable(false);
			path.setVisible(true);
			Surface.getPathsPlayer().add(path);
		}

		Route route = new Route();
		route.addStop(80, 120);
		route.addStop(340, 120);
		route.addStop(340, 200);
		route.addStop(80, 200);
		route.setRouteType(Route.ROUTE_TYPE_LOOP);
		// The loop's stops span x 80 to 340 and y 120 to 200; the scissor starts at -10,120, to
		// the left of the first stop at the same height.
		mSpinners.add(getScissor(-10, 120, true, route));

		mHero.setPosition(90, 77);
		mExit.setPosition(390, 180);
	}

	@Override
	protected void beforeDraw(Canvas canvas) {
		canvas.drawText(mContext.getString(R.string.avoid_obstacles), 150, 90, World.getPaintInGameText());
	}

	@Override
	protected void afterDraw(Canvas canvas) {
	}

	// ---- Private ----
	private static final int LEVEL_INDEX = 3;
}
