/*
 * Lays out level 59: initializeLevel places the hero at the lower left and the exit at the upper
 * right, two rocks, a saw running along the bottom, and a scissor looping around a rectangle. The
 * key sits inside that rectangle. createLevelItems runs the base class first, and hasLevelKey
 * returns true.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Saw;

public class Level_059 extends Level {
    private static final int LEVEL_INDEX = 59;

    public Level_059(Context context) {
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
        mHero.setPosition(20, 220);
        mExit.setPosition(480, 60);

        // Exit and key share COLLECT_FLOWER.
        mExit.setCollectableType(KeyCollect.COLLECT_FLOWER);

        PolygonFactory.addRockSmall(460, 80, keepDrawings);
        PolygonFactory.addRockWide(-20, 220, keepDrawings);

        // The saw runs along y 220 between x 90 and x 455. It is created at (455,220), its second
        // stop, so it starts at the right end. No speed is set here, so it keeps the speed it gets
        // when created.
        Route routeSaw = new Route();
        routeSaw.addStop(90, 220);
        routeSaw.addStop(455, 220);
        routeSaw.setRouteType(Route.ROUTE_TYPE_LOOP);
        Saw mySaw = getSaw(455, 220, true, routeSaw);
        mSpinners.add(mySaw);

        // The scissor loops clockwise around the rectangle from x 100 to x 350 and from y 85 to y
        // 180. It is created at (100,55), which is 30 above the first stop.
        Route route2 = new Route();
        route2.addStop(100, 85);
        route2.addStop(350, 85);
        route2.addStop(350, 180);
        route2.addStop(100, 180);
        route2.setRouteType(Route.ROUTE_TYPE_LOOP);
        mSpinners.add(getScissor(100, 55, true, route2));

        // The key at (240,135) lies inside the scissor's rectangle.
        mKeyCollect.setPosition(240, 135);
        mKeyCollect.setCollectableType(KeyCollect.COLLECT_FLOWER);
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
