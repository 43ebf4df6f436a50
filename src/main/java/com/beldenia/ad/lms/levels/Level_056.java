/*
 * Lays out level 56 as a grid of small rocks crossed by three fast saws. Two saws run vertically
 * in opposite directions and one runs horizontally, all at speed 20, and each is added to
 * mSpinners. createLevelItems runs the base class first, and hasLevelKey returns true for the
 * emerald key shared by the key and the exit.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Saw;

public class Level_056 extends Level {
    private static final int LEVEL_INDEX = 56;

    public Level_056(Context context) {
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
        // The twenty small rocks form five columns at x 0, 110, 210, 310 and 410 and four rows at
        // y 30, 130, 230 and 330. The first column gap is 110 and the others are 100.
        PolygonFactory.addRockSmall(0, 30, keepDrawings);
        PolygonFactory.addRockSmall(0, 130, keepDrawings);
        PolygonFactory.addRockSmall(0, 230, keepDrawings);
        PolygonFactory.addRockSmall(0, 330, keepDrawings);

        PolygonFactory.addRockSmall(110, 30, keepDrawings);
        PolygonFactory.addRockSmall(110, 130, keepDrawings);
        PolygonFactory.addRockSmall(110, 230, keepDrawings);
        PolygonFactory.addRockSmall(110, 330, keepDrawings);

        PolygonFactory.addRockSmall(210, 30, keepDrawings);
        PolygonFactory.addRockSmall(210, 130, keepDrawings);
        PolygonFactory.addRockSmall(210, 230, keepDrawings);
        PolygonFactory.addRockSmall(210, 330, keepDrawings);

        PolygonFactory.addRockSmall(310, 30, keepDrawings);
        PolygonFactory.addRockSmall(310, 130, keepDrawings);
        PolygonFactory.addRockSmall(310, 230, keepDrawings);
        PolygonFactory.addRockSmall(310, 330, keepDrawings);

        PolygonFactory.addRockSmall(410, 30, keepDrawings);
        PolygonFactory.addRockSmall(410, 130, keepDrawings);
        PolygonFactory.addRockSmall(410, 230, keepDrawings);
        PolygonFactory.addRockSmall(410, 330, keepDrawings);

        mHero.setPosition(20, 140);
        mExit.setPosition(420, 215);

        // saw2 loops along x 90 between y -50 and y 400, starting at the top stop.
        Route route2 = new Route();
        route2.addStop(90, -50);
        route2.addStop(90, 400);
        route2.setRouteType(Route.ROUTE_TYPE_LOOP);
        Saw saw2 = getSaw(90, -50, true, route2);
        saw2.setSpeed(20);
        mSpinners.add(saw2);

        // saw3 uses the same kind of vertical track at x 190, but its stops are in reverse order
        // and it starts at y 400. It therefore moves against saw2's direction.
        Route route3 = new Route();
        route3.addStop(190, 400);
        route3.addStop(190, -50);
        route3.setRouteType(Route.ROUTE_TYPE_LOOP);
        Saw saw3 = getSaw(190, 400, true, route3);
        saw3.setSpeed(20);
        mSpinners.add(saw3);

        // saw1 loops along y 100 from x -20 to x 500. It is created at x -600, which is 580 left
        // of its first stop.
        Route route1 = new Route();
        route1.addStop(-20, 100);
        route1.addStop(500, 100);
        route1.setRouteType(Route.ROUTE_TYPE_LOOP);
        Saw saw1 = getSaw(-600, 100, true, route1);
        saw1.setSpeed(20);
        mSpinners.add(saw1);

        // Exit and key share COLLECT_EMERALD.
        mExit.setCollectableType(KeyCollect.COLLECT_EMERALD);

        // The key is at (60,120). The hero starts at (20,140) and the exit is at (420,215).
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
