/*
 * Sets up the tenth level without any hazard route: big rocks at the left and right, an inverted
 * tall rock in the middle, and a shoe key that also gates the exit. This initializeLevel adds
 * nothing to mSpinners and draws no hint text.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.units.KeyCollect;

public class Level_010 extends Level {
	// ---- Public ----
	public Level_010(Context context) {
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
		PolygonFactory.addRockBig(0, 140, keepDrawings);

		PolygonFactory.addRockBig(420, 140, keepDrawings);

		// A y of -20 anchors this rock above y 0, above the two big rocks at y 140.
		PolygonFactory.addRockTallInverse(220, -20, keepDrawings);

		mHero.setPosition(30, 80);
		mExit.setPosition(460, 125);
		// The exit and the key both use COLLECT_SHOE.
		mExit.setCollectableType(KeyCollect.COLLECT_SHOE);
		mKeyCollect.setPosition(300, 50);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_SHOE);
	}

	@Override
	protected boolean hasLevelKey() {
		return true;
	}

	@Override
	protected void beforeDraw(Canvas canvas) {
	}

	@Override
	protected void afterDraw(Canvas canvas) {
	}

	// ---- Private ----
	private static final int LEVEL_INDEX = 10;
}
