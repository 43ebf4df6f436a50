/*
 * Lays out level 60 using only rocks and falling stones, with no routes. initializeLevel places
 * the hero at the upper right, four rocks, and five stones across the top, each with its own
 * reoccur interval, and puts the exit at the lower left. createLevelItems runs the base class
 * first, and hasLevelKey returns true.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Stone;

public class Level_060 extends Level {
    private static final int LEVEL_INDEX = 60;

    public Level_060(Context context) {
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

    //======================================================================================
    @Override
    protected void initializeLevel(boolean keepDrawings) {
        mHero.setPosition(440, 60);
        // The exit's collectable type is set here, but its position is not set until the end of
        // initializeLevel.
        mExit.setCollectableType(KeyCollect.COLLECT_EMERALD_GREEN);

        // The hero at (440,60) starts near the wide rock at (410,80), and the exit lies near the
        // small rock at (10,200).
        PolygonFactory.addRockSmall(10, 200, keepDrawings);
        PolygonFactory.addRockSmall(240, 150, keepDrawings);
        PolygonFactory.addRockSmall(420, 160, keepDrawings);

        PolygonFactory.addRockWide(410, 80, keepDrawings);


        // <editor-fold desc="Stone">

        Stone stone1 = getStone(100, -20, true, 100);
        // Each stone starts above y 0 at a distinct x. The fourth getStone arguments are 100, 240,
        // 350, 780 and 780, and the reoccur intervals are 1200, 1025, 890, 1000 and 1350, so no
        // two stones share the same pair of values.
        stone1.setReoccurInterval(1200);
        mSpinners.add(stone1);

        Stone stone2 = getStone(150, -10, true, 240);
        stone2.setReoccurInterval(1025);
        mSpinners.add(stone2);

        Stone stone3 = getStone(210, -30, true, 350);
        stone3.setReoccurInterval(890);
        mSpinners.add(stone3);

        Stone stone4 = getStone(340, -30, true, 780);
        stone4.setReoccurInterval(1000);
        mSpinners.add(stone4);

        Stone stone5 = getStone(390, -20, true, 780);
        stone5.setReoccurInterval(1350);
        mSpinners.add(stone5);

        // </editor-fold>

        mKeyCollect.setPosition(445, 130);
        // Key and exit share COLLECT_EMERALD_GREEN.
        mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD_GREEN);

        // The exit is at (35,180), at the opposite side from the hero.
        mExit.setPosition(35, 180);
    }

    @Override
    protected void beforeDraw(Canvas c) {}

    @Override
    protected void afterDraw(Canvas c) {}

    @Override
    protected boolean hasLevelKey() {
        return true;
    }

}
