/*
 * Builds level 53: a wide rock for the hero on the left and one for the exit on the right, five
 * scissors on vertical routes spaced 75 apart from x 100 to 400, and a key matching the exit. The
 * base setup runs first, then initializeLevel.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Scissor;

/**
 * Between the player on the left and the exit on the right, five
 * scissor blades move up and down in alternating directions.
 *
 */
public class Level_053 extends Level {

  private static final int LEVEL_INDEX = 53;

  public Level_053(Context context) {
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

    PolygonFactory.addRockWide(-10, 200, keepDrawings);
    PolygonFactory.addRockWide(430, 90, keepDrawings);

    mHero.setPosition(30, 150);
    mExit.setPosition(450, 75);

    Route rSine1 = new Route();
    rSine1.addStop(100, 30);
    rSine1.addStop(100, 220);
    rSine1.setRouteType(Route.ROUTE_TYPE_LOOP);
    // The scissors at x 100, 250 and 400 run from y 30 to 220 and start at y -30, 60 before the
    // first stop. Those at 175 and 325 run the other way and start at y 250, 30 past their first
    // stop, so neighbours start on opposite sides.
    Scissor sci = getScissor(100, -30, true, rSine1);
    // All five scissors use speed 12.
    sci.setSpeed(12);
    mSpinners.add(sci);

    Route rSine2 = new Route();
    rSine2.addStop(175, 220);
    rSine2.addStop(175, 30);
    rSine2.setRouteType(Route.ROUTE_TYPE_LOOP);
    sci = getScissor(175, 250, true, rSine2);
    sci.setSpeed(12);
    mSpinners.add(sci);

    Route rSine3 = new Route();
    rSine3.addStop(250, 30);
    rSine3.addStop(250, 220);
    rSine3.setRouteType(Route.ROUTE_TYPE_LOOP);
    sci = getScissor(250, -30, true, rSine3);
    sci.setSpeed(12);
    mSpinners.add(sci);

    Route rSine4 = new Route();
    rSine4.addStop(325, 220);
    rSine4.addStop(325, 30);
    rSine4.setRouteType(Route.ROUTE_TYPE_LOOP);
    sci = getScissor(325, 250, true, rSine4);
    sci.setSpeed(12);
    mSpinners.add(sci);

    Route rSine5 = new Route();
    rSine5.addStop(400, 30);
    rSine5.addStop(400, 220);
    rSine5.setRouteType(Route.ROUTE_TYPE_LOOP);
    sci = getScissor(400, -30, true, rSine5);
    sci.setSpeed(12);
    mSpinners.add(sci);

    mExit.setCollectableType(KeyCollect.COLLECT_EMERALD);

    // The key at (300, 150) lies between the scissors at x 250 and 325.
    mKeyCollect.setPosition(300, 150);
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
