/*
 * Runs a touch-driven game on a SurfaceView: the player draws line segments with a finger, erases
 * them, and steers a hero with an on-screen joystick. Surface callbacks drive the lifecycle:
 * surfaceCreated sets up paints and game state, then a LoadThread builds the level and only
 * afterwards starts the ThreadAnimation render loop, which surfaceDestroyed stops and joins. Each
 * frame the render thread draws the background, the player paths, the level, the menu and the
 * joystick, and every 50 ms it checks whether the level failed or was completed. The player paths
 * and the DrawPosition list derived from them are static vectors shared with the level code, and
 * erasing paths, rebuilding levels and drawing frames all synchronize on the SurfaceHolder.
 */
package com.beldenia.ad.lms;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.admob.android.ads.AdView;
import com.beldenia.ad.lms.levels.Level;
import com.beldenia.ad.lms.levels.Level_001;
import com.beldenia.ad.lms.units.Coordinate;
import com.beldenia.ad.lms.units.DrawPosition;
import com.beldenia.ad.lms.units.Item;
import com.beldenia.ad.lms.units.Path;

import java.util.Vector;

public class Surface extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener {
	
	public static final int GAME_STATE_RUNNING = 0;
	public static final int GAME_STATE_PAUSED = 1;
	
	private static final int MESSAGE_PLAY_LEVEL_ACCOMPLISH_ANIMATION = 10;
	private static final int MESSAGE_STOP_LEVEL_ACCOMPLISH_ANIMATION = 11;
	
	public static final int PAINT_MODE_DRAW = 0;
	public static final int PAINT_MODE_ERASE = 1;
	
	/**
	 * The eraser picks a path only when the touch is closer than 50 px to one of that path's two
	 * endpoints (see getNearestPath).
	 */
	public static final double DELETE_DISTANCE = 50;
	
	/**
	 * Half the joystick bitmap's width, set in initGame; it offsets the bitmap's draw position
	 * from the stick point and narrows the clamping bounds in onTouch.
	 */
	private static int mJoystickImageRadius;
	
	private static final int SCREEN_WIDTH_DEFAULT = 480;
	private static final int SCREEN_HEIGHT_DEFAULT = 320;
	
	public static final int MENU_HEIGHT = 70;
	protected static final int MENU_ITEM_HEIGHT = 50;
	protected static final int MENU_ITEM_WIDTH = 50;
	protected static final int MENU_ITEM_START_X = 20;
	protected static final int MENU_ITEM_SPACE = 15;
	
	
	private static final int MENU_INDEX_DRAW_MODE = 0;
	private static final int MENU_INDEX_RETRY = 1;
	
	/**
	 * These hold the defaults until surfaceChanged stores the real surface size.
	 */
	public static int sScreenSizeX = SCREEN_WIDTH_DEFAULT;
	public static int sScreenSizeY = SCREEN_HEIGHT_DEFAULT;
	
	private Animate mHearts;
	
	private GameJoystick _joystick;
	public static int mDistanceXFromCentre;
	/**
	 * The control area is a circle of radius 60 around (450, 260), so it spans x 390..510 and y
	 * 200..320 in fixed pixels.
	 */
	private static final int JOYSTICK_CENTRE_X = 450;
	private final int JOYSTICK_CENTRE_Y = 260;
	private static final int JOYSTICK_CONTROL_RADIUS = 60;
	public static int mMaxDistanceXFromCentre = JOYSTICK_CONTROL_RADIUS - mJoystickImageRadius;
	private int mJoystickDrawX;
	private int mJoystickDrawY;
	
	int level;
	
	protected float mX, mY;
	protected static final float TOUCH_TOLERANCE_MIN = 1;	
	
	/**
	 * The end of the last committed segment, so each new segment starts where the previous one
	 * ended and a stroke becomes a chain of connected lines; it is null until the first draw-mode
	 * ACTION_DOWN.
	 */
	private Coordinate pathStart;
	DrawPosition positionActive = null;
	
	private Bitmap mBackgroundImage;
	
	/**
	 * Read by the render thread to decide whether to check the level result, and passed to the
	 * level's draw call.
	 */
	public static int sGameState;

	protected Paint mPaintPlayerDraw;
	protected Paint mPaintLevel;
	protected Paint mPaintMenu;
	protected Paint mPaintTemp;
	
	private int mPaintMode;
	public static int sMenuItemStartY;
	
