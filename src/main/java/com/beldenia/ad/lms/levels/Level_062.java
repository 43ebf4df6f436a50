/*
 * Lays out level 62: initializeLevel places the hero on the right, five rocks, a saw on a vertical
 * track at x 330 and a scissor on a vertical track at x 120, then puts the key in the middle and
 * the exit at the upper left. createLevelItems runs the base class first, and hasLevelKey returns
 * true for the flower key.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Saw;

public class Level_062 extends Level {
    private static final int LEVEL_INDEX = 62;

    public Level_062(Context context) {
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
        mHero.setPosition(460, 150);
        // Exit and key share COLLECT_FLOWER.
        mExit.setCollectableType(KeyCollect.COLLECT_FLOWER);

        // The hero at (460,150) starts beside the wide rock at (430,170).
        PolygonFactory.addRockSmall(10, 90, keepDrawings);
        PolygonFactory.addRockSmall(370, 100, keepDrawings);
        PolygonFactory.addRockSmall(210, 170, keepDrawings);

        PolygonFactory.addRockWide(190, 80, keepDrawings);
        PolygonFactory.addRockWide(430, 170, keepDrawings);



        // <editor-fold desc="Saw">
        Route routeSaw = new Route();
        // The saw loops along x 330 between y 20 and y 220, starting at the top stop.
        routeSaw.addStop(330, 20);
        routeSaw.addStop(330, 220);
        routeSaw.setRouteType(Route.ROUTE_TYPE_LOOP);
        Saw mySaw = getSaw(330, 20, true, routeSaw);
        mSpinners.add(mySaw);

        // </editor-fold>

        // <editor-fold desc="Scissor">
        Route routeScissor1 = new Route();
        // The scissor track runs along x 120 from y -10 to y 250.
        routeScissor1.addStop(120, -10);
        routeScissor1.addStop(120, 250);

        routeScissor1.setRouteType(Route.ROUTE_TYPE_LOOP);
        // The scissor is created at (120,250), the route's second stop, so it starts at the bottom
        // end of the track.
        mSpinners.add(getScissor(120, 250, true, routeScissor1));
        // </editor-fold>



        mKeyCollect.setPosition(235, 160);
        mKeyCollect.setCollectableType(KeyCollect.COLLECT_FLOWER);

        // The exit at (40,70) lies above the small rock at (10,90), so both vertical tracks lie
        // between it and the hero.
        mExit.setPosition(40, 70);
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
