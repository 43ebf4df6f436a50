/*
 * Lays out level 54 on top of the shared Level base class. createLevelItems lets the base class
 * run first and then calls initializeLevel, which places two rocks, the hero and the exit, three
 * scissors on identical looping routes and one stone, putting every moving unit into mSpinners.
 * The key and the exit are both given COLLECT_SHOE, and hasLevelKey returns true. Both draw hooks
 * are empty, so this level paints nothing of its own before or after drawing.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Scissor;
import com.beldenia.ad.lms.units.Stone;

public class Level_054 extends Level {
    private static final int LEVEL_INDEX = 54;

    public Level_054(Context context) {
        super(context);
    }

    @Override
    public int getLevelIndex() {
        return LEVEL_INDEX;
    }

    @Override
    public void createLevelItems(boolean keepDrawings) {
        // The base class runs before initializeLevel, so anything it prepares already exists when
        // the positions and spinners below are applied.
        super.createLevelItems(keepDrawings);

        initializeLevel(keepDrawings);
    }

    //======================================================================================
    @Override
    protected void initializeLevel(boolean keepDrawings) {
        PolygonFactory.addRockBig(420, 100, keepDrawings);
        PolygonFactory.addRockTall(250, 210, keepDrawings);

        mHero.setPosition(430, 95);
        mExit.setPosition(470, 85);

        // The same ten stops are written out three times, so each scissor holds its own Route
        // instance instead of sharing one.
        Route route1 = new Route();
        route1.addStop(50, 50);
        route1.addStop(380, 50);
        route1.addStop(380, 220);
        route1.addStop(330, 220);
        route1.addStop(330, 170);
        route1.addStop(60, 170);
        route1.addStop(60, 120);
        route1.addStop(300, 120);
        route1.addStop(300, 80);
        route1.addStop(50, 80);
        route1.setRouteType(Route.ROUTE_TYPE_LOOP);

        Route route2 = new Route();
        route2.addStop(50, 50);
        route2.addStop(380, 50);
        route2.addStop(380, 220);
        route2.addStop(330, 220);
        route2.addStop(330, 170);
        route2.addStop(60, 170);
        route2.addStop(60, 120);
        route2.addStop(300, 120);
        route2.addStop(300, 80);
        route2.addStop(50, 80);
        route2.setRouteType(Route.ROUTE_TYPE_LOOP);

        Route route3 = new Route();
        route3.addStop(50, 50);
        route3.addStop(380, 50);
        route3.addStop(380, 220);
        route3.addStop(330, 220);
        route3.addStop(330, 170);
        route3.addStop(60, 170);
        route3.addStop(60, 120);
        route3.addStop(300, 120);
        route3.addStop(300, 80);
        route3.addStop(50, 80);
        route3.setRouteType(Route.ROUTE_TYPE_LOOP);

        // The scissors start 30 units apart on the row y 50: the first at x 50, on the route's
        // first stop, and the other two at x 20 and x -10, to its left. All three use speed 20 on
        // the same path.
        Scissor sci1 = getScissor(50, 50, true, route1);
        sci1.setSpeed(20.0f);
        Scissor sci2 = getScissor(20, 50, true, route2);
        sci2.setSpeed(20.0f);
        Scissor sci3 = getScissor(-10, 50, true, route3);
        sci3.setSpeed(20.0f);

        // The stone starts above y 0, at y -15, with a reoccur interval of 1200. It is added to
        // mSpinners before the scissors, so it comes first in that list.
        Stone stone = getStone(30, -15, true);
        stone.setReoccurInterval(1200);
        mSpinners.add(stone);
        mSpinners.add(sci1);
        mSpinners.add(sci2);
        mSpinners.add(sci3);

        // The exit and the key get the same collectable type, COLLECT_SHOE.
        mExit.setCollectableType(KeyCollect.COLLECT_SHOE);

        mKeyCollect.setPosition(30, 150);
        mKeyCollect.setCollectableType(KeyCollect.COLLECT_SHOE);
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