	protected static Bitmap mMenuItemDraw;
	protected static Bitmap mMenuItemErase;
	protected static Bitmap mMenuItemDrawMode;
	protected static Bitmap mMenuItemRetry;	
	
	public static PositionComparator sPositionComparator;
	
	/**
	 * Time of the last level-result check; limits those checks to one per 50 ms.
	 */
	private long mLastTickGeneral;	

	AdView mAdview;
	private LinearLayout mAnimationLayoutLevelAccomplished;
	private LinearLayout mLayoutAd;
	
	private ImageView mAnimationViewLevelAccomplished;
	
	public Point _touchingPoint = new Point(JOYSTICK_CENTRE_X, JOYSTICK_CENTRE_Y);
	/**
	 * True from ACTION_DOWN to ACTION_UP during a joystick, draw or erase gesture; a menu tap
	 * returns before setting it.
	 */
	private Boolean _dragging = false;
	/**
	 * The most recent non-null event, replayed when onTouch receives null.
	 */
	private MotionEvent lastEvent;	

	public static Resources sResources;
	
	protected Context mContext;
	protected ThreadAnimation mThread;
	protected SurfaceHolder mSurfaceHolder;
	
	/**
	 * Both vectors are created in initGame and are null before that, which is why clearPaths and
	 * clearPositions check for null.
	 */
	private static Vector<Path> sPathsPlayer;
	private static Vector<DrawPosition> sPositions;
	
	protected Canvas mCanvas;
	
	public Surface(Context context) {
		super(context);
	}
	
	/**
	 * Only this constructor registers the holder callback, creates the render thread and
	 * initializes World; the other two only call the superclass.
	 */
	public Surface(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// Obtain a reference to the resources
		if (Surface.sResources == null){
			Surface.sResources = getResources();
		}

		mContext = context;

		if (mSurfaceHolder == null) {		
			mSurfaceHolder = getHolder();
			mSurfaceHolder.addCallback(this);
		}
		
		if (mThread == null) {
			mThread = getAnimationThread();
		}
		
		World.init(context);
		setFocusable(true);
	    setFocusableInTouchMode(true);
	}
	
	public Surface(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
	}
	
	/**
	 * Runs on each move of a draw or erase gesture. Nothing happens until Helper.getDistance from
	 * the last accepted point (mX, mY) exceeds 20, so short jitters add no segments; past that
	 * point the finger position becomes the new reference.
	 */
	private void drawLine(MotionEvent event) {
		final float x = event.getX();
		final float y = event.getY();
		
		final float dx = Math.abs(x - mX);
		final float dy = Math.abs(y - mY);
		if (Helper.getDistance(x, y, mX, mY) > 20) {
			mX = x;
			mY = y;
		
			if (mPaintMode == PAINT_MODE_DRAW) {
				if (dx >= TOUCH_TOLERANCE_MIN || dy >= TOUCH_TOLERANCE_MIN) {
					if (pathStart != null) {	
						final Path pathNew = new Path(pathStart.getX(), pathStart.getY(), x, y);
						getPathsPlayer().add(pathNew);
						
						// The new segment's positions are added at once, so the list stays in step
						// with the paths without a full rebuild.
						Helper.addAsPosition(getPositions(), pathNew);

						pathStart = new Coordinate(x, y);
						
					}
				}
			} else if (mPaintMode == PAINT_MODE_ERASE) {
				// The removal and the rebuild take the holder lock that the render loop holds
				// while it iterates the paths, so a frame never sees the vector mid-change.
				synchronized (mSurfaceHolder) {
					final int removePathIndex = getNearestPath(x, y);						
				
					if (removePathIndex >= 0) {
						getPathsPlayer().remove(removePathIndex);
						// Positions are derived from paths, so after a removal the whole list is
						// regenerated from the paths that remain.
						setPoints();
					}
				}
			}
		}
	}
	
	public static Vector<DrawPosition> getPositions() {
		return sPositions;
	}
	
	public static Vector<Path> getPathsPlayer() {
		return sPathsPlayer;
	}
	
	/**
	 * On release in draw mode, closes the stroke with a final segment from pathStart to the
	 * release point, even if it is shorter than the 20 px step drawLine needs; releases over the
	 * menu add nothing.
	 */
	private void touchUp(MotionEvent event) {
		int x = (int)event.getX();
		int y = (int)event.getY();

		if (Helper.isMenuClick(x, y))
			return;

		if (mPaintMode == PAINT_MODE_DRAW) {
			if (pathStart != null) {
				final Path pathNew = new Path(pathStart.getX(), pathStart.getY(), x, y);
				getPathsPlayer().add(pathNew);
				Helper.addAsPosition(getPositions(), pathNew);
			}
		}
	}
	
