/*
 * Lays out one level after the base class's createLevelItems has run. initializeLevel places the
 * hero, four rocks, a dropping stone, two saws on one rectangular loop and a vertical scissor. All
 * the hazards go into mSpinners, then the key and exit are placed. hasLevelKey answers true.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Saw;
import com.beldenia.ad.lms.units.Stone;

public class Level_069 extends Level
{
   private static final int LEVEL_INDEX = 69;
   
   public Level_069(Context context)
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
      mHero.setPosition(35, 190);
      
      // set exit type
      mExit.setCollectableType(KeyCollect.COLLECT_FLOWER);
      
      // polygons and systems
      PolygonFactory.addRockSmall(10, 210, keepDrawings);
      PolygonFactory.addRockWide(240, 140, keepDrawings);
      PolygonFactory.addRockWide(460, 130, keepDrawings);
      PolygonFactory.addRockWide(460, 220, keepDrawings);
      // Drop stone
      Stone myStone = getStone(420, -60, true, 530);
      myStone.setReoccurInterval(1280);
      mSpinners.add(myStone);
      // Saw
      Route sawRoute = new Route();
      sawRoute.addStop(165, 80);
      sawRoute.addStop(360, 80);
      sawRoute.addStop(360, 200);
      sawRoute.addStop(165, 200);
      sawRoute.setRouteType(Route.ROUTE_TYPE_LOOP);
      // The stops are the corners of a rectangle from x 165 to 360 and y 80 to 200, and the first
      // saw starts at the first corner.
      Saw mySaw = getSaw(165, 80, true, sawRoute);
      mSpinners.add(mySaw);
      // duplicate
      Saw mySaw2 = getSaw(360, 200, true, sawRoute.clone());
      mSpinners.add(mySaw2);
      // Scissor
      Route scissorRoutes = new Route();
      scissorRoutes.addStop(115, 10);
      scissorRoutes.addStop(115, 290);
      scissorRoutes.setRouteType(Route.ROUTE_TYPE_LOOP);
      // The scissor starts at its second stop, (115, 290), on a vertical route that also covers y
      // 10.
      mSpinners.add(getScissor(115, 290, true, scissorRoutes));
      
      // Key collectable
      mKeyCollect.setPosition(445, 60);
      // The key gets the same COLLECT_FLOWER type as the exit.
      mKeyCollect.setCollectableType(KeyCollect.COLLECT_FLOWER);
      
      // Set position of exit
      mExit.setPosition(280, 130);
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
