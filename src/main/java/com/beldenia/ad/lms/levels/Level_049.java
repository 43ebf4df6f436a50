/*
 * Builds level 49: a big rock at the upper left for the hero, one at the lower right for the exit,
 * six saws on horizontal routes, and a key of the same type as the exit. The base setup runs
 * first, then initializeLevel fills mSpinners and places the hero, exit and key.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;

/**
 * Rows of saws move left and right across the map, between a rock at
 * the upper left and one at the lower right.
 * 
 */
public class Level_049 extends Level {

  private static final int LEVEL_INDEX = 49;

  public Level_049 (Context context) {
    super(context);
  }

  @Override
  public int getLevelIndex() {
    return LEVEL_INDEX;
  }

  @Override
  public void createLevelItems (boolean keepDrawings) {
    super.createLevelItems(keepDrawings);
    initializeLevel(keepDrawings);
  }

  @Override
  protected void initializeLevel (boolean keepDrawings) {

    PolygonFactory.addRockBig(-50, 50, keepDrawings);
    PolygonFactory.addRockBig(420, 220, keepDrawings);

    // The six routes all run from x 50 to 410 and sit 50 apart, at y 0, 50, 100, 150, 200 and 250.
    // The saws start at x 120, 50, 200, 300, 50 and 250, so only the rows at y 50 and 200 share a
    // start x.
    Route rRight = new Route();
    rRight.addStop(50, 0);
    rRight.addStop(410, 0);
    rRight.setRouteType(Route.ROUTE_TYPE_LOOP);
    mSpinners.add(getSaw(120, 0, true, rRight));

    Route r50 = new Route();
    r50.addStop(50, 50);
    r50.addStop(410, 50);
    r50.setRouteType(Route.ROUTE_TYPE_LOOP);
    mSpinners.add(getSaw(50, 50, true, r50));

    Route r100 = new Route();
    r100.addStop(50, 100);
    r100.addStop(410, 100);
    r100.setRouteType(Route.ROUTE_TYPE_LOOP);
    mSpinners.add(getSaw(200, 100, true, r100));

    Route r150 = new Route();
    r150.addStop(50, 150);
    r150.addStop(410, 150);
    r150.setRouteType(Route.ROUTE_TYPE_LOOP);
    mSpinners.add(getSaw(300, 150, true, r150));

    Route r200 = new Route();
    r200.addStop(50, 200);
    r200.addStop(410, 200);
    r200.setRouteType(Route.ROUTE_TYPE_LOOP);
    mSpinners.add(getSaw(50, 200, true, r200));

    Route r250 = new Route();
    r250.addStop(50, 250);
    r250.addStop(410, 250);
    r250.setRouteType(Route.ROUTE_TYPE_LOOP);
    mSpinners.add(getSaw(250, 250, true, r250));

    mHero.setPosition(15, 45);

    mExit.setPosition(440, 210);
    mExit.setCollectableType(KeyCollect.COLLECT_SHOE);

    // The key at (50, 230) lies at the left end, between the rows at y 200 and 250.
    mKeyCollect.setPosition(50, 230);
    mKeyCollect.setCollectableType(KeyCollect.COLLECT_SHOE);
  }

  @Override
  protected boolean hasLevelKey () {
    return true;
  }

  @Override
  protected void beforeDraw (Canvas c) {
  }

  @Override
  protected void afterDraw (Canvas c) {
  }

}