	/**
	 * Clears the positions and regenerates them from every path in vector order.
	 */
	private void setPoints() 	{
		sPositions.clear();
		
		for (int i = 0; i < getPathsPlayer().size(); i++) {
			final Path pathActive = getPathsPlayer().elementAt(i);
			Helper.addAsPosition(getPositions(), pathActive);
		}
	}

	private void clearPositions() {
		if (getPositions() != null)
			getPositions().clear();
	}
	
	private void clearPaths() {
		if (sPathsPlayer != null)
			sPathsPlayer.clear();
	}
	
	/**
	 * Returns the index of the erasable path whose nearer endpoint is closest to (x, y), among
	 * those within DELETE_DISTANCE, or -1. A path only replaces the current pick when one of its
	 * endpoints is closer than nearestDistance, so the minimum keeps falling. Example: path A has
	 * endpoints 30 and 80 px away and path B has 45 and 10, so B wins with 10. Points in the
	 * middle of a segment are never measured.
	 */
	private int getNearestPath(float x, float y) {
		int nearestIndex = -1;
		double nearestDistance = Double.MAX_VALUE;
		
		for (int i = 0; i < getPathsPlayer().size(); i++) {
			Path pathActive = getPathsPlayer().elementAt(i);
			
			if (pathActive.isErasable()) {
				final double distanceToStart = Helper.getDistance(x, y, pathActive.getStartPosition().getX(), pathActive.getStartPosition().getY());
				final double distanceToEnd = Helper.getDistance(x, y, pathActive.getEndPosition().getX(), pathActive.getEndPosition().getY());

				if (distanceToStart < nearestDistance || 
					distanceToEnd < nearestDistance) {
					if (distanceToStart < DELETE_DISTANCE || 
						distanceToEnd < DELETE_DISTANCE) {
						nearestIndex = i;
						nearestDistance = Math.min(distanceToStart, distanceToEnd);
					}
				}
			}
		}
		
		return nearestIndex;
	}
	
	/**
	 * Handle menu actions
	 */
	public void handleMenu(int clickedIndex) {
		// Indices come from Helper.getMenuIndex; any other value is ignored.
		switch (clickedIndex) {
			case MENU_INDEX_DRAW_MODE:
				switchPaintMode();
				break;
			case MENU_INDEX_RETRY:
				restartLevel();
				break;
		}
	}
	
	private void initScreenGame() {

		mPaintLevel = new Paint();
		mPaintLevel.setAntiAlias(true);
		mPaintLevel.setDither(true);
		// Alpha is written in the top byte of each color: 0xFF makes these paints opaque, and
		// setAlpha(255) below turns the menu paint's 0x00FFFFFF into opaque white.
		mPaintLevel.setColor(0xFF0094FF);
		mPaintLevel.setStyle(Paint.Style.STROKE);
		mPaintLevel.setStrokeJoin(Paint.Join.ROUND);
		mPaintLevel.setStrokeCap(Paint.Cap.ROUND);
		mPaintLevel.setStrokeWidth(6);
		
		mPaintMenu = new Paint();
		mPaintMenu.setAntiAlias(true);
		mPaintMenu.setDither(true);
		mPaintMenu.setColor(0x00FFFFFF);
		mPaintMenu.setAlpha(255);
		mPaintMenu.setStyle(Paint.Style.FILL);

		mPaintPlayerDraw = new Paint();
		mPaintPlayerDraw.setAntiAlias(true);
		mPaintPlayerDraw.setDither(true);
		mPaintPlayerDraw.setColor(0xFFFF0000);
		mPaintPlayerDraw.setStyle(Paint.Style.STROKE);
		mPaintPlayerDraw.setStrokeJoin(Paint.Join.ROUND);
		mPaintPlayerDraw.setStrokeCap(Paint.Cap.ROUND);
		mPaintPlayerDraw.setStrokeWidth(6);
		
		mPaintTemp = new Paint();
		mPaintTemp.setTextSize(20);
		mPaintTemp.setColor(0xFF00FF00);
		mPaintTemp.setAntiAlias(true);
		mPaintTemp.setSubpixelText(true);
		
		// Loaded at its own size; surfaceChanged rescales it to the surface.
		mBackgroundImage = FrameLoader.getFrameBackground();
	}
	
