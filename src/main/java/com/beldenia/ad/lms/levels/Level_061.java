/*
 * Lays out level 61: initializeLevel places the hero at the upper right, a row of rocks at y 100
 * and one lower rock, and adds two scissors on a vertical track, one saw along y 165 and two
 * stones, all to mSpinners. The key and the exit both use COLLECT_SHOE. createLevelItems runs the
 * base class first, and hasLevelKey returns true.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Saw;
import com.beldenia.ad.lms.units.Stone;

public class Level_061 extends Level {
    private static final int LEVEL_INDEX = 61;

    public Level_061(Context context) {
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

        mHero.setPosition(440, 40);
        mExit.setCollectableType(KeyCollect.COLLECT_SHOE);

        // The small rocks step 55 apart along y 100, at x 190, 245 and 300. Wide rocks continue
        // the row at x 360 and 450 and sit at its left end at x -10.
        PolygonFactory.addRockSmall(190, 100, keepDrawings);
        PolygonFactory.addRockSmall(245, 100, keepDrawings);
        PolygonFactory.addRockSmall(300, 100, keepDrawings);

        PolygonFactory.addRockWide(360, 100, keepDrawings);

        PolygonFactory.addRockWide(450, 100, keepDrawings);
        PolygonFactory.addRockWide(270, 190, keepDrawings);
        PolygonFactory.addRockWide(-10, 100, keepDrawings);

        // <editor-fold desc="Scissor">
        Route routeScissor1 = new Route();
        // The scissor track runs along x 110 from y -100 to y 400.
        routeScissor1.addStop(110, -100);
        routeScissor1.addStop(110, 400);

        routeScissor1.setRouteType(Route.ROUTE_TYPE_LOOP);
        mSpinners.add(getScissor(110, -100, true, routeScissor1));

        // The second scissor starts at y -200, which is 100 above the first one. It gets a clone
        // of the route rather than the same instance passed to the first scissor.
        mSpinners.add(getScissor(110, -200, true, routeScissor1.clone()));

        // </editor-fold>

        // <editor-fold desc="Saw">
        Route routeSaw = new Route();
        // The saw loops along y 165 from x 175 to x 470 at the speed it is created with.
        routeSaw.addStop(175, 165);
        routeSaw.addStop(470, 165);
        routeSaw.setRouteType(Route.ROUTE_TYPE_LOOP);
        Saw mySaw2 = getSaw(175, 165, true, routeSaw);
        mSpinners.add(mySaw2);
        // </editor-fold>

        // <editor-fold desc="Stone">
        Stone stone1 = getStone(170, -30, true, 450);
        // Both stones start at (170,-30). Their fourth getStone arguments (450 and 700) and their
        // intervals (1100 and 1850) differ.
        stone1.setReoccurInterval(1100);
        mSpinners.add(stone1);

        Stone stone2 = getStone(170, -30, true, 700);
        stone2.setReoccurInterval(1850);
        mSpinners.add(stone2);

        // </editor-fold>


        mKeyCollect.setPosition(460, 180);
        // Exit and key share COLLECT_SHOE.
        mKeyCollect.setCollectableType(KeyCollect.COLLECT_SHOE);

        // The exit at (35,80) sits above the wide rock at (-10,100), on the opposite side from the
        // hero at (440,40).
        mExit.setPosition(35, 80);
    }

    @Override
    protected void beforeDraw(Canvas c) {}

    @Override
    protected void afterDraw(Canvas c) {}

    @Override
    protected boolean hasLevelKey() {
        return true;
    }

    //======================================================================================
}
