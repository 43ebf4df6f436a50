/*
 * Builds the test level at index 0. It has a rectangular polygon topped by a hidden, non-erasable
 * path, a two-point polygon edge with a matching hidden path, three non-lethal spinners on looping
 * routes, and fixed exit and hero positions. The paths go into the shared list from
 * Surface.getPathsPlayer(). Like the polygons, they are created only when drawings are not kept. A
 * test caption is painted under the rest of the scene.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.R;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.World;
import com.beldenia.ad.lms.units.Coordinate;
import com.beldenia.ad.lms.units.Path;
import com.beldenia.ad.lms.units.Polygon;

public class Level_000 extends Level
{
   private static final int LEVEL_INDEX = 0;
   
   public Level_000(Context context) { super(context); }
   
   @Override
   public int getLevelIndex() { return LEVEL_INDEX; }
   
   @Override
   public void createLevelItems(boolean keepDrawings) // called on level init and restart (erase drawings)
   {
      super.createLevelItems(keepDrawings);
   }
   
   @Override
   protected void initializeLevel(boolean keepDrawings)
   {
      // create platforms (that can not be drawn, non-destroyable):
      if (!keepDrawings)
      {
         Polygon poly;
         poly = new Polygon();
         poly.addVertex(new com.beldenia.ad.lms.units.Coordinate(400, 100));
         poly.addVertex(new com.beldenia.ad.lms.units.Coordinate(450, 100));
         poly.addVertex(new com.beldenia.ad.lms.units.Coordinate(450, 500));
         poly.addVertex(new com.beldenia.ad.lms.units.Coordinate(400, 500));
         mPolygons.add(poly);
         
         // Runs along y 99, one pixel above the polygon's top edge at y 100, over the same x range
         // of 400 to 450.
         Path path = new Path(400, 99, 450, 99);
         path.setErasable(false);
         path.setVisible(false);
         Surface.getPathsPlayer().add(path);
         
         // platforms (that can not be drawn, non-destroyable):
         Path path2 = new Path();
         path2.setStartPosition(new Coordinate(450, 200));
         path2.setErasable(false);
         path2.setVisible(false);
         // The end point is set after the flags and matches poly1's second vertex, so the hidden
         // path lies on that polygon's edge from (450, 200) to (500, 205).
         path2.setEndPosition(new Coordinate(500, 205));
         Polygon poly1;
         poly1 = new Polygon();
         poly1.addVertex(new com.beldenia.ad.lms.units.Coordinate(450, 200));
         poly1.addVertex(new com.beldenia.ad.lms.units.Coordinate(500, 205));
         mPolygons.add(poly1);
         Surface.getPathsPlayer().add(path2);
      }
      // create spinners:
      Route route = new Route();
      // Spinners are added on every call, outside the keepDrawings branch. All three routes use
      // ROUTE_TYPE_LOOP.
      route.addStop(50, 50);
      route.addStop(300, 50);
      route.addStop(200, 200);
      route.setRouteType(Route.ROUTE_TYPE_LOOP);
      // The saw is placed at (0, 0), while its route stops form a triangle at (50,50), (300,50)
      // and (200,200).
      mSpinners.add(getSaw(0, 0, false, route)); // not lethal test
      
      Route route2 = new Route();
      route2.addStop(30, 250);
      route2.addStop(450, 250);
      route2.addStop(450, 130);
      route2.addStop(30, 130);
      route2.setRouteType(Route.ROUTE_TYPE_LOOP);
      // route2 traces a rectangle from x 30 to 450 and y 130 to 250; route3 has the same width and
      // spans y 30 to 150.
      mSpinners.add(getScissor(30, 150, false, route2)); // not lethal test

      Route route3 = new Route();
      route3.addStop(30, 150);
      route3.addStop(450, 150);
      route3.addStop(450, 30);
      route3.addStop(30, 30);
      route3.setRouteType(Route.ROUTE_TYPE_LOOP);
      mSpinners.add(getJellyfish(30, 150, false, route3)); // not lethal test     
      
      // set exit:
      mExit.setPosition(480, 160);
      // set hero:
      mHero.setPosition(90, 150);
   }

   @Override
   protected void beforeDraw(Canvas canvas)
   {
      // Caption at (20, 250); it is painted before platforms, polygons and units, so they cover it
      // where they overlap.
      canvas.drawText(mContext.getString(R.string.test_level), 20, 250, World.getPaintInGameText());      
   }

   @Override
   protected void afterDraw(Canvas canvas)
   {
      // no "after draw" objects for this item
   }
}
