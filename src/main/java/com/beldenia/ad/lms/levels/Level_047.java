/*
 * Builds level 47: two pairs of tall rocks, one pair hanging from above y = 0 and one standing at
 * y = 135, plus a big and a wide rock, one saw, the hero, an exit and a key of matching type. The
 * base setup runs first, then initializeLevel.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;

/**
 * A saw blade moves up and down between the tall rocks.
 *
 */
public class Level_047 extends Level {

  private static final int LEVEL_INDEX = 47;

  public Level_047 (Context context) {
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

    PolygonFactory.addRockTallInverse(175, -100, keepDrawings);
    PolygonFactory.addRockTallInverse(275, -100, keepDrawings);

    PolygonFactory.addRockTall(175, 135, keepDrawings);
    PolygonFactory.addRockTall(275, 135, keepDrawings);
    PolygonFactory.addRockBig(-20, 190, keepDrawings);
    PolygonFactory.addRockWide(325, 135, keepDrawings);

    Route rUpDown = new Route();
    rUpDown.addStop(250, 0);
    rUpDown.addStop(250, 250);
    rUpDown.setRouteType(Route.ROUTE_TYPE_LOOP);
    // The route runs along x = 250 from y 0 to 250, but the saw is created at y 320, 70 past the
    // lower stop.
    mSpinners.add(getSaw(250, 320, true, rUpDown));

    // The hero starts at (245, 0), 5 left of the saw's column.
    mHero.setPosition(245, 0);

    mExit.setPosition(50, 180);
    mExit.setCollectableType(KeyCollect.COLLECT_SHOE);

    mKeyCollect.setPosition(300, 120);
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
