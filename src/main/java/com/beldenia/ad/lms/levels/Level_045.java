/*
 * Builds level 45: two big rocks, four saws that all start at the shared centre point (250, 120),
 * the hero, an exit and a key with matching collectable types. createLevelItems runs the base
 * setup first and then initializeLevel, which fills the inherited mSpinners list and positions
 * mHero, mExit and mKeyCollect.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;

/**
 * In the middle of the map saws shoot out in four directions.
 *
 */
public class Level_045 extends Level {

  private static final int LEVEL_INDEX = 45;

  public Level_045 (Context context) {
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

    PolygonFactory.addRockBig(20, 120, keepDrawings);
    PolygonFactory.addRockBig(420, 150, keepDrawings);

    // Each of the four routes has two stops, the centre and one outer point. This one ends 150 to
    // the right and 100 toward smaller y, and the other three mirror it across x = 250, y = 120 or
    // both.
    Route rShootUpRight = new Route();
    rShootUpRight.addStop(250, 120);
    rShootUpRight.addStop(400, 20);
    rShootUpRight.setRouteType(Route.ROUTE_TYPE_LOOP);
    mSpinners.add(getSaw(250, 120, true, rShootUpRight));

    Route rShootUpLeft = new Route();
    rShootUpLeft.addStop(250, 120);
    rShootUpLeft.addStop(100, 20);
    rShootUpLeft.setRouteType(Route.ROUTE_TYPE_LOOP);
    mSpinners.add(getSaw(250, 120, true, rShootUpLeft));

    Route rShootDownLeft = new Route();
    rShootDownLeft.addStop(250, 120);
    rShootDownLeft.addStop(100, 220);
    rShootDownLeft.setRouteType(Route.ROUTE_TYPE_LOOP);
    mSpinners.add(getSaw(250, 120, true, rShootDownLeft));

    Route rShootDownRight = new Route();
    rShootDownRight.addStop(250, 120);
    rShootDownRight.addStop(400, 220);
    rShootDownRight.setRouteType(Route.ROUTE_TYPE_LOOP);
    mSpinners.add(getSaw(250, 120, true, rShootDownRight));

    mHero.setPosition(80, 100);
    mExit.setPosition(450, 135);
    // Exit and key both use COLLECT_EMERALD. The key sits at (230, 100), 20 left of and 20 above
    // the point the saws start from.
    mExit.setCollectableType(KeyCollect.COLLECT_EMERALD);

    mKeyCollect.setPosition(230, 100);
    mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD);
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
