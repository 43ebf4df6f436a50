/*
 * Lays out one level after the base class's createLevelItems. initializeLevel places the hero and
 * sets the exit type. It may add a fixed path, then places the rocks. It adds two dropping stones
 * and a looping saw to mSpinners, then places the key and the exit. hasLevelKey answers true.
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

public class Level_068 extends Level
{
   private static final int LEVEL_INDEX = 68;
   
   public Level_068(Context context)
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
      mHero.setPosition(60, 60);
      
      // set exit type
      mExit.setCollectableType(KeyCollect.COLLECT_EMERALD);
      
      // This is added only when keepDrawings is false, and the path spans x 40 to 80 at y 80,
      // centred 20 below the hero at (60, 60).
      if (!keepDrawings)
      {
         Path link1 = new Path(40, 80, 80, 80);
         link1.setErasable(false);
         link1.setVisible(true);
         Surface.getPathsPlayer().add(link1);
         
      }
      // polygons and systems
      PolygonFactory.addRockSmall(350, 210, keepDrawings);
      PolygonFactory.addRockWide(0, 130, keepDrawings);
      PolygonFactory.addRockWide(95, 130, keepDrawings);
      // The wide rocks on row y 130 sit at x 0, 95 and 250, leaving a wider gap between the second
      // and third.
      PolygonFactory.addRockWide(250, 130, keepDrawings);
      PolygonFactory.addRockWide(480, 100, keepDrawings);
      
      // Drop stone
      Stone myStone = getStone(215, -50, true, 530);
      // The two stones both start at y -50, at x 215 and 440. They differ in interval, 1230 and
      // 1350, and in the fourth argument, 530 and 840.
      myStone.setReoccurInterval(1230);
      mSpinners.add(myStone);
      // Second stone
      Stone myStone2 = getStone(440, -50, true, 840);
      myStone2.setReoccurInterval(1350);
      mSpinners.add(myStone2);
      
      // A saw
      Route sawRoute = new Route();
      sawRoute.addStop(90, 200);
      sawRoute.addStop(310, 200);
      sawRoute.setRouteType(Route.ROUTE_TYPE_LOOP);
      // The saw is started at its route's second stop, (310, 200), not at the first.
      Saw mySaw = getSaw(310, 200, true, sawRoute);
      mSpinners.add(mySaw);
      
      // Key collectable
      mKeyCollect.setPosition(470, 90);
      // The key sits at (470, 90), near the wide rock at (480, 100), and gets the same type as the
      // exit.
      mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD);
      
      // Set position of exit
      mExit.setPosition(380, 200);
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
