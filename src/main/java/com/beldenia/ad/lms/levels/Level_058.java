/*
 * Lays out level 58 as two wide rocks along the bottom and a 4-by-7 grid of saws. Each saw is
 * given a one-stop ROUTE_TYPE_ONCE route to its grid cell, and all 28 saws go into mSpinners. The
 * hero starts at the lower left and the exit is at the lower right. createLevelItems runs the base
 * class first, and hasLevelKey returns true.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;

public class Level_058 extends Level {
    private static final int LEVEL_INDEX = 58;

    public Level_058(Context context) {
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
        PolygonFactory.addRockWide(-20, 230, keepDrawings);
        PolygonFactory.addRockWide(420, 230, keepDrawings);

        // These values set the grid's origin and spacing. Columns sit 50 apart and rows sit 70
        // apart.
        int startX = 100;
        int startY = 43;
        int xGap = 50;
        int yGap = 70;

        // Four rows of seven columns give 28 saws.
        int numY = 4;
        int numX = 7;


        for(int i=0;i<numY;i++) {
            for(int j=0;j<numX;j++) {
                Route route = new Route();
                // The stop is the saw's grid cell. For example, i=1 and j=2 give (100+2*50,
                // 43+1*70) = (200,113), and the last cell, i=3 and j=6, is (400,253).
                route.addStop(startX + (j * xGap), startY + i * yGap);
                route.setRouteType(Route.ROUTE_TYPE_ONCE);
                // Every saw is created at (startX, startY), and only its single route stop
                // differs. This uses ROUTE_TYPE_ONCE, unlike the loops used elsewhere.
                mSpinners.add(getSaw(startX, startY, true, route));
            }
        }

        // The hero is at (20,232) and the exit is at (455,212), near the two wide rocks at y 230.
        mHero.setPosition(20, 232);
        mExit.setPosition(455, 212);

        // The exit and the key both get COLLECT_EMERALD.
        mExit.setCollectableType(KeyCollect.COLLECT_EMERALD);

        mKeyCollect.setPosition(30, 170);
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
