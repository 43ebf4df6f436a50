/*
 * Builds level 51: two small rocks for the hero and exit, two standing tall rocks with a hanging
 * one between them, a scissor crossing the map, two saws on vertical routes, and a key matching
 * the exit. The base setup runs first, then initializeLevel.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Saw;

/**
 * A scissor blade moves from left to right, while two fast saws move
 * up and down on the right side.
 * 
 */
public class Level_051 extends Level {

  private static final int LEVEL_INDEX = 51;

  public Level_051(Context context) {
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
  protected void initializeLevel(boolean keepDrawings) {

    PolygonFactory.addRockSmall(20, 50, keepDrawings);
    PolygonFactory.addRockSmall(430, 165, keepDrawings);

    PolygonFactory.addRockTall(100, 135, keepDrawings);
    PolygonFactory.addRockTall(300, 135, keepDrawings);

    PolygonFactory.addRockTallInverse(200, -100, keepDrawings);

    Route rScissor = new Route();
    rScissor.addStop(30, 120);
    rScissor.addStop(420, 120);
    rScissor.setRouteType(Route.ROUTE_TYPE_LOOP);
    mSpinners.add(getScissor(30, 120, true, rScissor));

    Route rSawDown = new Route();
    rSawDown.addStop(390, 0);
    rSawDown.addStop(390, 300);
    rSawDown.setRouteType(Route.ROUTE_TYPE_LOOP);
    // getSaw's result is kept in a local so its speed can be set before it is added. This saw and
    // the one below both use speed 10, while the scissor keeps whatever speed getScissor gives it.
    Saw sawDown = getSaw(390, 0, true, rSawDown);
    sawDown.setSpeed(10);
    mSpinners.add(sawDown);

    Route rSawUp = new Route();
    // This route runs the other way, from y 300 to 0, at x 520, which is 130 right of the first
    // saw's column. The saw starts at its first stop.
    rSawUp.addStop(520, 300);
    rSawUp.addStop(520, 0);
    rSawUp.setRouteType(Route.ROUTE_TYPE_LOOP);
    Saw sawUp = getSaw(520, 300, true, rSawUp);
    sawUp.setSpeed(10);
    mSpinners.add(sawUp);

    mHero.setPosition(45, 55);

    mExit.setPosition(450, 145);
    mExit.setCollectableType(KeyCollect.COLLECT_FLOWER);

    mKeyCollect.setPosition(250, 230);
    mKeyCollect.setCollectableType(KeyCollect.COLLECT_FLOWER);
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
