/*
 * Builds the second tutorial level: a starting platform, three short steps and an exit platform,
 * all visible and non-erasable. They are added to the shared player paths only when drawings are
 * not kept. The spaces between them stay open, and a caption from the draw_platforms string is
 * painted under the scene. Hero and exit positions are set again on every call.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.R;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.World;
import com.beldenia.ad.lms.units.Path;

public class Level_002 extends Level
{
   private static final int LEVEL_INDEX = 2;
   
   public Level_002(Context context) { super(context); }
      
   @Override
   public int getLevelIndex() { return LEVEL_INDEX; }
   
   @Override
   public void createLevelItems(boolean keepDrawings) // called on level init and restart
   {
      super.createLevelItems(keepDrawings);
      // Order matters: the base version clears polygons and restarts the hero before this level
      // places hero and exit again.
      initializeLevel(keepDrawings);
   }

   @Override
   protected void initializeLevel(boolean keepDrawings)
   {
      if (!keepDrawings)
      {
         // predefined starting platform
         Path path = new Path(40, 160, 120, 150);
         path.setErasable(false);
         path.setVisible(true);
         Surface.getPathsPlayer().add(path);
         
         // small steps
         Path path2 = new Path(175, 150, 195, 150);
         path2.setErasable(false);
         path2.setVisible(true);         
         Surface.getPathsPlayer().add(path2);
         
         Path path3 = new Path(220, 150, 240, 150);
         path3.setErasable(false);
         path3.setVisible(true);
         Surface.getPathsPlayer().add(path3);
         
         Path path4 = new Path(270, 150, 290, 150);
         path4.setErasable(false);
         path4.setVisible(true);
         Surface.getPathsPlayer().add(path4);
         
         // predefined platform at the exit
         Path path5 = new Path(360, 150, 440, 150);
         path5.setErasable(false);
         path5.setVisible(true);
         Surface.getPathsPlayer().add(path5);
      }
      // set hero:
      mHero.setPosition(90, 156);
      // set exit:
      mExit.setPosition(430, 130);      
   }
     
   @Override
   protected void beforeDraw(Canvas canvas)
   {
      // Caption baseline at (150, 90), above the row of platforms at y 150.
      canvas.drawText(mContext.getString(R.string.draw_platforms), 150, 90, World.getPaintInGameText());
   }

   @Override
   protected void afterDraw(Canvas canvas)
   {
      // no "after draw" objects for this item
   }
}
