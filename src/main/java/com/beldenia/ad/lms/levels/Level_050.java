/*
 * Builds level 50 and draws it with its own draw method. initializeLevel places a small rock for
 * the hero, a big rock for the exit, four scissors moving between x 410 and 100, and a key
 * matching the exit. draw then renders everything in a fixed order between the beforeDraw and
 * afterDraw hooks.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.units.KeyCollect;

/**
 * Rows of scissor blades move from right to left between the player's
 * rock and the exit.
 *
 */
public class Level_050 extends Level {

  private static final int LEVEL_INDEX = 50;

  public Level_050(Context context) {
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

    PolygonFactory.addRockSmall(20, 200, keepDrawings);
    PolygonFactory.addRockBig(430, 100, keepDrawings);

    Route rScissor1 = new Route();
    rScissor1.addStop(410, 80);
    rScissor1.addStop(100, 80);
    rScissor1.setRouteType(Route.ROUTE_TYPE_LOOP);
    // All four scissors start at x 410, their first stop, on routes 50 apart in y from 80 to 230,
    // and no speed is set on any of them.
    mSpinners.add(getScissor(410, 80, true, rScissor1));

    Route rScissor2 = new Route();
    rScissor2.addStop(410, 130);
    rScissor2.addStop(100, 130);
    rScissor2.setRouteType(Route.ROUTE_TYPE_LOOP);
    mSpinners.add(getScissor(410, 130, true, rScissor2));

    Route rScissor3 = new Route();
    rScissor3.addStop(410, 180);
    rScissor3.addStop(100, 180);
    rScissor3.setRouteType(Route.ROUTE_TYPE_LOOP);
    mSpinners.add(getScissor(410, 180, true, rScissor3));

    Route rScissor4 = new Route();
    rScissor4.addStop(410, 230);
    rScissor4.addStop(100, 230);
    rScissor4.setRouteType(Route.ROUTE_TYPE_LOOP);
    mSpinners.add(getScissor(410, 230, true, rScissor4));

    mHero.setPosition(45, 205);

    mExit.setPosition(450, 90);
    mExit.setCollectableType(KeyCollect.COLLECT_EMERALD);

    // The key at (320, 100) lies between the rows at y 80 and 130.
    mKeyCollect.setPosition(320, 100);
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

  @Override
  public void draw (Canvas c, int gameState) {
    beforeDraw(c);

    drawPlatforms(c);
    drawPolygons(c);

    // exit and hero are only drawn while the game runs
    if (gameState == Surface.GAME_STATE_RUNNING) {
      mExit.draw(c);
      mHero.draw(c);
    }

    // Spinners are drawn after the exit and hero, so they appear over them, and the key is drawn
    // after the spinners.
    drawSpinners(c);

    // The key is drawn only when hasLevelKey is true, which it always is here.
    if (hasLevelKey()) {
      mKeyCollect.draw(c);
    }

    afterDraw(c);

  }

}
