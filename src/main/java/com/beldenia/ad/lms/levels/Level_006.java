/*
 * Sets up the sixth level as a triangular hill with flat ground on both sides: three Polygon
 * shapes go into mPolygons and, on a fresh build, four hidden fixed paths follow roughly the same
 * edges. A saw loops across above the hill, and a hint about jumping is drawn before the scene.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.R;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.World;
import com.beldenia.ad.lms.units.Coordinate;
import com.beldenia.ad.lms.units.Path;
import com.beldenia.ad.lms.units.Polygon;

public class Level_006 extends Level {
	// ---- Public ----
	public Level_006(Context context) {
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
		// Vertices 50,250, 450,250 and 250,120 give a triangle whose peak stands 130 units above
		// its base.
		Polygon polygon = new Polygon();
		polygon.addVertex(new Coordinate(50, 250));
		polygon.addVertex(new Coordinate(450, 250));
		polygon.addVertex(new Coordinate(250, 120));
		mPolygons.add(polygon);

		// These two-vertex shapes carry the base line out to x 0 on the left and x 500 on the
		// right.
		polygon = new Polygon();
		polygon.addVertex(new Coordinate(0, 250));
		polygon.addVertex(new Coordinate(50, 250));
		mPolygons.add(polygon);

		polygon = new Polygon();
		polygon.addVertex(new Coordinate(450, 250));
		polygon.addVertex(new Coordinate(500, 250));
		mPolygons.add(polygon);

		if (!keepDrawings) {
			// Hidden, non-erasable paths along the ground
			Path path = new Path(0, 250, 50, 250);
			path.setErasable(false);
			path.setVisible(false);
			Surface.getPathsPlayer().add(path);

			// This path sits at y 248, two units off the 250 of the shape below; the slope paths
			// are likewise offset by a few units from the triangle's corners, for example 48,250
			// and 248,117 against 50,250 and 250,120.
			path = new Path(450, 248, 500, 248);
			path.setErasable(false);
			path.setVisible(false);
			Surface.getPathsPlayer().add(path);

			path = new Path(48, 250, 248, 117);
			path.setErasable(false);
			path.setVisible(false);
			Surface.getPathsPlayer().add(path);

			path = new Path(253, 120, 453, 250);
			path.setErasable(false);
			path.setVisible(false);
			Surface.getPathsPlayer().add(path);
		}

		Route route = new Route();
		route.addStop(180, 150);
		route.addStop(320, 150);
		route.setRouteType(Route.ROUTE_TYPE_LOOP);
		mSpinners.add(getSaw(180, 150, true, route));

		mHero.setPosition(30, 200);
		mExit.setPosition(430, 217);
	}

	@Override
	protected void beforeDraw(Canvas canvas) {
		canvas.drawText(mContext.getString(R.string.use_jump), 20, 100, World.getPaintInGameText());
	}

	@Override
	protected void afterDraw(Canvas canvas) {
	}

	// ---- Private ----
	private static final int LEVEL_INDEX = 6;
}
