/*
 * Runs one playable level: it owns the level's polygons, platforms, spinners, hero, exit and
 * optional key, moves them each frame, paints them in a fixed layer order and tests for failure
 * and success. The base createLevelItems clears polygons and restarts the hero. Subclasses then
 * lay out the level in initializeLevel and may paint their own content through beforeDraw and
 * afterDraw. update advances the moving pieces and handles key pickup and the exit's key prompt.
 * isFailed and isAccomplished read the resulting positions. The control methods pass input to the
 * hero only when its falling or in-air state allows it. getLevelByIndex maps a level number to its
 * concrete subclass.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.KeyEvent;

import com.beldenia.ad.lms.Config;
import com.beldenia.ad.lms.Helper;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.World;
import com.beldenia.ad.lms.units.Exit;
import com.beldenia.ad.lms.units.Hero;
import com.beldenia.ad.lms.units.Item;
import com.beldenia.ad.lms.units.Jellyfish;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Platform;
import com.beldenia.ad.lms.units.Polygon;
import com.beldenia.ad.lms.units.Saw;
import com.beldenia.ad.lms.units.Scissor;
import com.beldenia.ad.lms.units.Spinner;
import com.beldenia.ad.lms.units.Stone;

import java.util.Vector;

public abstract class Level
{
   /**
    * Minimum gap between two key prompts from the exit; update compares it with
    * System.currentTimeMillis().
    */
   protected static final int ASKING_KEY_COLLECT_INTERVAL = 7500; // [millisec]
   protected static final int LEVEL_TEXT_TOP = 40; // [px]
   /**
    * Computed once, when the class is initialized, from Surface.sScreenSizeX at that moment; a
    * later change of screen size does not move the label. Example: a 480 px wide screen puts the
    * label's left edge at x 375.
    */
   protected static final int LEVEL_TEXT_LEFT = Surface.sScreenSizeX -105; // [px]
   
   protected Context mContext;
   protected Paint mPaintCommon;
   protected Paint mPaintLevel;
   protected Vector<Polygon> mPolygons;
   protected Vector<Platform> mPlatforms;
   protected Vector<Spinner> mSpinners;
   protected Hero mHero;
   protected Exit mExit;
   /**
    * Built in init only when hasLevelKey() returns true, otherwise null; every use in this class
    * is guarded by hasLevelKey() for that reason.
    */
   protected KeyCollect mKeyCollect; // optional
   
   /**
    * Shown in the "level:" label painted by draw().
    */
   public abstract int getLevelIndex();
   /**
    * Fills the layout: polygons, spinners, shared player paths and hero and exit positions.
    * Level_001 and Level_002 call it from their createLevelItems.
    */
   protected abstract void initializeLevel(boolean keepDrawings); // keep or delete user-drawn paths
   /**
    * Painted first in draw(), so its output lies under the whole scene; afterDraw is painted last,
    * over the level label.
    */
   protected abstract void beforeDraw(Canvas canvas);
   protected abstract void afterDraw(Canvas canvas);
   
   /**
    * Set by startLevelTimer(); until then it is 0 and getElapsedTime() returns the raw current
    * time.
    */
   private long mLevelStartTime;
   /**
    * Starting at 0 makes the first key prompt fire on the first update() in which the key is still
    * missing.
    */
   private long mLastTickKeyCollectAsk;
   
   public Level(Context context)
   {
      init(context);
   }
   
   private void init(Context context)
   {
      mContext = context;
      createPaints();
      mPolygons = new Vector<Polygon>();
      mPlatforms = new Vector<Platform>();
      mSpinners = new Vector<Spinner>();
      mHero = new Hero();
      mExit = new Exit();
      mPaintLevel = World.getPaintInGameText();
      // hasLevelKey() is called here, from the constructor, so a subclass override runs before
      // that subclass's own field initializers and must not depend on them.
      if (hasLevelKey())
         mKeyCollect = new KeyCollect();
   }
   
   public Hero getHero() { return mHero; }
   public Exit getExit() { return mExit; }
   
   /**
    * Resets shared state before a subclass rebuilds its layout. Polygons are cleared, and the hero
    * and exit are recreated only when null. The hero is restarted every time. Spinners and
    * platforms are not touched here. keepDrawings is not read in this method; subclasses pass it
    * on to initializeLevel.
    */
   public void createLevelItems(boolean keepDrawings) // called on level init and restart (erase drawings)
   {
      clearPolygons();
      if (mHero == null)
         mHero = new Hero();
      mHero.restart();
      if (mExit == null)
         mExit = new Exit();
   }
   
   /**
    * Layers, each painted over the previous: beforeDraw, platforms, polygons, exit and hero,
    * spinners, key, level label, afterDraw. gameState is only compared with GAME_STATE_RUNNING.
    */
   public void draw(Canvas canvas, int gameState)
   {      
      beforeDraw(canvas);
      
      drawPlatforms(canvas);
      drawPolygons(canvas);
      
      // Exit and hero are drawn only while the game runs. In any other state, spinners, the key and
      // the label still show.
      if (gameState == Surface.GAME_STATE_RUNNING)
      {
         mExit.draw(canvas);
         mHero.draw(canvas);
      }
      
      drawSpinners(canvas); // spinners are drawn over the exit
      if (hasLevelKey())
         mKeyCollect.draw(canvas);
      
      // Text is anchored at its baseline, LEVEL_TEXT_TOP px from the top edge.
      canvas.drawText("level: " + String.valueOf(getLevelIndex()), LEVEL_TEXT_LEFT, LEVEL_TEXT_TOP, mPaintLevel);
      
      afterDraw(canvas);
   }
   
   public Vector<Polygon> getPolygons() { return mPolygons; }
   
   public Vector<Platform> getPlatforms() { return mPlatforms; }
   
   /**
    * Advances one frame in a fixed order: spinners, then hero, then exit, then the key logic.
    * Pickup is tested only while the key is still missing, so a collected key stays collected.
    */
   public void update()
   {
      updateSpinners();      
      mHero.update();
      mExit.update();
      if (hasLevelKey())
      {
         if (!mKeyCollect.isKeyCollected())
            updateKeyCollect();
         // All must hold: the key is still to be collected, the interval has passed and
         // showAskingBubble() returns true. The timestamp is reset only when the exit actually asks.
         if (!mKeyCollect.isKeyCollected() && System.currentTimeMillis() > mLastTickKeyCollectAsk + ASKING_KEY_COLLECT_INTERVAL)
         if (showAskingBubble())
         {
            // Example: with the last prompt at t=10000 ms, the next one can fire only after the
            // clock passes 17500.
            mExit.askForKeyCollect();
            mLastTickKeyCollectAsk = System.currentTimeMillis();
         }
      }
   }
   
   // <editor-fold defaultstate="collapsed" desc="Keys collecting routines">
   private void updateKeyCollect()
   {
      // Tests the point 15 px above the hero's y against the key centre; a distance within the sum
      // of both touch radii counts as a pickup. Example: radii 12 and 8 give a 20 px threshold.
      float crashThreshold = mHero.getTouchRadius() + mKeyCollect.getTouchRadius();
      if (Helper.getDistance(mHero.getX(), mHero.getY() - 15.0F, mKeyCollect.getX(), mKeyCollect.getY()) <= crashThreshold)
      {
         if (Config.isSoundEnabled())
            Config.playSound(Config.SOUND_COLLECT);
         // From here on, update() stops testing pickup and stops the exit's prompts, and
         // isAccomplished() lets exit contact count.
         mKeyCollect.setKeyCollected();
      }
   }
   
   /**
    * Default is no key. A subclass returning true gets a KeyCollect from init, and the player must
    * pick it up before isAccomplished() can succeed.
    */
   protected boolean hasLevelKey() { return false; }
   
   /**
    * Extra gate on the exit's key prompt; with the default true the prompt fires once per interval
    * while the key is missing.
    */
   protected boolean showAskingBubble() { return true; }
   
   // </editor-fold>
   
   public long getElapsedTime() { return System.currentTimeMillis() - mLevelStartTime; }
   
   private void updateSpinners()
   {
      for (int i = 0; i < mSpinners.size(); i++)
         mSpinners.elementAt(i).update();
   }
   
   private void createPaints() // init drawing objects
   {
      mPaintCommon = new Paint();
      mPaintCommon.setTextSize(20); // px in this case
      mPaintCommon.setColor(Color.BLUE);
      mPaintCommon.setAntiAlias(true);
      mPaintCommon.setSubpixelText(true);
   }
   
   /**
    * Places the scissor at (x, y). A non-null route is set and followed at once; with null no
    * route is set. getJellyfish and getSaw build their units with the same steps.
    */
   protected Scissor getScissor(float x, float y, boolean isLethal, Route route)
   {
      Scissor scissor = new Scissor();
      scissor.setLethal(isLethal);
      scissor.setPosition(x, y);
      if (route != null)
      {
         scissor.setRoute(route);
         scissor.followRoute();
      }
      return scissor;
   }
   
   protected Jellyfish getJellyfish(float x, float y, boolean isLethal, Route route)
   {
      Jellyfish jelly = new Jellyfish();
      jelly.setLethal(isLethal);
      jelly.setPosition(x, y);
      if (route != null)
      {
         jelly.setRoute(route);
         jelly.followRoute();
      }
      return jelly;
   }
   
   protected Saw getSaw(float x, float y, boolean isLethal, Route route)
   {
      Saw saw = new Saw();
      saw.setLethal(isLethal);
      saw.setPosition(x, y);
      if (route != null)
      {
         saw.setRoute(route);
         saw.followRoute();
      }
      return saw;
   }
   
   /**
    * Stones take no route; initialDelay goes straight to the Stone constructor.
    */
   protected Stone getStone(float x, float y, boolean isLethal, int initialDelay)
   {
      Stone stone = new Stone(initialDelay);
      stone.setLethal(isLethal);
      stone.setPosition(x, y);
      return stone;
   }
   
   /**
    * Same as the four-argument version with an initial delay of 0.
    */
   protected Stone getStone(float x, float y, boolean isLethal)
   {
      return getStone(x, y, isLethal, 0);
   }
   
   /**
    * Polygons whose isVisible() is false stay in the list but are not painted.
    */
   protected void drawPolygons(Canvas canvas)
   {
      for (int i = 0; i < mPolygons.size(); i++)
         if (mPolygons.elementAt(i).isVisible())
            mPolygons.elementAt(i).draw(canvas);
   }
   
   /**
    * Platforms have no visibility check; every one in the list is painted.
    */
   protected void drawPlatforms(Canvas canvas)
   {
      for (int i = 0; i < mPlatforms.size(); i++)
         mPlatforms.elementAt(i).draw(canvas);
   }
   
   protected void drawSpinners(Canvas canvas)
   {
      for (int i = 0; i < mSpinners.size(); i++)
         mSpinners.elementAt(i).draw(canvas);
   }
   
   /**
    * Called from createLevelItems so that a restart does not leave the previous polygons beside
    * the re-added ones.
    */
   protected void clearPolygons()
   {
      mPolygons.clear();
   }
   
   /**
    * Returns true only from the bottom-edge check: the menu start line must be known (>0) and the
    * hero's y must be more than 70 px below it. Example: with the menu at 400, a hero at y 471
    * gives true. The spinner loop starts the hero's death fall and plays a sound, but result is
    * never set, so a call with a spinner hit returns false.
    */
   public boolean isFailed()
   {
      boolean result = false;
      
      // detect if hero went down to the player area:
      if (mHero != null && 
         Surface.sMenuItemStartY > 0 &&
         mHero.getY() > Surface.sMenuItemStartY +70)
      {
         // The sound is skipped when the hero is already falling to death, the same status that
         // ends the check below.
         if (mHero.getStatus() != Hero.ITEM_STATUS_FALLING_TO_DEATH)
            Config.playSound(Config.SOUND_DIE);
         return true;
      }
      
      // Stops a falling hero from matching spinners again and replaying the death sound on every
      // call.
      if (mHero.getStatus() == Hero.ITEM_STATUS_FALLING_TO_DEATH)
         return false; // no reason to test if hero is dead already
      
      // check if hero crashes into some spinner:
      float crashThreshold;
      Spinner spinnerActive;
      for (int i = 0; i < mSpinners.size(); i++)
      {
         spinnerActive = mSpinners.elementAt(i);
         if (spinnerActive.isLethal()) // non lethal spinners do not kill the hero
         {            
            // Uses the hero's crash radius, not the touch radius used for key pickup. Each lethal
            // spinner is tested against two hero points: its position and its head centre,
            // ACTUAL_HEIGHT above it. Either point within the threshold counts as a hit.
            crashThreshold = mHero.getCrashRadius() + spinnerActive.getTouchRadius();
            // check hero position:
            if (Helper.getDistance(mHero.getX(), mHero.getY(), spinnerActive.getX(), spinnerActive.getY()) <= crashThreshold)
            {
               Config.playSound(Config.SOUND_DIE);
               mHero.fallToDeath();
            }
            
            //  -OR-
            
            // use center of hero's head:            
            if (Helper.getDistance(mHero.getX(), mHero.getY() - Hero.ACTUAL_HEIGHT, spinnerActive.getX(), spinnerActive.getY()) <= crashThreshold)
            {
               Config.playSound(Config.SOUND_DIE);
               World.sLevel.getHero().fallToDeath();
            }
         }
      }
            
      return result;
   }
   
   /**
    * The key gate comes first, so while the key is missing, contact with the exit is ignored.
    * Contact uses the same two hero points as the spinner test. Example: a crash radius of 10 and
    * an exit radius of 20 accept either point within 30 px of the exit centre.
    */
   public boolean isAccomplished()
   {
      if (hasLevelKey() && !this.mKeyCollect.isKeyCollected())
         return false; // key not collected yet
      
      float touchThreshold = mHero.getCrashRadius() + mExit.getTouchRadius();
      // test hero position first:
      if (Helper.getDistance(mHero.getX(), mHero.getY(), mExit.getX(), mExit.getY()) <= touchThreshold)
         return true;
      // then head center:
      if (Helper.getDistance(mHero.getX(), mHero.getY() - Hero.ACTUAL_HEIGHT, mExit.getX(), mExit.getY()) <= touchThreshold)
         return true;
      
      return false;
   }
   
   // <editor-fold defaultstate="collapsed" desc="Ctrls routines">
   public void handleTrackball(int keyCode)
   {
      // Up and down both stop the hero, while left and right start a move; any other key code does
      // nothing. Each of these actions is skipped while the hero is falling.
      switch (keyCode)
      {
         case KeyEvent.KEYCODE_DPAD_DOWN:
         case KeyEvent.KEYCODE_DPAD_UP:
            if (!mHero.isFalling())
               mHero.stop();
            break;
         case KeyEvent.KEYCODE_DPAD_LEFT:
            if (!mHero.isFalling())
               mHero.move(Item.DIRECTION_LEFT, true);
            break;
         case KeyEvent.KEYCODE_DPAD_RIGHT:
            if (!mHero.isFalling())
               mHero.move(Item.DIRECTION_RIGHT, true);
            break;
      }
   }
   public void moveHero(int direction)
   {
      // Skipped when the hero is already moving in this direction, so a repeated press does not
      // set the direction and restart the move.
      if (!mHero.isFalling() && !mHero.isMoving(direction))
      {
         mHero.setDirection(direction);
         mHero.move(direction);
      }
   }
   public void stopHero()
   {
      if (!mHero.isFalling())
         mHero.stop();
   }
   
   public void jumpHero()
   {
      // The jump methods test isInAir(), not the isFalling() check used by the move and stop
      // methods.
      if (!mHero.isInAir())
         mHero.jump();
   }
   
   public void jumpRight()
   {
      if (!mHero.isInAir())
         mHero.jumpRight();
   }
   
   public void jumpLeft()
   {
      if (!mHero.isInAir())
         mHero.jumpLeft();
   }
   // </editor-fold>
   
   public void startLevelTimer() { mLevelStartTime = System.currentTimeMillis(); }
   
   /**
    * Builds a new level object on every call. Indices 0 to 100 map to the Level class with the
    * matching three-digit suffix.
    */
   public static Level getLevelByIndex(Context context, int idx)
   {
      Level level = null;
      switch (idx)
      {
         case 0:
            level = new Level_000(context);
            break;
         case 1:
            level = new Level_001(context);
            break;
         case 2:
            level = new Level_002(context);
            break;
         case 3:
            level = new Level_003(context);
            break;
         case 4:
            level = new Level_004(context);
            break;
         case 5:
            level = new Level_005(context);
            break;
         case 6:
            level = new Level_006(context);
            break;
         case 7:
            level = new Level_007(context);
            break;
         case 8:
            level = new Level_008(context);
            break;
         case 9:
            level = new Level_009(context);
            break;
         case 10:
            level = new Level_010(context);
            break;
         case 11:
            level = new Level_011(context);
            break;
         case 12:
            level = new Level_012(context);
            break;
         case 13:
            level = new Level_013(context);
            break;
         case 14:
            level = new Level_014(context);
            break;
         case 15:
            level = new Level_015(context);
            break;
         case 16:
            level = new Level_016(context);
            break;
         case 17:
            level = new Level_017(context);
            break;
         case 18:
            level = new Level_018(context);
            break;
         case 19:
            level = new Level_019(context);
            break;
         case 20:
            level = new Level_020(context);
            break;
         case 21:
            level = new Level_021(context);
            break;
         case 22:
            level = new Level_022(context);
            break;
         case 23:
            level = new Level_023(context);
            break;
         case 24:
            level = new Level_024(context);
            break;
         case 25:
            level = new Level_025(context);
            break;
         case 26:
            level = new Level_026(context);
            break;
         case 27:
            level = new Level_027(context);
            break;
         case 28:
            level = new Level_028(context);
            break;
         case 29:
            level = new Level_029(context);
            break;
         case 30:
            level = new Level_030(context);
            break;
         case 31:
            level = new Level_031(context);
            break;
         case 32:
            level = new Level_032(context);
            break;
         case 33:
            level = new Level_033(context);
            break;
         case 34:
            level = new Level_034(context);
            break;
         case 35:
            level = new Level_035(context);
            break;
         case 36:
            level = new Level_036(context);
            break;
         case 37:
            level = new Level_037(context);
            break;
         case 38:
            level = new Level_038(context);
            break;
         case 39:
            level = new Level_039(context);
            break;
         case 40:
            level = new Level_040(context);
            break;
         case 41:
            level = new Level_041(context);
            break;
         case 42:
            level = new Level_042(context);
            break;
         case 43:
            level = new Level_043(context);
            break;
         case 44:
            level = new Level_044(context);
            break;
         case 45:
            level = new Level_045(context);
            break;
         case 46:
            level = new Level_046(context);
            break;
         case 47:
            level = new Level_047(context);
            break;
         case 48:
            level = new Level_048(context);
            break;
         case 49:
            level = new Level_049(context);
            break;
         case 50:
            level = new Level_050(context);
            break;
         case 51:
            level = new Level_051(context);
            break;
         case 52:
            level = new Level_052(context);
            break;
         case 53:
            level = new Level_053(context);
            break;
         case 54:
            level = new Level_054(context);
            break;
         case 55:
            level = new Level_055(context);
            break;
         case 56:
            level = new Level_056(context);
            break;
         case 57:
            level = new Level_057(context);
            break;
         case 58:
            level = new Level_058(context);
            break;
         case 59:
            level = new Level_059(context);
            break;
         case 60:
            level = new Level_060(context);
            break;
         case 61:
            level = new Level_061(context);
            break;
         case 62:
            level = new Level_062(context);
            break;
         case 63:
            level = new Level_063(context);
            break;
         case 64:
            level = new Level_064(context);
            break;
         case 65:
            level = new Level_065(context);
            break;
         case 66:
            level = new Level_066(context);
            break;
         case 67:
            level = new Level_067(context);
            break;
         case 68:
            level = new Level_068(context);
            break;
         case 69:
            level = new Level_069(context);
            break;
         case 70:
            level = new Level_070(context);
            break;
         case 71:
            level = new Level_071(context);
            break;
         case 72:
            level = new Level_072(context);
            break;
         case 73:
            level = new Level_073(context);
            break;
         case 74:
            level = new Level_074(context);
            break;
         case 75:
            level = new Level_075(context);
            break;
         case 76:
            level = new Level_076(context);
            break;
         case 77:
            level = new Level_077(context);
            break;
         case 78:
            level = new Level_078(context);
            break;
         case 79:
            level = new Level_079(context);
            break;
         case 80:
            level = new Level_080(context);
            break;
         case 81:
            level = new Level_081(context);
            break;
         case 82:
            level = new Level_082(context);
            break;
         case 83:
            level = new Level_083(context);
            break;
         case 84:
            level = new Level_084(context);
            break;
         case 85:
            level = new Level_085(context);
            break;
         case 86:
            level = new Level_086(context);
            break;
         case 87:
            level = new Level_087(context);
            break;
         case 88:
            level = new Level_088(context);
            break;
         case 89:
            level = new Level_089(context);
            break;
         case 90:
            level = new Level_090(context);
            break;
         case 91:
            level = new Level_091(context);
            break;
         case 92:
            level = new Level_092(context);
            break;
         case 93:
            level = new Level_093(context);
            break;
         case 94:
            level = new Level_094(context);
            break;
         case 95:
            level = new Level_095(context);
            break;
         case 96:
            level = new Level_096(context);
            break;
         case 97:
            level = new Level_097(context);
            break;
         case 98:
            level = new Level_098(context);
            break;
         case 99:
            level = new Level_099(context);
            break;
         case 100:
            level = new Level_100(context);
            break;
         // Any other index, including a negative one, gives the test level 0 rather than null.
         default:
            level = new Level_000(context);
            break;
      }
      
      return level;
   }
}
