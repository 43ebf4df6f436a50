/*
 * Lays out one level after the base class's createLevelItems has run. initializeLevel places the
 * hero, eight rocks, a looping saw, a dropping stone, the key and the exit. Both hazards go into
 * mSpinners, and hasLevelKey answers true.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Saw;
import com.beldenia.ad.lms.units.Stone;

public class Level_065 extends Level
{
   private static final int LEVEL_INDEX = 65;
   
   public Level_065(Context context)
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
      mHero.setPosition(460, 100);
      
      // set exit type
      mExit.setCollectableType(KeyCollect.COLLECT_FLOWER);
      
      // polygons and systems
      PolygonFactory.addRockBig(0, 60, keepDrawings);
      PolygonFactory.addRockSmall(440, 210, keepDrawings);
      // This wide rock is on the same y, 100, as the hero placed at (460, 100).
      PolygonFactory.addRockWide(430, 100, keepDrawings);
      PolygonFactory.addRockWide(170, 60, keepDrawings);
      // The wide rocks at x 170 are stacked 30 apart, at y 60 and 90, and so are the ones at x
      // 260, at y 110 and 140.
      PolygonFactory.addRockWide(170, 90, keepDrawings);
      PolygonFactory.addRockWide(260, 110, keepDrawings);
      PolygonFactory.addRockWide(260, 140, keepDrawings);
      PolygonFactory.addRockWide(170, 230, keepDrawings);
      
      // Saw
      Route sawRoute = new Route();
      sawRoute.addStop(30, 155);
      sawRoute.addStop(235, 155);
      sawRoute.setRouteType(Route.ROUTE_TYPE_LOOP);
      // The saw starts at its first stop, (30, 155), and loops along y 155 to x 235.
      Saw mySaw = getSaw(30, 155, true, sawRoute);
      mSpinners.add(mySaw);
      
      // Drop stone
      Stone myStone = getStone(400, -10, true, 200);
      // The stone starts above the top edge at (400, -10) and has an interval of 1550.
      myStone.setReoccurInterval(1550);
      mSpinners.add(myStone);
      
      // Key collectable
      mKeyCollect.setPosition(50, 55);
      // The key gets the same COLLECT_FLOWER type as the exit.
      mKeyCollect.setCollectableType(KeyCollect.COLLECT_FLOWER);
      
      // Set position of exit
      mExit.setPosition(470, 190);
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
