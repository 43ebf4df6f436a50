/*
 * Drives the play screen under Robolectric while the game's own threads run in real time. open
 * builds Play with a level extra, takes the fake device holder from ShadowDeviceSurfaceView and
 * creates the surface so frames start, and waitFor polls while running what those threads post to
 * the main looper. Touch, key and joystick helpers feed input, and checks read static state in
 * World, Surface and Config, the saved preferences and the holder's bitmap. Changes a check makes
 * to the level happen inside synchronized(holder), the lock the holder's comment says the game
 * draws under, so they never land in the middle of a frame.
 */
package com.beldenia.ad.lms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.beldenia.ad.lms.ShadowDeviceSurfaceView.DeviceHolder;
import com.beldenia.ad.lms.levels.Level;
import com.beldenia.ad.lms.screen.Play;
import com.beldenia.ad.lms.units.Coordinate;
import com.beldenia.ad.lms.units.Hero;
import com.beldenia.ad.lms.units.Item;
import com.beldenia.ad.lms.units.Path;
import com.beldenia.ad.lms.units.Polygon;
import com.beldenia.ad.lms.units.Spinner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The play screen, with the device's surface and audio given by the test. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = ShadowDeviceSurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@SuppressWarnings("unchecked")
public class PlayTest {

	/**
	 * Set by open, which every case here calls first; After relies on it without a null check.
	 */
	private ActivityController<Play> controller;
	private Play play;
	private Surface surface;
	private DeviceHolder holder;

	@Before
	public void deviceAudio() {
		// Gives every data source an empty MediaInfo, so ShadowMediaPlayer can prepare and play
		// the music without real audio.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
	}

	@After
	public void closeTheScreen() {
		// The surface is destroyed before the activity goes, so the game's callbacks see the
		// surface end as on a device.
		if (holder != null) {
			holder.destroy();
		}
		controller.pause().stop().destroy();
	}

