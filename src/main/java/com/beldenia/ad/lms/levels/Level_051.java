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

    // The one hanging rock at x 200 sits midway between the tall rocks at 100 and 300.
    PolygonFactory.addRockTallInverse(200, -100, keepDrawings);

    Route rSaw = new Route();
    rSaw.addStop(30, 120);
    rSaw.addStop(420, 120);
    rSaw.setRouteType(Route.ROUTE_TYPE_LOOP);
    mSpinners.add(getScissor(30, 120, true, rSaw));

    // The two fast saws run in opposite directions, each starting at its first stop. One goes down
    // x 390 from y 0 to 300, and the other goes up x 520 from y 300 to 0.
    Route rSawGo = new Route();
    rSawGo.addStop(390, 0);
    rSawGo.addStop(390, 300);
    rSawGo.setRouteType(Route.ROUTE_TYPE_LOOP);
    Saw sRemove1 = getSaw(390, 0, true, rSawGo);
    // Only these two saws get speed 10; the scissor keeps whatever getScissor gives it.
    sRemove1.setSpeed(10);
    mSpinners.add(sRemove1);

    Route rSawReturn = new Route();
    rSawReturn.addStop(520, 300);
    rSawReturn.addStop(520, 0);
    rSawReturn.setRouteType(Route.ROUTE_TYPE_LOOP);
    Saw sRemove2 = getSaw(520, 300, true, rSawReturn);
    sRemove2.setSpeed(10);
    mSpinners.add(sRemove2);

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
