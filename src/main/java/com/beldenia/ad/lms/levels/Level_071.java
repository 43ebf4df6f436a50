/*
 * Lays out one level after the base class's createLevelItems has run. initializeLevel places the
 * hero and sets the exit type. It may add two fixed paths, then adds a rectangle. Two vertical
 * saws go into mSpinners, then the key and exit are placed. hasLevelKey answers true.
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

public class Level_071 extends Level
{
   private static final int LEVEL_INDEX = 71;
   
   public Level_071(Context context)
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
      mHero.setPosition(25, 60);
      
      // set exit type
      mExit.setCollectableType(KeyCollect.COLLECT_SHOE);
      
      // These paths are added only when keepDrawings is false, and the hero at (25, 60) sits at
      // the midpoint of link1, x 0 to 50.
      if (!keepDrawings)
      {
         Path link1 = new Path(0, 60, 50, 60);
         link1.setErasable(false);
         link1.setVisible(true);
         Surface.getPathsPlayer().add(link1);
         
         // link2 spans x 480 to 530 at y 248. Its midpoint, 505, is the x of the exit placed at
         // (505, 225).
         Path link2 = new Path(480, 248, 530, 248);
         link2.setErasable(false);
         link2.setVisible(true);
         Surface.getPathsPlayer().add(link2);
         
      }
      
      // polygons and systems
      PolygonFactory.addRectangle(130, 80, 250, 150, keepDrawings);
      
      // Saws
      Route sawRoute = new Route();
      sawRoute.addStop(160, -20);
      sawRoute.addStop(160, 320);
      sawRoute.setRouteType(Route.ROUTE_TYPE_LOOP);
      // Both saws start at their first stop, y -20, and run down to y 320, at x 160 and x 350.
      Saw mySaw = getSaw(160, -20, true, sawRoute);
      mSpinners.add(mySaw);
      // Second saw
      Route sawRoute2 = new Route();
      sawRoute2.addStop(350, -20);
      sawRoute2.addStop(350, 320);
      sawRoute2.setRouteType(Route.ROUTE_TYPE_LOOP);
      // This saw uses its own Route, sawRoute2, built with the same y range as sawRoute.
      Saw mySaw2 = getSaw(350, -20, true, sawRoute2);
      mSpinners.add(mySaw2);
      
      // Key collectable
      mKeyCollect.setPosition(260, 70);
      // The key at (260, 70) lies between the two saw tracks at x 160 and 350, and gets the same
      // type as the exit.
      mKeyCollect.setCollectableType(KeyCollect.COLLECT_SHOE);
      
      // Set position of exit
      mExit.setPosition(505, 225);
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
