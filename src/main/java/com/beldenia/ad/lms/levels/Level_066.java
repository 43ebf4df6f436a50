/*
 * Lays out one level after the base class's createLevelItems. initializeLevel may add a fixed
 * path, then places the hero and three rocks. It adds two stones, two saws sharing one vertical
 * track and two scissors sharing another, all into mSpinners. Last come the key and the exit, and
 * hasLevelKey answers true.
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

public class Level_066 extends Level
{
   private static final int LEVEL_INDEX = 66;
   
   public Level_066(Context context)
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
      // This is added only when keepDrawings is false, and the hero at (25, 225) sits at the
      // midpoint of this slanted path from (10, 220) to (40, 230).
      if (!keepDrawings)
      {
         Path link = new Path(10, 220, 40, 230);
         link.setErasable(false);
         link.setVisible(true);
         Surface.getPathsPlayer().add(link);
      }
      
      // place hero
      mHero.setPosition(25, 225);
      
      // set exit type
      mExit.setCollectableType(KeyCollect.COLLECT_EMERALD_GREEN);
      
      // polygons and systems
      PolygonFactory.addRockSmall(120, 130, keepDrawings);
      PolygonFactory.addRockBig(270, 90, keepDrawings);
      PolygonFactory.addRockWide(450, 190, keepDrawings);
      
      // Drop stone
      Stone myStone = getStone(80, -30, true, 460);
      // Both stones share x 80 but start 120 apart, at y -30 and -150. They are given different
      // intervals, 1330 and 1730, and different fourth arguments, 460 and 500.
      myStone.setReoccurInterval(1330);
      mSpinners.add(myStone);
      // Second stone
      Stone myStone2 = getStone(80, -150, true, 500);
      myStone2.setReoccurInterval(1730);
      mSpinners.add(myStone2);
      // Saws
      Route sawRoute = new Route();
      sawRoute.addStop(225, -60);
      sawRoute.addStop(225, 340);
      sawRoute.setRouteType(Route.ROUTE_TYPE_LOOP);
      // The saw starts at its first stop, (225, -60), on a vertical route down to y 340.
      Saw mySaw = getSaw(225, -60, true, sawRoute);
      mSpinners.add(mySaw);
      // duplicates
      Saw mySaw2 = getSaw(225, -160, true, sawRoute.clone());
      mSpinners.add(mySaw2);
      // Scissors
      Route scissorRoutes = new Route();
      scissorRoutes.addStop(410, -70);
      scissorRoutes.addStop(410, 320);
      scissorRoutes.setRouteType(Route.ROUTE_TYPE_LOOP);
      // This scissor starts at its first stop, (410, -70). The one added next starts at (410,
      // -200), 130 higher on a clone of the same route.
      mSpinners.add(getScissor(410, -70, true, scissorRoutes));
      // duplicates
      mSpinners.add(getScissor(410, -200, true, scissorRoutes.clone()));
      
      // Key collectable
      mKeyCollect.setPosition(450, 165);
      // The key sits at (450, 165), above the wide rock at (450, 190), and gets the same type as
      // the exit.
      mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD_GREEN);
      
      // Set position of exit
      mExit.setPosition(150, 120);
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