	/** Opens Play as LevelSelect does and lets the device create its surface. */
	private void open(int level) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Play.class).putExtra("level_selected", level);
		controller = Robolectric.buildActivity(Play.class, intent).setup();
		play = controller.get();
		surface = (Surface) play.findViewById(R.id.surface);
		// Shadow.extract returns the shadow that the Config annotation installs, whose holder
		// stands in for the device's surface.
		holder = ((ShadowDeviceSurfaceView) Shadow.extract(surface)).getDeviceHolder();
		// create sends surfaceCreated and then surfaceChanged at 480x320; waiting for the first
		// posted frame makes sure the render loop runs before any check.
		holder.create();
		waitFor(() -> holder.frames() > 0);
	}

	/** The game's threads run in real time; the main looper runs what they post. */
	private static void waitFor(BooleanSupplier condition) {
		// Ten seconds of wall time, since the game's threads go by the real clock and not by
		// Robolectric's.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			// In Robolectric's paused looper, what the game threads post to the main thread, such
			// as view changes, runs only when the looper is idled.
			shadowOf(Looper.getMainLooper()).idle();
			try {
				// Gives the game threads 5 ms to move on between checks.
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** A finger on the game's surface. */
	private void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		surface.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	/** A finger held on the joystick at (x, y), which keeps sending move events as a held finger does. */
	private void holdJoystick(int x, int y, BooleanSupplier until) {
		// Every press starts at 450,260, where the stick rests in the drawn frame, and then moves
		// to the target.
		touch(MotionEvent.ACTION_DOWN, 450, 260);
		touch(MotionEvent.ACTION_MOVE, x, y);
		// The move is sent again before each reading of the condition, so the stick stays pushed
		// until the condition is true.
		waitFor(() -> {
			touch(MotionEvent.ACTION_MOVE, x, y);
			return until.getAsBoolean();
		});
	}

	private void key(int keyCode) {
		// Down then up, as a real key press arrives.
		play.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		play.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
	}

	private static SharedPreferences prefs() {
		// pref1 is the file the checks read best times, ratings and unlocks from.
		return RuntimeEnvironment.getApplication().getSharedPreferences("pref1", Context.MODE_PRIVATE);
	}

	/**
	 * Config keeps its SoundPool and MediaPlayer in private static fields, so reflection reads
	 * them; get(null) works because they are static.
	 */
	private static Object configField(String name) {
		try {
			Field field = Config.class.getDeclaredField(name);
			field.setAccessible(true);
			return field.get(null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static boolean played(int sound) {
		// wasResourcePlayed tells whether that raw resource id has been played through Config's
		// pool.
		return shadowOf((SoundPool) configField("soundPool")).wasResourcePlayed(sound);
	}

	private static boolean musicPlaying() {
		return ((MediaPlayer) configField("mp")).isPlaying();
	}

	private static int playerDrawings() {
		int count = 0;
		for (Path path : Surface.getPathsPlayer()) {
			// Only erasable paths count, so the level's own platforms, which stay after retry, are
			// left out.
			if (path.isErasable()) {
				count++;
			}
		}
		return count;
	}

	private static void idle(long millis) {
		// Moves Robolectric's clock on and runs main-looper tasks due in that time; 0 runs only
		// what is already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private int visibility(int id) {
		return play.findViewById(id).getVisibility();
	}

	@Test
	public void playLoadsTheChosenLevelAndShowsTheAdPerLevel() {
		// Level 1's row in sLevelBestTimeDefault has 0 in its third column, as rows 0 to 6 do, so
		// the ad layout stays invisible.
		open(1);
		assertEquals(1, World.sLevel.getLevelIndex());
		assertFalse(Dialog.sProgressDialog.isShowing());
		assertFalse(Helper.isAdVisible(1));
		assertEquals(View.INVISIBLE, visibility(R.id.layout_ad));
		assertEquals(View.INVISIBLE, visibility(R.id.layout_level_accomplish_animation));

		// Row 7 is the first with 1 in the third column, so the ad shows; idle(0) runs the view
		// change the game posts to the main thread.
		surface.startNewLevel(7);
		idle(0);
		assertEquals(7, World.sLevel.getLevelIndex());
		assertTrue(Helper.isAdVisible(7));
		assertEquals(View.VISIBLE, visibility(R.id.layout_ad));
	}

	@Test
	public void aFrameDrawsTheBackgroundPathsLevelMenuAndJoystick() {
		open(1);
		// Three more frames make sure the copied bitmap is a whole frame drawn after the level
		// loaded.
		int frames = holder.frames();
		waitFor(() -> holder.frames() > frames + 2);
		Bitmap screen = holder.screen();

		assertEquals(0xFFD6EAF8, screen.getPixel(240, 300)); // background
		assertEquals(Color.RED, screen.getPixel(265, 175)); // a path of the level, in the player's red
		assertEquals(0xFF2E86DE, screen.getPixel(90, 140)); // the hero
		assertEquals(0xFF8E44AD, screen.getPixel(340, 140)); // the exit
		assertEquals(0xFFBA4A00, screen.getPixel(23, 268)); // mode button: erase while drawing
		assertEquals(0xFF1F618D, screen.getPixel(108, 268)); // retry
		assertEquals(0xFF2C3E50, screen.getPixel(450, 260)); // the stick
		// The joystick area is World's black disc at alpha 0x50 over the light background, so its
		// blue falls below the background's 0xF8 while it still differs from the stick's colour.
		int area = screen.getPixel(405, 260); // the joystick area, darker than the background
		assertTrue(Color.blue(area) < 0xF8 && area != 0xFF2C3E50);
		// Any black pixel on row 35 from x 375 to 469 counts as the level text, which World's text
		// paint draws in black.
		boolean text = false; // "level: 1"
		for (int x = 375; x < 470; x++) {
			text |= screen.getPixel(x, 35) == Color.BLACK;
		}
		assertTrue(text);
	}

	@Test
	public void strokesDrawPlatformsTheEraserRemovesThemAndRetryClearsThem() {
		open(1);
		// A stroke adds positions along its line, checked below as more than ten new ones.
		int positions = Surface.getPositions().size();
		touch(MotionEvent.ACTION_DOWN, 200, 100);
		touch(MotionEvent.ACTION_MOVE, 260, 100);
		touch(MotionEvent.ACTION_UP, 320, 100);
		// The three-point stroke leaves two erasable paths; the mode button then shows the erase
		// frames, as it does while drawing.
		assertEquals(2, playerDrawings());
		assertTrue(Surface.getPositions().size() > positions + 10);
		assertSame(FrameLoader.getFramesMenuErase(), Surface.mMenuItemDrawMode);

		// Tapping the mode button switches to erasing, and the button then shows the draw frames.
		touch(MotionEvent.ACTION_DOWN, 30, 290); // the mode button
		touch(MotionEvent.ACTION_UP, 30, 290);
		assertSame(FrameLoader.getFramesMenuDraw(), Surface.mMenuItemDrawMode);
		// The erase drag starts 4 px off the stroke and removes one of its two paths.
		touch(MotionEvent.ACTION_DOWN, 262, 104);
		touch(MotionEvent.ACTION_MOVE, 290, 100);
		touch(MotionEvent.ACTION_UP, 290, 100);
		assertEquals(1, playerDrawings());

		// Retry removes every erasable path, keeps the level's two platforms and returns to
		// drawing.
		touch(MotionEvent.ACTION_DOWN, 100, 290); // retry
		touch(MotionEvent.ACTION_UP, 100, 290);
		assertEquals(0, playerDrawings());
		assertEquals(2, Surface.getPathsPlayer().size()); // the level's own platforms
		assertSame(FrameLoader.getFramesMenuErase(), Surface.mMenuItemDrawMode);
	}

	@Test
	public void joystickAndDpadMoveTheHero() {
		open(1);
		Hero hero = World.sLevel.getHero();
		float start = hero.getX();
		// 490 is 40 px right of the stick's rest at 450; the hero walks right until it is 20 px
		// further on, and lifting the finger stands it.
		holdJoystick(490, 260, () -> hero.getX() > start + 20);
		assertTrue(hero.isMoving(Item.DIRECTION_RIGHT));
		touch(MotionEvent.ACTION_UP, 490, 260);
		assertTrue(hero.isStanding());

		float right = hero.getX();
		// 410 is 40 px left of the rest point, which turns the hero left.
		holdJoystick(410, 260, () -> hero.getX() < right - 10);
		assertTrue(hero.isMoving(Item.DIRECTION_LEFT));
		touch(MotionEvent.ACTION_UP, 410, 260);

		float ground = hero.getY();
		// Pushing the stick 60 px up starts the jump on the touch event itself, before any frame;
		// the waits then see the hero rise over 10 px and land.
		touch(MotionEvent.ACTION_DOWN, 450, 260);
		touch(MotionEvent.ACTION_MOVE, 450, 200);
		assertTrue(hero.isJumping());
		waitFor(() -> hero.getY() < ground - 10);
		touch(MotionEvent.ACTION_UP, 450, 200);
		waitFor(hero::isStanding);

		float before = hero.getX();
		// One d-pad press moves the hero right, and after the release it stands again further
		// right.
		key(KeyEvent.KEYCODE_DPAD_RIGHT);
		assertTrue(hero.isMoving(Item.DIRECTION_RIGHT));
		waitFor(hero::isStanding);
		assertTrue(hero.getX() > before);
	}

	@Test
	public void theKeyIsCollectedAndOnlyThenTheExitLetsTheHeroFinish() {
		// Level 15 has a key and an exit that asks for it; the wait lets the level reach that
		// state first.
		open(15);
		Level level = World.sLevel;
		Hero hero = level.getHero();
		waitFor(() -> level.getExit().isAskingForKeyCollect());
		// Under the holder lock no frame runs, so setting the hero at the exit and reading
		// isAccomplished checks the rule directly: without the key the level is not done.
		synchronized (holder) {
			hero.setPosition(450, 142); // at the exit
			assertFalse(level.isAccomplished());
			hero.setPosition(250, 142); // at the key
		}
		// The key is collected on a game frame, which plays the magic sound; only after that does
		// the exit finish the level.
		waitFor(() -> played(R.raw.magic));
		synchronized (holder) {
			hero.setPosition(450, 142);
			assertTrue(level.isAccomplished());
		}
	}

	@Test
	public void walkingToTheExitFinishesTheLevelAndTheNextFollows() {
		open(1);
		// The unlock index is set to the level played, so finishing it must raise the index to 2
		// and save it.
		World.sUnlockedLevelIndex = 1;
		// Walks right until a best time for level 1 is saved, the sign that the level is finished.
		holdJoystick(490, 260, () -> prefs().getLong("level_best_times_1", 0) > 0);
		touch(MotionEvent.ACTION_UP, 490, 260);
		// Taking the lock blocks until the render thread releases it, so the rating and unlock
		// writes of that frame are done before they are read.
		synchronized (holder) {
			// The frame that finished the level has ended.
		}
		assertTrue(prefs().getInt("level_ratings_1", 0) > 0);
		assertEquals(2, World.sUnlockedLevelIndex);
		assertEquals(2, prefs().getInt("unlocked_levels", 0));
		assertTrue(played(R.raw.giggle));
		idle(0);
		View animation = play.findViewById(R.id.layout_level_accomplish_animation);
		assertEquals(View.VISIBLE, animation.getVisibility());
		assertEquals(340 - 32, animation.getPaddingLeft());

		// Robolectric moves its clock a frame on at each idle, so the 2.5 s are checked to 0.1 s.
		idle(2400);
		// At 2.4 s the old level is still loaded; by 2.5 s the next has started and the animation
		// is hidden again.
		assertEquals(1, World.sLevel.getLevelIndex());
		idle(100);
		assertEquals(2, World.sLevel.getLevelIndex());
		assertEquals(View.INVISIBLE, animation.getVisibility());
	}

	@Test
	public void fallingBelowThePlayAreaRestartsTheLevelKeepingTheDrawings() {
		open(1);
		// A short stroke leaves one erasable path, which the restart must keep.
		touch(MotionEvent.ACTION_DOWN, 200, 100);
		touch(MotionEvent.ACTION_UP, 260, 100);
		Level failed = World.sLevel;
		synchronized (holder) {
			// y 400 lies below the 320-pixel screen, and a later frame fails the level.
			failed.getHero().setPosition(90, 400);
		}
		// The restart builds a new Level object, plays the die sound and puts the hero back at its
		// start x of 90.
		waitFor(() -> World.sLevel != failed);
		assertNotSame(failed, World.sLevel);
		assertTrue(played(R.raw.die));
		assertEquals(1, playerDrawings());
		assertEquals(90, World.sLevel.getHero().getX(), 0);
	}

	@Test
	public void backAsksWhetherToLeave() {
		open(1);
		// Back raises the leave dialog; pausing game and music by hand shows that its positive
		// button restores both and keeps Play open.
		key(KeyEvent.KEYCODE_BACK);
		AlertDialog leave = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(play.getString(R.string.exit_game_play_title), shadowOf(leave).getTitle().toString());
		Surface.sGameState = Surface.GAME_STATE_PAUSED;
		Config.pauseBackgroundMusic();
		leave.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0);
		assertEquals(Surface.GAME_STATE_RUNNING, Surface.sGameState);
		assertTrue(musicPlaying());
		assertFalse(play.isFinishing());

		key(KeyEvent.KEYCODE_BACK);
		leave = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(play.getString(R.string.exit_game_play_main_menu),
				leave.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		// The negative button, labelled for the main menu, finishes Play.
		leave.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle(0);
		assertTrue(play.isFinishing());
	}

	@Test
	public void musicPlaysWhileTheScreenIsOnWithSoundOn() {
		open(1);
		assertTrue(musicPlaying());
		// The music follows the activity's pause and resume, and once sound is disabled a resume
		// no longer starts it.
		controller.pause();
		assertFalse(musicPlaying());
		controller.resume();
		assertTrue(musicPlaying());

		Config.disableSound(play);
		controller.pause().resume();
		assertFalse(musicPlaying());
	}

	@Test
	public void aLethalSpinnerKillsTheHeroAndTheLevelRestarts() throws ReflectiveOperationException {
		open(3);
		Level level = World.sLevel;
		// mSpinners is private, so reflection reads the level's spinners; the first spinner of
		// level 3 is the lethal one.
		Field spinners = Level.class.getDeclaredField("mSpinners");
		spinners.setAccessible(true);
		// Still inside the lock, so no frame has run: placing the hero on the spinner already sets
		// it falling to death, while the level is not failed yet.
		synchronized (holder) {
			Spinner scissor = ((Vector<Spinner>) spinners.get(level)).get(0);
			level.getHero().setPosition(scissor.getX(), scissor.getY());
			assertFalse(level.isFailed());
			assertEquals(Hero.ITEM_STATUS_FALLING_TO_DEATH, level.getHero().getStatus());
		}
		assertTrue(played(R.raw.die));
		// The restart comes on later frames and loads the same level index again.
		waitFor(() -> World.sLevel != level);
		assertEquals(3, World.sLevel.getLevelIndex());
	}

	@Test
	public void aPolygonInTheWayStopsTheHero() {
		open(1);
		// A wall from x 130 to 200 over the whole screen height stands between the hero's start at
		// 90 and the exit.
		Polygon wall = new Polygon();
		for (int[] corner : new int[][] { { 130, 0 }, { 200, 0 }, { 200, 300 }, { 130, 300 } }) {
			wall.addVertex(new Coordinate(corner[0], corner[1]));
		}
		World.sLevel.getPolygons().add(wall);
		Hero hero = World.sLevel.getHero();
		// Holding right for two seconds of wall time lets the hero reach the wall however fast the
		// frames run.
		long end = System.currentTimeMillis() + 2000;
		holdJoystick(490, 260, () -> System.currentTimeMillis() > end);
		touch(MotionEvent.ACTION_UP, 490, 260);
		// It walked up to the wall, short of the 6 px its front takes.
		assertTrue(hero.getX() > 110 && hero.getX() <= 130 - Hero.POLYGON_SAFE_OFFSET_X);
		assertTrue(hero.isStanding());
	}

	@Test
	public void everyLevelBuildsPlacesItsItemsAndDraws() {
		open(1);
		holder.destroy(); // the render thread stops; this test runs the frames itself
		Canvas canvas = new Canvas(Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888));
		// -1 and 101 lie outside the 101 rows 0 to 100 and get Level_000 with index 0; each level
		// is updated once and drawn on an off-screen 480x320 canvas.
		for (int index = -1; index <= 101; index++) {
			surface.startNewLevel(index);
			boolean known = index >= 0 && index <= 100;
			assertEquals(known ? index : 0, World.sLevel.getLevelIndex());
			assertEquals(known ? "Level_" + String.format("%03d", index) : "Level_000",
					World.sLevel.getClass().getSimpleName());
			World.sLevel.update();
			World.sLevel.draw(canvas, Surface.GAME_STATE_RUNNING);
		}
	}
}
