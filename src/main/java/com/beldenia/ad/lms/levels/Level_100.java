/*
 * Sets up level 100. It places the hero, adds two fixed path segments on a fresh build, and lays
 * out a row of five tall rocks. It then sets the key and the exit, both with the emerald green
 * collectable type.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Path;

public class Level_100 extends Level {

	private static final int LEVEL_INDEX = 100;

	public Level_100(Context context) {
		super(context);
	}

	@Override
	public int getLevelIndex() {
		return LEVEL_INDEX;
	}

	public void createLevelItems(boolean keepDrawings) {
		super.createLevelItems(keepDrawings);
		initializeLevel(keepDrawings);
	}

	protected void initializeLevel(boolean keepDrawings) {

		mHero.setPosition(500, 80);
		mExit.setCollectableType(KeyCollect.COLLECT_EMERALD_GREEN);

		// The paths are added only when drawings are not kept, so they are created only on a fresh
		// build of the level.
		if (!keepDrawings) {
			Path path = null;
			path = new Path(480, 80, 530, 80);
			// Neither segment can be erased. The first, (480,80)-(530,80), runs under the hero at
			// (500,80); the second, (-10,220)-(50,220), lies near the exit at (30,200).
			path.setErasable(false);
			path.setVisible(true);
			Surface.getPathsPlayer().add(path);
			
			path = new Path(-10, 220, 50, 220);
			path.setErasable(false);
			path.setVisible(true);
			Surface.getPathsPlayer().add(path);
		}

		PolygonFactory.addRockTallInverse(90, -10, keepDrawings);
		// The x values step by 80: 90, 170, 250, 330, 410. Inverse rocks hang from y -10 and
		// upright ones stand at y 80, alternating along the row.
		PolygonFactory.addRockTall(90 + (80 * 1), 80, keepDrawings);
		PolygonFactory.addRockTallInverse(90 + (80 * 2), -10, keepDrawings);
		PolygonFactory.addRockTall(90 + (80 * 3), 80, keepDrawings);
		PolygonFactory.addRockTallInverse(90 + (80 * 4), -10, keepDrawings);
		
		mKeyCollect.setPosition(35, 65);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD_GREEN);
		
		mExit.setPosition(30, 200);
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
