/*
 * Builds level 48: small rocks at both edges, three hanging and three standing tall rocks, one
 * saw, the hero and the exit. Unlike the other levels here, it neither overrides hasLevelKey nor
 * sets a key position or collectable types.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;

/**
 * The player moves between rows of tall rocks while a single saw
 * moves from left to right.
 * 
 */
public class Level_048 extends Level {

  private static final int LEVEL_INDEX = 48;

  public Level_048 (Context context) {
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

    PolygonFactory.addRockSmall(0, 150, keepDrawings);
    PolygonFactory.addRockSmall(430, 150, keepDrawings);

    // Hanging rocks sit at x 100, 230 and 360, and the standing ones 10 further left at 90, 220
    // and 350, so the pairs repeat every 130.
    PolygonFactory.addRockTallInverse(100, -100, keepDrawings);
    PolygonFactory.addRockTallInverse(230, -100, keepDrawings);
    PolygonFactory.addRockTallInverse(360, -100, keepDrawings);
    PolygonFactory.addRockTall(90, 160, keepDrawings);
    PolygonFactory.addRockTall(220, 160, keepDrawings);
    PolygonFactory.addRockTall(350, 160, keepDrawings);

    Route rLeftRight = new Route();
    rLeftRight.addStop(90, 135);
    rLeftRight.addStop(420, 135);
    rLeftRight.setRouteType(Route.ROUTE_TYPE_LOOP);
    // The saw starts at its first stop, (90, 135), and its route spans 330 along y = 135.
    mSpinners.add(getSaw(90, 135, true, rLeftRight));

    mHero.setPosition(30, 132);
    mExit.setPosition(455, 133);
  }

  @Override
  protected void beforeDraw (Canvas c) {
  }

  @Override
  protected void afterDraw (Canvas c) {
  }

}
