/*
 * Builds level 46: seven rocks stepped up toward the middle, a fixed path under the exit, and four
 * scissors circling one rectangle, plus the hero, exit and key. createLevelItems calls the base
 * setup before initializeLevel, which adds the path to Surface's shared player path list and fills
 * mSpinners.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Path;

/**
 * Scissor blades move around the room along a rectangle. The key is
 * at the top.
 *
 */
public class Level_046 extends Level {

  private static final int LEVEL_INDEX = 46;

  public Level_046 (Context context) {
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

    PolygonFactory.addRockWide(135, 110, keepDrawings);  // left toprock
    PolygonFactory.addRockWide(90, 140, keepDrawings);   // left middlerock
    PolygonFactory.addRockWide(55, 170, keepDrawings);   // left bottomrock
    PolygonFactory.addRockWide(275, 110, keepDrawings);  // right toprock
    PolygonFactory.addRockWide(310, 140, keepDrawings);  // right middlerock
    PolygonFactory.addRockWide(345, 170, keepDrawings);  // right bottomrock
    PolygonFactory.addRockSmall(220, 85, keepDrawings);  // toptop rock

    // The path is only added when keepDrawings is false; the rocks above take the flag themselves.
    if (!keepDrawings) {
      // fixed, visible path below the exit
      Path pBelowExit = new Path(230, 210, 280, 210);
      // The path spans x 230 to 280 at y 210, under the exit at (260, 190). It cannot be erased
      // and is drawn.
      pBelowExit.setErasable(false);
      pBelowExit.setVisible(true);
      Surface.getPathsPlayer().add(pBelowExit);
    }

    // All four routes list the same corners, (30, 70), (460, 70), (460, 230) and (30, 230), in the
    // same cyclic order and differ only in which corner comes first. The rectangle is 430 wide and
    // 160 tall.
    Route rCClock = new Route();
    rCClock.addStop(30, 230);
    rCClock.addStop(30, 70);
    rCClock.addStop(460, 70);
    rCClock.addStop(460, 230);
    rCClock.setRouteType(Route.ROUTE_TYPE_LOOP);
    // Each scissor starts on a different side of the rectangle, and its route's first stop is an
    // end of that side. This one starts at (230, 230) on the bottom side, and its first stop (30,
    // 230) is that side's left end.
    mSpinners.add(getScissor(230, 230, true, rCClock));

    Route rClockBigLower = new Route();
    rClockBigLower.addStop(460, 70);
    rClockBigLower.addStop(460, 230);
    rClockBigLower.addStop(30, 230);
    rClockBigLower.addStop(30, 70);
    rClockBigLower.setRouteType(Route.ROUTE_TYPE_LOOP);
    mSpinners.add(getScissor(230, 70, true, rClockBigLower));

    Route rClockBigLeft = new Route();
    rClockBigLeft.addStop(30, 70);
    rClockBigLeft.addStop(460, 70);
    rClockBigLeft.addStop(460, 230);
    rClockBigLeft.addStop(30, 230);
    rClockBigLeft.setRouteType(Route.ROUTE_TYPE_LOOP);
    mSpinners.add(getScissor(30, 150, true, rClockBigLeft));

    Route rCClockBigRight = new Route();
    rCClockBigRight.addStop(460, 230);
    rCClockBigRight.addStop(30, 230);
    rCClockBigRight.addStop(30, 70);
    rCClockBigRight.addStop(460, 70);
    rCClockBigRight.setRouteType(Route.ROUTE_TYPE_LOOP);
    mSpinners.add(getScissor(460, 150, true, rCClockBigRight));

    mHero.setPosition(60, 130);

    mExit.setPosition(260, 190);
    mExit.setCollectableType(KeyCollect.COLLECT_SHOE);

    mKeyCollect.setPosition(250, 40);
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
