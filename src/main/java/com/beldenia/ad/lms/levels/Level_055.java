/*
 * Lays out level 55: initializeLevel places two wide rocks, the hero and the exit, three scissors
 * that each circle a tiny square, and one saw that sweeps a zigzag across the right half. Every
 * moving unit is added to mSpinners. createLevelItems runs the base class before this setup, and
 * hasLevelKey returns true so the level uses the emerald key.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Saw;
import com.beldenia.ad.lms.units.Scissor;

public class Level_055 extends Level {
    private static final int LEVEL_INDEX = 55;

    public Level_055(Context context) {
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
        // The first rock starts at x -10, so part of it lies left of x 0.
        PolygonFactory.addRockWide(-10, 50, keepDrawings);
        PolygonFactory.addRockWide(420, 190, keepDrawings);

        mHero.setPosition(20, 40);
        mExit.setPosition(450, 175);

        // Each scissor loops around a 10 by 10 square at speed 3. For route1 the path is (100,100)
        // to (110,100) to (110,110) to (100,110), then back to the start. Each scissor is created
        // on its route's first stop.
        Route route1 = new Route();
        route1.addStop(100, 100);
        route1.addStop(110, 100);
        route1.addStop(110, 110);
        route1.addStop(100, 110);
        route1.setRouteType(Route.ROUTE_TYPE_LOOP);
        Scissor sci = getScissor(100, 100, true, route1);
        sci.setSpeed(3);
        mSpinners.add(sci);

        Route route2 = new Route();
        route2.addStop(160, 40);
        route2.addStop(170, 40);
        route2.addStop(170, 50);
        route2.addStop(160, 50);
        route2.setRouteType(Route.ROUTE_TYPE_LOOP);
        Scissor sci2 = getScissor(160, 40, true, route2);
        sci2.setSpeed(3);
        mSpinners.add(sci2);

        Route route3 = new Route();
        route3.addStop(50, 190);
        route3.addStop(60, 190);
        route3.addStop(60, 200);
        route3.addStop(50, 200);
        route3.setRouteType(Route.ROUTE_TYPE_LOOP);
        Scissor sci3 = getScissor(50, 190, true, route3);
        sci3.setSpeed(3);
        mSpinners.add(sci3);

        // The saw sweeps vertically from y -50 to y 250, stepping 50 to the right each time across
        // x 250, 300, 350 and 400. The loop then closes from (400,-50) back to (250,-50).
        Route routeSaw = new Route();
        routeSaw.addStop(250, -50);
        routeSaw.addStop(250, 250);
        routeSaw.addStop(300, 250);
        routeSaw.addStop(300, -50);
        routeSaw.addStop(350, -50);
        routeSaw.addStop(350, 250);
        routeSaw.addStop(400, 250);
        routeSaw.addStop(400, -50);
        routeSaw.setRouteType(Route.ROUTE_TYPE_LOOP);
        // The saw is created at y -500, which is 450 above its first stop at (250,-50).
        Saw saw = getSaw(250, -500, true, routeSaw);
        saw.setSpeed(20);
        mSpinners.add(saw);

        // Exit and key share COLLECT_EMERALD.
        mExit.setCollectableType(KeyCollect.COLLECT_EMERALD);

        // The key sits at (60,120), on the left side, far from the exit at (450,175).
        mKeyCollect.setPosition(60, 120);
        mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD);
    }

    @Override
    protected boolean hasLevelKey() {
        return true;
    }

    @Override
    protected void beforeDraw(Canvas c) {}

    @Override
    protected void afterDraw(Canvas c) {}

}
