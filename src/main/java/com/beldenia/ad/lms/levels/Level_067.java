/*
 * Lays out one level after the base class's createLevelItems has run. initializeLevel places the
 * hero and then the rocks, including a row of wide rocks. It adds a saw on a three-stop loop and a
 * scissor on a four-stop loop to mSpinners, then places the key and the exit. hasLevelKey answers
 * true.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Saw;

public class Level_067 extends Level
{
   private static final int LEVEL_INDEX = 67;
   
   public Level_067(Context context)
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
      mHero.setPosition(210, 190);
      
      // set exit type
      mExit.setCollectableType(KeyCollect.COLLECT_SHOE);
      
      // polygons and systems
      PolygonFactory.addRectangle(450, 90, 60, 1, keepDrawings);
      // This small rock at (180, 210) sits below and left of the hero placed at (210, 190).
      PolygonFactory.addRockSmall(180, 210, keepDrawings);
      PolygonFactory.addRockWide(0, 110, keepDrawings);
      PolygonFactory.addRockWide(90, 110, keepDrawings);
      PolygonFactory.addRockWide(90 * 2, 110, keepDrawings);
      // The wide rocks on row y 110 sit at x 0, 90, 180 and 270, each 90 apart. The next wide
      // rock, at (280, 150), is 40 lower.
      PolygonFactory.addRockWide(90 * 3, 110, keepDrawings);
      PolygonFactory.addRockWide(280, 150, keepDrawings);
      
      // Saw
      Route sawRoutes = new Route();
      sawRoutes.addStop(160, 330);
      sawRoutes.addStop(55, 170);
      sawRoutes.addStop(160, 170);
      sawRoutes.setRouteType(Route.ROUTE_TYPE_LOOP);
      // The saw starts at its first stop, (160, 330), and the route then lists (55, 170) and (160,
      // 170).
      Saw mySaw = getSaw(160, 330, true, sawRoutes);
      mSpinners.add(mySaw);
      
      // Scissor
      Route scissorRoutes = new Route();
      scissorRoutes.addStop(100, 80);
      scissorRoutes.addStop(400, 80);
      scissorRoutes.addStop(400, 230);
      // (400, 80) is listed twice. In stop order the scissor goes along y 80 from x 100 to 400,
      // down to y 230, back up to (400, 80), and then loops to (100, 80).
      scissorRoutes.addStop(400, 80);
      
      scissorRoutes.setRouteType(Route.ROUTE_TYPE_LOOP);
      mSpinners.add(getScissor(100, 80, true, scissorRoutes));
      
      // Key collectable
      mKeyCollect.setPosition(20, 210);
      // The key gets the same COLLECT_SHOE type as the exit.
      mKeyCollect.setCollectableType(KeyCollect.COLLECT_SHOE);
      
      // Set position of exit
      mExit.setPosition(470, 70);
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
