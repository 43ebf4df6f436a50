/*
 * Lays out one level after the base class's createLevelItems. initializeLevel places the hero, two
 * wide rocks, two dropping stones, a vertical saw and a vertical scissor. Every hazard goes into
 * mSpinners, then the key and exit are placed. hasLevelKey answers true.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Saw;
import com.beldenia.ad.lms.units.Stone;

public class Level_070 extends Level
{
   private static final int LEVEL_INDEX = 70;
   
   public Level_070(Context context)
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
      mHero.setPosition(450, 60);
      
      // set exit type
      mExit.setCollectableType(KeyCollect.COLLECT_EMERALD_GREEN);
      
      // polygons and systems
      PolygonFactory.addRockWide(420, 80, keepDrawings);
      // This wide rock at x -20 lies under the exit placed at (40, 200). The one at (420, 80) lies
      // under the hero at (450, 60).
      PolygonFactory.addRockWide(-20, 220, keepDrawings);
      // Drop stone
      Stone myStone = getStone(110, -20, true, 190);
      myStone.setReoccurInterval(1200);
      mSpinners.add(myStone);
      // The second stone starts at x 420, y -10, with interval 1325, against the first stone's x
      // 110, y -20 and interval 1200.
      Stone myStone2 = getStone(420, -10, true, 320);
      myStone2.setReoccurInterval(1325);
      mSpinners.add(myStone2);
      // Saw
      Route sawRoute = new Route();
      sawRoute.addStop(180, -50);
      sawRoute.addStop(180, 340);
      sawRoute.setRouteType(Route.ROUTE_TYPE_LOOP);
      // The saw starts at its second stop, (180, 340), on a vertical route that reaches up to y
      // -50.
      Saw mySaw = getSaw(180, 340, true, sawRoute);
      mSpinners.add(mySaw);
      // Scissor
      Route scissorRoutes = new Route();
      scissorRoutes.addStop(340, -30);
      scissorRoutes.addStop(340, 360);
      scissorRoutes.setRouteType(Route.ROUTE_TYPE_LOOP);
      // The scissor also starts at its second stop, (340, 360), on a route that reaches up to y
      // -30.
      mSpinners.add(getScissor(340, 360, true, scissorRoutes));
      
      // Key collectable
      mKeyCollect.setPosition(260, 130);
      // The key gets the same COLLECT_EMERALD_GREEN type as the exit.
      mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD_GREEN);
      
      // Set position of exit
      mExit.setPosition(40, 200);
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
