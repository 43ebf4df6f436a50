/*
 * Lays out one level: initializeLevel runs after the base class's createLevelItems and places the
 * hero, the rocks, a looping saw, a scissor on a four-corner loop, a dropping stone, the key and
 * the exit. Each hazard is added to mSpinners. hasLevelKey answers true, and the draw hooks add
 * nothing.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Path;
import com.beldenia.ad.lms.units.Saw;
import com.beldenia.ad.lms.units.Stone;

public class Level_064 extends Level
{
   private static final int LEVEL_INDEX = 64;
   
   public Level_064(Context context)
   {
      super(context);
   }
   
   @Override
   public int getLevelIndex()
   {
      return LEVEL_INDEX;
   }
   
   @Override
   public void createLevelItems(boolean keepDrawings)
   {
      super.createLevelItems(keepDrawings);
      initializeLevel(keepDrawings);
   }
   
   @Override
   protected void initializeLevel(boolean keepDrawings)
   {
      // place hero
      mHero.setPosition(25, 230);
      // The fixed paths are added only when keepDrawings is false, while the rock calls always get
      // the flag passed on.
      if (!keepDrawings)
      {
         // fixed, non-erasable player paths
         Path link1 = new Path(-10, 230, 40, 230);
         // link1 runs from x -10 to 40 along y 230, so the hero's position (25, 230) lies on it.
         link1.setErasable(false);
         link1.setVisible(true);
         Surface.getPathsPlayer().add(link1);
         // link2 spans x 470 to 510 at y 250, which takes in the x of the exit placed at (485,
         // 225).
         Path link2 = new Path(470, 250, 510, 250);
         link2.setErasable(false);
         link2.setVisible(true);
         Surface.getPathsPlayer().add(link2);
      }
      // set exit type
      mExit.setCollectableType(KeyCollect.COLLECT_SHOE);
      // polygons and systems
      PolygonFactory.addRockSmall(469, 120, keepDrawings);
      PolygonFactory.addRockSmall(125, 130, keepDrawings);
      PolygonFactory.addRockWide(290, 120, keepDrawings);
      // 290 + 3 * 30 gives x 380, which is 90 right of the first wide rock on row y 120.
      PolygonFactory.addRockWide(290 + 3 * 30, 120, keepDrawings);
      Route sawRoute = new Route();
      sawRoute.addStop(90, 230);
      sawRoute.addStop(430, 230);
      sawRoute.setRouteType(Route.ROUTE_TYPE_LOOP);
      // The saw is started at its route's second stop, (430, 230), not at the first.
      Saw mySaw = getSaw(430, 230, true, sawRoute);
      mSpinners.add(mySaw);
      // Scissor
      Route scissorRoutes = new Route();
      scissorRoutes.addStop(80, 85);
      scissorRoutes.addStop(230, 85);
      // The four stops are the corners of a rectangle from x 80 to 230 and y 85 to 200, listed
      // top-left, top-right, bottom-right, bottom-left.
      scissorRoutes.addStop(230, 200);
      scissorRoutes.addStop(80, 200);
      scissorRoutes.setRouteType(Route.ROUTE_TYPE_LOOP);
      mSpinners.add(getScissor(80, 85, true, scissorRoutes));
      // Drop stone
      Stone myStone = getStone(270, -10, true, 220);
      myStone.setReoccurInterval(1500);
      mSpinners.add(myStone);
      // Key collectable
      mKeyCollect.setPosition(480, 105);
      // The key gets the same COLLECT_SHOE type as the exit.
      mKeyCollect.setCollectableType(KeyCollect.COLLECT_SHOE);
      // Set position of exit
      mExit.setPosition(485, 225);
   }
   
   @Override
   protected void beforeDraw(Canvas canvas)
   {
   }
   
   @Override
   protected void afterDraw(Canvas canvas)
   {
   }
   
   @Override
   protected boolean hasLevelKey()
   {
      return true;
   }
}
