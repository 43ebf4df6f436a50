/*
 * Builds level 52 from polygons made vertex by vertex instead of PolygonFactory: a triangular hill
 * with flat ground at both sides, walkable paths laid over them, three saws, a scissor, and an
 * exit on the hilltop. The polygons are added to mPolygons on every call, while the paths go into
 * Surface's shared player path list only when keepDrawings is false. The base setup runs before
 * initializeLevel.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.units.Coordinate;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Path;
import com.beldenia.ad.lms.units.Polygon;
import com.beldenia.ad.lms.units.Saw;
import com.beldenia.ad.lms.units.Scissor;

/**
 * A triangular hill with saws coming down from the top and a scissor
 * blade moving behind the key.
 * 
 */
public class Level_052 extends Level {

  private static final int LEVEL_INDEX = 52;

  public Level_052(Context context) {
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

    Polygon p1 = new Polygon();
    p1.addVertex(new Coordinate(50, 250));
    p1.addVertex(new Coordinate(450, 250));
    p1.addVertex(new Coordinate(250, 120));
    mPolygons.add(p1);

    // The side pieces have two vertices each, so they are line segments at y 250, from x 0 to 50
    // and from x 450 to 500.
    Polygon pLeft = new Polygon();
    pLeft.addVertex(new Coordinate(0, 250));
    pLeft.addVertex(new Coordinate(50, 250));
    mPolygons.add(pLeft);

    Polygon pRight = new Polygon();
    pRight.addVertex(new Coordinate(450, 250));
    pRight.addVertex(new Coordinate(500, 250));
    mPolygons.add(pRight);

    if (!keepDrawings) {
      // invisible walkable paths along the ground and the hill slopes
      Path pGnd = new Path(0, 250, 50, 250);
      pGnd.setErasable(false);
      pGnd.setVisible(false);
      Surface.getPathsPlayer().add(pGnd);

      // The paths follow the shapes with small offsets. This one lies 2 above the right ground,
      // the left slope is shifted 2 left and ends 3 above the apex, and the right slope is shifted
      // 3 right.
      Path pFloor = new Path(450, 248, 500, 248);
      pFloor.setErasable(false);
      pFloor.setVisible(false);
      Surface.getPathsPlayer().add(pFloor);

      Path pSlopeLeft = new Path(48, 250, 248, 117);
      pSlopeLeft.setErasable(false);
      pSlopeLeft.setVisible(false);
      Surface.getPathsPlayer().add(pSlopeLeft);

      Path pSlopeRight = new Path(253, 120, 453, 250);
      pSlopeRight.setErasable(false);
      pSlopeRight.setVisible(false);
      Surface.getPathsPlayer().add(pSlopeRight);
    }

    Route rDiagonal1 = new Route();
    rDiagonal1.addStop(100, -30);
    // The lowest stop (100, 180) is 37.5 above the hill's left edge, which at x 100 lies at y 250
    // - 130 * 50 / 200 = 217.5.
    rDiagonal1.addStop(100, 180);
    rDiagonal1.addStop(-30, 100);
    rDiagonal1.addStop(-30, -30);
    rDiagonal1.setRouteType(Route.ROUTE_TYPE_LOOP);
    Saw sSaw = getSaw(100, -30, true, rDiagonal1);
    sSaw.setSpeed(12);
    mSpinners.add(sSaw);

    Route rDiagonal2 = new Route();
    rDiagonal2.addStop(300, -30);
    rDiagonal2.addStop(300, 130);
    rDiagonal2.addStop(570, 100);
    rDiagonal2.addStop(570, -30);
    rDiagonal2.setRouteType(Route.ROUTE_TYPE_LOOP);
    // sSaw is reused only as a handle, and each saw is added to mSpinners before the variable is
    // reassigned.
    sSaw = getSaw(300, -30, true, rDiagonal2);
    sSaw.setSpeed(12);
    mSpinners.add(sSaw);

    Route rRectangle = new Route();
    rRectangle.addStop(380, -30);
    rRectangle.addStop(380, 180);
    rRectangle.addStop(570, 120);
    rRectangle.addStop(570, -30);
    rRectangle.setRouteType(Route.ROUTE_TYPE_LOOP);
    sSaw = getSaw(380, -30, true, rRectangle);
    sSaw.setSpeed(10);
    mSpinners.add(sSaw);

    Route rBehindKey = new Route();
    rBehindKey.addStop(430, 215);
    rBehindKey.addStop(550, 215);
    rBehindKey.setRouteType(Route.ROUTE_TYPE_LOOP);
    // The scissor is created at (430, 100), 115 above its route's first stop (430, 215), which is
    // also where the key lies.
    Scissor sci = getScissor(430, 100, true, rBehindKey);
    sci.setSpeed(12);
    mSpinners.add(sci);
    
    mHero.setPosition(30, 200);
    mExit.setPosition(250, 100);
    mExit.setCollectableType(KeyCollect.COLLECT_EMERALD_GREEN);

    mKeyCollect.setPosition(430, 215);
    mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD_GREEN);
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
