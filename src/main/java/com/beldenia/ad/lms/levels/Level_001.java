/*
 * Sets up the first tutorial level. Two visible, non-erasable paths are added only when drawings
 * are not kept. The hero starts at the left end of the first path and the exit sits above the end
 * of the second. A caption from the use_arrows string is painted under the scene.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.R;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.World;
import com.beldenia.ad.lms.units.Path;

public class Level_001 extends Level
{
   private static final int LEVEL_INDEX = 1;
   
   public Level_001(Context context) { super(context); }
   
   @Override
   public int getLevelIndex() { return LEVEL_INDEX; }
   
   @Override
   public void createLevelItems(boolean keepPlayerDrawings) // called on level init and restart
   {
      super.createLevelItems(keepPlayerDrawings);
      // The base reset runs first so polygons are cleared and the hero restarted before this level
      // places the hero and exit again.
      initializeLevel(keepPlayerDrawings);
   }

   @Override
   protected void initializeLevel(boolean keepDrawings)
   {      
      if (!keepDrawings)
      {
         // Rises from (80,160) to (200,145); at x 90 its height is 160 - 15*10/120 = 158.75, so
         // the hero at y 158 starts just above it.
         Path path = new Path(80, 160, 200, 145);
         path.setErasable(false);
         path.setVisible(true);
         Surface.getPathsPlayer().add(path);
         
         // platforms (that can not be drawn, non-destroyable):
         Path path2 = new Path(180, 180, 350, 170);
         path2.setErasable(false);
         path2.setVisible(true);         
         Surface.getPathsPlayer().add(path2);
      }
      // set hero:
      mHero.setPosition(90, 158);
      // set exit:
      mExit.setPosition(340, 150);
   }
     
   @Override
   protected void beforeDraw(Canvas canvas)
   {
      canvas.drawText(mContext.getString(R.string.use_arrows), 20, 75, World.getPaintInGameText());
   }

   @Override
   protected void afterDraw(Canvas canvas)
   {
      // no "after draw" objects for this item
   }
}