	/**
	 * Restarts the music when sound is enabled and sets the state to running, so the render loop
	 * resumes result checks.
	 */
	public void continueGame() {
		
		if (Config.isSoundEnabled()) {
			Config.playBackgroundMusic(mContext); 
		}
		
		sGameState = GAME_STATE_RUNNING;		
	}
	
	private void pauseGame() {
		sGameState = GAME_STATE_PAUSED;
	}

	
	/**
	 * Runs only on first surface creation. The joystick and menu bitmaps are static and load only
	 * once, while the path and position vectors are replaced with new, empty ones.
	 */
	private void initGame() {
		
		if(_joystick == null){
			// Initialize joystick
			_joystick = new GameJoystick(getContext().getResources());
			// For example, a 40 px wide bitmap gives radius 20 and a resting draw position of
			// (430, 240).
			mJoystickImageRadius = _joystick.get_joystick().getWidth()/2;
			
			mJoystickDrawX = JOYSTICK_CENTRE_X - mJoystickImageRadius;
			mJoystickDrawY = JOYSTICK_CENTRE_Y - mJoystickImageRadius;
		}
		
		if (mMenuItemDraw == null) {
			mMenuItemDraw = FrameLoader.getFramesMenuDraw();
		}
		
		if (mMenuItemErase == null) {
			mMenuItemErase = FrameLoader.getFramesMenuErase();
		}
		
		if (mMenuItemRetry == null) {
			mMenuItemRetry = FrameLoader.getFramesMenuRetry();
		}

		// Draw mode is the default; it also sets the menu icon to the erase image.
		setPaintMode(PAINT_MODE_DRAW);

		if (World.sLevel == null)
			World.sLevel = new Level_001(mContext);

		if (sPositionComparator == null)
			sPositionComparator = new PositionComparator();
		
		sPathsPlayer = new Vector<Path>();
		sPositions = new Vector<DrawPosition>();
		
		mHearts = new Animate(FrameLoader.getFramesHearts());
		mHearts.setSpinSpeed(350);
		
		setOnTouchListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// The menu key gets the default handling; D-pad keys are forwarded to the level and fall
		// through to return false, so they are not consumed.
		switch (keyCode) {
			case KeyEvent.KEYCODE_MENU:
				return super.onKeyDown(keyCode, event);
			case KeyEvent.KEYCODE_DPAD_LEFT:
			case KeyEvent.KEYCODE_DPAD_UP:
			case KeyEvent.KEYCODE_DPAD_RIGHT:
			case KeyEvent.KEYCODE_DPAD_DOWN:
				World.sLevel.handleTrackball(keyCode);
		}
	
		return false;
	}
	
	/**
	 * The menu icon shows the mode the button switches to: in draw mode the erase image is shown,
	 * and in erase mode the draw image.
	 */
	public void setPaintMode(int paintMode) {
		mPaintMode = paintMode;
		
		if (mPaintMode == PAINT_MODE_DRAW) {
			mMenuItemDrawMode = mMenuItemErase;
		} else {
			mMenuItemDrawMode = mMenuItemDraw;
		}
	}
	
	public void switchPaintMode() {
		if (mPaintMode == PAINT_MODE_DRAW) {
			setPaintMode(PAINT_MODE_ERASE);
		} else {
			setPaintMode(PAINT_MODE_DRAW);
		}		
	}
	
	private void restartLevel() {
		restartLevel(false);
	}
	
	/**
	 * Rebuilds the current level index; isFailed true keeps the player's paths.
	 */
	private void restartLevel(boolean isFailed) {
		startNewLevel(World.sLevel.getLevelIndex(), isFailed);
	}
	
	public void startNewLevel(int levelIndex) {
		startNewLevel(levelIndex, false);
	}
	
