/*
 * Lays out level 57 as three rows of wide rocks with one saw patrolling the middle row.
 * initializeLevel builds the rows, sends the saw along y 145, and places the hero above the rocks,
 * the exit on the right and the key below the exit. createLevelItems runs the base class first,
 * and hasLevelKey returns true.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Saw;

public class Level_057 extends Level {
    private static final int LEVEL_INDEX = 57;

    public Level_057(Context context) {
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
        // The top row runs at y 50 from x -20 to x 370. The first step is 105 and the rest are 95.
        PolygonFactory.addRockWide(-20, 50, keepDrawings);
        PolygonFactory.addRockWide(85, 50, keepDrawings);
        PolygonFactory.addRockWide(180, 50, keepDrawings);
        PolygonFactory.addRockWide(275, 50, keepDrawings);
        PolygonFactory.addRockWide(370, 50, keepDrawings);

        // The middle row at y 140 is split into two pairs, one at x 60 and 155 and one at x 345
        // and 440, which leaves an open span between x 155 and x 345.
        PolygonFactory.addRockWide(60, 140, keepDrawings);
        PolygonFactory.addRockWide(155, 140, keepDrawings);

        PolygonFactory.addRockWide(345, 140, keepDrawings);
        PolygonFactory.addRockWide(440, 140, keepDrawings);

        // The bottom row at y 230 runs from x -50 to x 330 in steps of 95.
        PolygonFactory.addRockWide(-50, 230, keepDrawings);
        PolygonFactory.addRockWide(45, 230, keepDrawings);
        PolygonFactory.addRockWide(140, 230, keepDrawings);
        PolygonFactory.addRockWide(235, 230, keepDrawings);
        PolygonFactory.addRockWide(330, 230, keepDrawings);

        // The saw loops along y 145 from x -50 to x 410 at speed 11, starting on its first stop.
        Route routeSaw = new Route();
        routeSaw.addStop(-50, 145);
        routeSaw.addStop(410, 145);
        routeSaw.setRouteType(Route.ROUTE_TYPE_LOOP);
        Saw saw = getSaw(-50, 145, true, routeSaw);
        saw.setSpeed(11);
        mSpinners.add(saw);

        // The hero starts at (150,30), above the top row, and the exit is at (440,125).
        mHero.setPosition(150, 30);
        mExit.setPosition(440, 125);

        // Exit and key share COLLECT_EMERALD.
        mExit.setCollectableType(KeyCollect.COLLECT_EMERALD);

        // The key is at (450,190), below the exit at (440,125).
        mKeyCollect.setPosition(450, 190);
        mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD);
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
