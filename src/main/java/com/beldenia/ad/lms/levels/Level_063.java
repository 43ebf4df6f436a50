/*
 * Lays out one level: once the base class's createLevelItems has run, initializeLevel places the
 * hero, the rocks, two looping saws, a looping scissor, the key and the exit. Each moving hazard
 * goes into the inherited mSpinners list. keepDrawings is passed on to every rock call, and
 * hasLevelKey answers true.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Saw;

public class Level_063 extends Level
{
   private static final int LEVEL_INDEX = 63;
   
   public Level_063(Context context)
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
      // Runs only after the superclass call, so this level's placement always follows the base
      // setup.
      initializeLevel(keepDrawings);
   }
   
   @Override
   protected void initializeLevel(boolean keepDrawings)
   {
      // place hero
      mHero.setPosition(320, 210);
      
      // set exit type
      mExit.setCollectableType(KeyCollect.COLLECT_EMERALD);
      
      // polygons and systems
      PolygonFactory.addRockSmall(290, 210, keepDrawings);
      PolygonFactory.addRockSmall(10, 210, keepDrawings);
      PolygonFactory.addRockSmall(20, 60, keepDrawings);
      
      // The offsets 0, 0, 5 and 10 added to multiples of 90 put the wide rocks on row y 130 at x
      // 0, 90, 185 and 280, spaced 90, then 95, then 95.
      PolygonFactory.addRockWide(0, 130, keepDrawings);
      PolygonFactory.addRockWide(90, 130, keepDrawings);
      PolygonFactory.addRockWide(90 * 2 + 5, 130, keepDrawings);
      PolygonFactory.addRockWide(90 * 3 + 10, 130, keepDrawings);
      
      // A saw
      Route saw1Routes = new Route();
      saw1Routes.addStop(115, 230);
      saw1Routes.addStop(270, 230);
      saw1Routes.setRouteType(Route.ROUTE_TYPE_LOOP);
      Saw mySaw = getSaw(430, -30, true, saw1Routes);
      mSpinners.add(mySaw);
      
      // Second saw
      Route saw2Routes = new Route();
      // This route starts at the same point, (430, -30), that getSaw is given as the start, and
      // runs straight down to y 320.
      saw2Routes.addStop(430, -30);
      saw2Routes.addStop(430, 320);
      saw2Routes.setRouteType(Route.ROUTE_TYPE_LOOP);
      Saw mySaw2 = getSaw(430, -30, true, saw2Routes);
      mSpinners.add(mySaw2);
      
      // Scissor
      Route scissorRoutes = new Route();
      scissorRoutes.addStop(120, 75);
      scissorRoutes.addStop(410, 75);
      scissorRoutes.setRouteType(Route.ROUTE_TYPE_LOOP);
      // The scissor starts at its route's first stop, (120, 75), and loops along y 75 to x 410.
      mSpinners.add(getScissor(120, 75, true, scissorRoutes));
      
      // Key collectable
      mKeyCollect.setPosition(50, 50);
      // Uses the same COLLECT_EMERALD constant that the exit was given above.
      mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD);
      
      // Set position of exit
      mExit.setPosition(40, 190);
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