	/**
	 * Pauses first so no result check runs during the rebuild, then holds the holder lock so the
	 * render thread cannot draw a partly built level. This is called from the LoadThread, the UI
	 * thread and the render thread, which already holds the same monitor; Java monitors are
	 * reentrant, so that call does not block itself.
	 */
	private void startNewLevel(int levelIndex, boolean isFailed) {
		synchronized (mSurfaceHolder) {

			pauseGame();
			
			if (!isFailed) {
				clearPaths();
				clearPositions();
			}
			
			World.sLevel = Level.getLevelByIndex(mContext, levelIndex);
			// On a failed retry the kept paths stay, and setPoints below rebuilds their positions
			// for the new level.
			World.sLevel.createLevelItems(isFailed);

			setPoints();
			
			setPaintMode(PAINT_MODE_DRAW);
			
			// Stores the index so the next load can start from it.
			Helper.saveCurrentLevelIndex(levelIndex, mContext);
			
			// Hides any level-accomplished animation still showing from the previous level.
			stopLevelAccomplishedAnimation();
			
			// The loader and render threads start levels too, and views change on the UI thread.
			post(new Runnable() {
				public void run() {
					try {
						if (Helper.isAdVisible(levelIndex)) {
							mLayoutAd.setVisibility(View.VISIBLE);
							if (mAdview != null)
								mAdview.requestFreshAd();
						} else {
							mLayoutAd.setVisibility(View.INVISIBLE);
						}
					} catch (Exception e) {
						//No layout or ad set.
					}
				}
			});
			
			continueGame();
			
			// Started last so the measured time leaves out the setup above.
			World.sLevel.startLevelTimer();
		}
	}
	
	/**
	 * Both views must be set before any level starts, since starting and stopping the animation
	 * dereference them and cast the background to AnimationDrawable.
	 */
	public void setAnimationView(ImageView ivAnimation, LinearLayout layout) {
		mAnimationLayoutLevelAccomplished = layout;
		mAnimationLayoutLevelAccomplished.setVisibility(INVISIBLE);
		
		mAnimationViewLevelAccomplished = ivAnimation;
	
		mAnimationViewLevelAccomplished.setBackgroundResource(R.anim.anim_level_accomplished);
	}
	
	/**
	 * A null AdView is skipped in startNewLevel; a missing layout ends in the caught exception
	 * there.
	 */
	public void setAdView(LinearLayout layoutAd, AdView adview) {
		mLayoutAd = layoutAd;
		mAdview = adview;
	}
	
	private void startLevelAccomplishedAnimation() {
		
		// Offsets the animation 32 px up and left of the exit through layout padding; an exit at
		// (200, 150) gives padding (168, 118).
		int animationStartX = (int)World.sLevel.getExit().getX() - 32; //Niet het mooiste
		int animationStartY = (int)World.sLevel.getExit().getY() - 32;
		
		mAnimationLayoutLevelAccomplished.setPadding(animationStartX, animationStartY, 0, 0);
		mAnimationLayoutLevelAccomplished.setVisibility(VISIBLE);
		((AnimationDrawable) mAnimationViewLevelAccomplished.getBackground()).start();
	}
	
	private void stopLevelAccomplishedAnimation() {
		((AnimationDrawable) mAnimationViewLevelAccomplished.getBackground()).stop();
		mAnimationLayoutLevelAccomplished.setVisibility(INVISIBLE);
	}
	
	/**
	 * The Handler is bound to the thread that builds it, so start and stop messages sent from the
	 * render thread run on that thread.
	 */
	private ThreadAnimation getAnimationThread() {
		return new ThreadAnimation(
				new Handler() {
					@Override
					public void handleMessage(Message m) {
						switch(m.getData().getInt("message")) {
						case MESSAGE_PLAY_LEVEL_ACCOMPLISH_ANIMATION:
							startLevelAccomplishedAnimation();
							break;
						case MESSAGE_STOP_LEVEL_ACCOMPLISH_ANIMATION:
							stopLevelAccomplishedAnimation();
							break;
						}
					}
				}
			);
	}
	
	/**
	 * Called with the real surface size. For a height of 320 the menu row starts at 320 - 50 - 5 =
	 * 265.
	 */
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		
		synchronized (holder) {
			sScreenSizeX = width;
			sScreenSizeY = height;
			
			if (mBackgroundImage != null) {
				// Each call replaces the bitmap with a copy scaled to the new size.
				mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, width, height, true);
			}
			
			Helper.setButtonTextPosition(width, height);
			
			sMenuItemStartY = sScreenSizeY - MENU_ITEM_HEIGHT - 5;
			
			Dialog.progressStop();
		}
	}

	/**
	 * A Thread can be started only once. A NEW thread means this is the first creation, so the
	 * full setup runs. Otherwise a fresh render thread is built and the existing game state is
	 * kept.
	 */
	public void surfaceCreated(SurfaceHolder holder) {
		
		System.gc();

		mThread.setRunning(true);
		
		if (mThread.getState() == Thread.State.NEW) {
			initScreenGame();
			initGame();
		} else {
			mThread = getAnimationThread();
			mThread.setRunning(true);
		}

		Dialog.progressStart(mContext.getString(R.string.progress_initialize_level_title), mContext.getString(R.string.progress_initialize_level_message), false, mContext);
		// The LoadThread starts the level and only then dismisses the dialog and starts the render
		// thread, so no frame is drawn before a level exists.
		new LoadThread().start();
	}

	/**
	 * Clearing the flag ends the render loop after its current frame, and join waits for it so
	 * nothing draws to a destroyed surface; an interrupt is swallowed.
	 */
	public void surfaceDestroyed(SurfaceHolder holder) {
		
		try {
			boolean retry = true;
			mThread.setRunning(false);
			
			while (retry) {
				mThread.join();
				retry = false;
			}
		} catch (InterruptedException e) {
		}
	}

	
	/**
	 * The render loop; fps ends up holding the number of frames counted in the last window of at
	 * least 1000 ms.
	 */
	class ThreadAnimation extends Thread {
		
		long mLastTimeFps = 0;
		long deltaLoopTime = 0;
		int count = 0;
		int fps = 0;
		
		private Handler mHandler;
		private boolean mIsThreadRunning;

		public ThreadAnimation(Handler handler) {
			mHandler = handler;
		}
		
		@Override
		public void run() {
			
			while (mIsThreadRunning) {
				
				// FPS
				deltaLoopTime = (System.currentTimeMillis() - mLastTimeFps);
				if (deltaLoopTime >= 1000) {
					fps = count;
					mLastTimeFps = System.currentTimeMillis();
					count = 0;	
				}
				count++;
				
				Canvas c = null;
				
				try {
					synchronized (mSurfaceHolder) {
						c = mSurfaceHolder.lockCanvas(null);
						// The current canvas is also kept in a field of the view.
						mCanvas = c;
						
						// Draw
						drawScreenGame(c);
					}
				} finally {
					
					if (c != null) {
						// Posting happens in finally, so a throw while drawing does not leave the
						// canvas locked.
						mSurfaceHolder.unlockCanvasAndPost(c);
					}
				}
			}
		}
		
		/**
		 * Order sets the layering: background first, then the level update, so this frame reflects
		 * the new state, then paths and level, with menu and joystick drawn on top.
		 */
		private void drawScreenGame(Canvas c) {
			
			c.drawColor(Color.WHITE);
			c.drawBitmap(mBackgroundImage, 0, 0, null);
			
			World.sLevel.update();
			drawPath(c);
			World.sLevel.draw(c, sGameState);
			
			drawMenu(c);
			drawJoystickControlArea(c);
			drawJoystick(c);
			
			// Check level result
			if (sGameState == Surface.GAME_STATE_RUNNING && 
					System.currentTimeMillis() >= mLastTickGeneral + 50) {
				mLastTickGeneral = System.currentTimeMillis();

				if (World.sLevel.isFailed()) {
					// A failed level restarts with its paths kept, on this thread and under the
					// held holder lock.
					restartLevel(true);
				} else if (World.sLevel.isAccomplished()) {
					final long currentTime = World.sLevel.getElapsedTime();
					final long bestTime = Helper.getLevelBestTime(mContext, World.sLevel.getLevelIndex());
						
					// A stored best time of 0 means no record yet, so any finish is saved.
					if (bestTime == 0 || currentTime < bestTime) {
						Helper.setLevelBestTime(mContext, World.sLevel.getLevelIndex(), currentTime);
						Helper.setLevelRating(mContext, World.sLevel.getLevelIndex(), currentTime);
					}
						
					// Completing the highest unlocked level unlocks the next: finishing level 3
					// with 3 unlocked stores 4, while replaying level 1 changes nothing.
					if (World.sLevel.getLevelIndex() >= World.sUnlockedLevelIndex) {
						World.sUnlockedLevelIndex = World.sLevel.getLevelIndex() + 1;
							
						Helper.saveNewUnlockedLevel(World.sUnlockedLevelIndex, mContext);
					}
			
					// Pausing stops further checks, so a completion is handled once.
					pauseGame();
					
					Config.playSound(Config.SOUND_GIGGLING);
		
					sendMessage(MESSAGE_PLAY_LEVEL_ACCOMPLISH_ANIMATION);
					
					// Start next level
					getHandler().postDelayed(new Runnable() {
						@Override
						public void run() {
							if (World.sLevel.getLevelIndex() != Config.getLevelCount()) {
								int levelActive = World.sLevel.getLevelIndex();

								startNewLevel(levelActive + 1);
							}
						}
					}, 
					2500); // 2.5 seconds
				}
			}
		}

		private void drawJoystickControlArea(Canvas c){
			c.drawCircle(JOYSTICK_CENTRE_X, JOYSTICK_CENTRE_Y, JOYSTICK_CONTROL_RADIUS, World.getPaintJoystickBackground());
		}
		
		private void drawJoystick(Canvas c){
			c.drawBitmap(_joystick.get_joystick(), mJoystickDrawX, mJoystickDrawY, null);
		}
		
		/**
		 * Draw the player path of the level
		 * @param c
		 */
		private void drawPath(Canvas c) {			
			for(int i = 0; i < getPathsPlayer().size(); i++) {
				final Path pathActive = getPathsPlayer().elementAt(i);
				if (pathActive.isVisible()) {
					c.drawLine(pathActive.getStartPosition().getX(), pathActive.getStartPosition().getY(), pathActive.getEndPosition().getX(), pathActive.getEndPosition().getY(), mPaintPlayerDraw);
				}
			}
		}
		
		private void drawMenu(Canvas c) {
			// The mode icon sits at x 20 and the retry icon at 20 + 50 + 15 + 20 = 105.
			int offsetX = MENU_ITEM_START_X;

			c.drawBitmap(mMenuItemDrawMode, offsetX, sMenuItemStartY, null);					
			offsetX += MENU_ITEM_WIDTH + MENU_ITEM_SPACE + 20; // Plus extra for spacing buttons

			c.drawBitmap(mMenuItemRetry, offsetX, sMenuItemStartY, null);					
		}
		

		/**
		 * Set the running state
		 * 
		 * @param state
		 *            repeat status
		 */
		public void setRunning(boolean state) {
			mIsThreadRunning = state;
		}
		
		/**
		 * Packs the code into a Bundle under "message", the key the handler in getAnimationThread
		 * reads.
		 */
		private void sendMessage(int message) {
			Message msg = mHandler.obtainMessage();
			Bundle b = new Bundle();
			b.putInt("message", message);
			msg.setData(b);
			mHandler.sendMessage(msg);
		}
	}

	/**
	 * The index the LoadThread starts on the next surface creation; it defaults to 0.
	 */
	public void setLevel(int newLevel){
		level = newLevel;
	}
	
	private class LoadThread extends Thread {
		
		/**
		 * Created when surfaceCreated builds the LoadThread, so the dialog stop and the render
		 * thread start run on that thread, not the loader thread.
		 */
		private Handler handler = new Handler(){
			public void handleMessage(Message msg){
				Dialog.progressStop();
				mThread.start();
			}
		};
		
		public LoadThread(){}
		
		public void run(){
			startNewLevel(level);
			handler.sendEmptyMessage(0);
		}
	}
	
	/**
	 * ACTION_DOWN routes the gesture: the joystick circle first, then the menu, else the start of
	 * a stroke or an erase. After that, a joystick drag moves the stick, a finished gesture resets
	 * the stick, closes the stroke and stops the hero, and any other active gesture goes to
	 * drawLine.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		if(event != null || lastEvent != null) {
			if(event == null && lastEvent != null) { // Hack for executing events that are 'skipped'
				event = this.lastEvent; 
			} else {
				this.lastEvent = event;
			}
			
			int x = (int) event.getX();
			int y = (int) event.getY();
			
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				if(isJoystickTouch(x, y)){
					isJoystickTouch = true;
					_dragging = true;
				} else {
					if (Helper.isMenuClick(x, y)) {
						final int menuIndex = Helper.getMenuIndex(x);
						
						handleMenu(menuIndex);
						isJoystickTouch = false;
						return true;
					} else {
						
						if (mPaintMode == PAINT_MODE_DRAW) {
							isJoystickTouch = false;
							// Marks the stroke's start point, walkable only when it lies outside
							// the polygon Helper checks.
							DrawPosition drawPosition = new DrawPosition(x, y);
							drawPosition.setOrigin(1);
							drawPosition.setWalkable(!Helper.isInPolygon(x, y));
							getPositions().add(drawPosition);
							
							mX = x;
							mY = y;
							
							pathStart = new Coordinate(x, y);
							_dragging = true;
						} else if (mPaintMode == PAINT_MODE_ERASE) {
							isJoystickTouch = false;
							_dragging = true;
						}
					}
				}
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				_dragging = false;
			}
			
			if(isJoystickTouch && _dragging){					
				_touchingPoint.x = x;
				_touchingPoint.y = y;
				// Keep the stick inside the control area
				if(_touchingPoint.x < JOYSTICK_CENTRE_X - JOYSTICK_CONTROL_RADIUS + mJoystickImageRadius) _touchingPoint.x = JOYSTICK_CENTRE_X - JOYSTICK_CONTROL_RADIUS + mJoystickImageRadius;
				if(_touchingPoint.x > JOYSTICK_CENTRE_X + JOYSTICK_CONTROL_RADIUS - mJoystickImageRadius) _touchingPoint.x = JOYSTICK_CENTRE_X + JOYSTICK_CONTROL_RADIUS - mJoystickImageRadius;
				if(_touchingPoint.y < JOYSTICK_CENTRE_Y - JOYSTICK_CONTROL_RADIUS + mJoystickImageRadius) _touchingPoint.y = JOYSTICK_CENTRE_Y - JOYSTICK_CONTROL_RADIUS + mJoystickImageRadius;
				if(_touchingPoint.y > JOYSTICK_CENTRE_Y + JOYSTICK_CONTROL_RADIUS - mJoystickImageRadius) _touchingPoint.y = JOYSTICK_CENTRE_Y + JOYSTICK_CONTROL_RADIUS - mJoystickImageRadius;
		        
		        // Signed horizontal offset of the stick, shared statically; with radius 20 it
		        // ranges from -40 to 40.
		        mDistanceXFromCentre = _touchingPoint.x - JOYSTICK_CENTRE_X;
		        mJoystickDrawX = _touchingPoint.x - mJoystickImageRadius;
				mJoystickDrawY = _touchingPoint.y - mJoystickImageRadius;
				
				
				// Checked in order, so diagonals win over straight moves, and offsets within 20 px
				// of centre call nothing. Example: (480, 230) is 30 up and 30 right, so jumpRight;
				// (450, 230) gives jumpHero; (420, 260) moves left.
				if(JOYSTICK_CENTRE_Y - _touchingPoint.y > 20 && _touchingPoint.x - JOYSTICK_CENTRE_X > 20) World.sLevel.jumpRight();
				else if(JOYSTICK_CENTRE_Y - _touchingPoint.y > 20 && JOYSTICK_CENTRE_X - _touchingPoint.x > 20) World.sLevel.jumpLeft();
				else if(JOYSTICK_CENTRE_Y - _touchingPoint.y > 20) World.sLevel.jumpHero();
				else if(JOYSTICK_CENTRE_X - _touchingPoint.x > 20) {
					World.sLevel.moveHero(Item.DIRECTION_LEFT);
				}
				else if(_touchingPoint.x - JOYSTICK_CENTRE_X > 20) {
					World.sLevel.moveHero(Item.DIRECTION_RIGHT);
				}
			}
			
			else if(!_dragging){
				_touchingPoint.x = JOYSTICK_CENTRE_X;
				_touchingPoint.y = JOYSTICK_CENTRE_Y;
				
				mDistanceXFromCentre = 0;
				mJoystickDrawX = _touchingPoint.x - mJoystickImageRadius;
				mJoystickDrawY = _touchingPoint.y - mJoystickImageRadius;
				
				// A stroke is closed only when the gesture did not start on the joystick.
				if(!isJoystickTouch) touchUp(event);
				
				
				World.sLevel.stopHero();
			}
			else {
				// A draw or erase gesture is still in progress.
				drawLine(event);
			}
		}

		return true;
	}
	
	private boolean isJoystickTouch(int x, int y){    
        // A touch counts as the joystick when it lies within 60 px of the centre.
        if(Helper.getDistance(x, y, JOYSTICK_CENTRE_X, JOYSTICK_CENTRE_Y) <= JOYSTICK_CONTROL_RADIUS){          
            return true;
        } else {
            return false;
        }
    }
	
	/**
	 * Set on ACTION_DOWN and kept through the rest of the gesture, so moves and the release follow
	 * how the gesture began.
	 */
	boolean isJoystickTouch;
}
