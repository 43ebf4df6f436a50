/*
 * Checks the rules the game rests on without the play screen. Before each case it sets Surface's
 * resources, World's paints, level 0 and the position comparator, static state that Helper reads.
 * The cases cover whether a point is inside the level's polygons, how the hero's next step is
 * picked from drawn positions, the ordering of positions, ratings and ad rows, best-time strings,
 * routes, and how spinners step along a route.
 */
package com.beldenia.ad.lms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.beldenia.ad.lms.levels.Level;
import com.beldenia.ad.lms.units.Coordinate;
import com.beldenia.ad.lms.units.DrawPosition;
import com.beldenia.ad.lms.units.Jellyfish;
import com.beldenia.ad.lms.units.Polygon;
import com.beldenia.ad.lms.units.Saw;
import com.beldenia.ad.lms.units.Spinner;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules that the game rests on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	private Context context;

	@Before
	public void anEmptyLevel() {
		context = RuntimeEnvironment.getApplication();
		// Helper reads the level and the comparator from these statics, so each case starts again
		// from level 0, whose polygon list the cases fill.
		Surface.sResources = context.getResources();
		World.init(context);
		World.sLevel = Level.getLevelByIndex(context, 0);
		Surface.sPositionComparator = new PositionComparator();
	}

	private static void addPolygon(float... xy) {
		Polygon polygon = new Polygon();
		// Each pair of numbers is one corner, x then y, taken in order.
		for (int i = 0; i < xy.length; i += 2) {
			polygon.addVertex(new Coordinate(xy[i], xy[i + 1]));
		}
		World.sLevel.getPolygons().add(polygon);
	}

	private static DrawPosition point(float x, float y, boolean walkable) {
		DrawPosition point = new DrawPosition(x, y);
		point.setWalkable(walkable);
		return point;
	}

	private static Vector<DrawPosition> ground(DrawPosition... points) {
		return new Vector<DrawPosition>(Arrays.asList(points));
	}

	private static void assertPosition(int type, float x, float y, DrawPosition position) {
		assertEquals(type, position.getType());
		assertEquals(x, position.getPositionX(), 0);
		assertEquals(y, position.getPositionY(), 0);
	}

	@Test
	public void aPointIsInsideWhenInsideAnyPolygon() {
		addPolygon(100, 100, 200, 100, 200, 200, 100, 200);
		addPolygon(300, 100, 400, 100, 350, 200);
		assertTrue(Helper.isInPolygon(150, 150));
		assertTrue(Helper.isInPolygon(350, 120));
		assertFalse(Helper.isInPolygon(250, 150)); // its ray crosses the triangle twice
		assertFalse(Helper.isInPolygon(50, 150));
		assertFalse(Helper.isInPolygon(150, 250));
	}

	@Test
	public void theNextStepIsAWalkablePointThreeToSevenAheadOrAnObstacle() {
		DrawPosition here = point(100, 100, true);
		// When the hero's own point is the only one it comes back as is; a walkable point 5 px
		// ahead in direction 0 gives a type 1 step.
		assertSame(here, Helper.getNearestPosition(ground(here), 0, 100, 100, 0));
		assertPosition(1, 105, 100, Helper.getNearestPosition(ground(here, point(105, 100, true)), 0, 100, 100, 0));
		// Direction 1 looks left, so 95 is 5 px ahead.
		assertPosition(1, 95, 100, Helper.getNearestPosition(ground(point(95, 100, true)), 1, 100, 100, 0));
		// Behind, too near or too far: nothing.
		assertNull(Helper.getNearestPosition(ground(point(95, 100, true)), 0, 100, 100, 0));
		// 101 is 1 px ahead, under 3, and 110 is 10 px, over 7, so neither is in reach.
		assertNull(Helper.getNearestPosition(ground(point(101, 100, true), point(110, 100, true)), 0, 100, 100, 0));
		// Steeper than 60 degrees up, or not walkable: an obstacle where the hero stands.
		assertPosition(2, 100, 100, Helper.getNearestPosition(ground(point(102, 94, true)), 0, 100, 100, 0));
		assertPosition(2, 100, 100, Helper.getNearestPosition(ground(point(105, 100, false)), 0, 100, 100, 0));
		// Falling, points above are passed by.
		assertPosition(1, 103, 96, Helper.getNearestPosition(ground(point(103, 96, true)), 0, 100, 100, 0));
		assertNull(Helper.getNearestPosition(ground(point(103, 96, true)), 0, 100, 100, 2));
	}

	@Test
	public void theBestScoredPointInReachIsChosen() {
		// With no point in reach the result is type 3.
		assertEquals(3, Helper.getBestPosition(ground(), 0, 100, 100, false).getType());
		// The non-walkable point at 103 is left out, and the walkable one at 104 is chosen.
		assertPosition(1, 104, 100,
				Helper.getBestPosition(ground(point(104, 100, true), point(103, 100, false)), 0, 100, 100, false));
		// Of two walkable points in reach, 105 is chosen over 103.
		assertPosition(1, 105, 100,
				Helper.getBestPosition(ground(point(103, 100, true), point(105, 100, true)), 0, 100, 100, false));
		// With the last argument true the rising point 103,96 is not taken, so type 3 comes back.
		assertEquals(3, Helper.getBestPosition(ground(point(103, 96, true)), 0, 100, 100, true).getType());
	}

	@Test
	public void positionsSortByScoreThenByLaterOrder() {
		DrawPosition safe = point(0, 0, true);
		safe.setScore(Helper.SCORE_SAFE_PATH);
		DrawPosition obstacle = point(0, 0, true);
		obstacle.setScore(Helper.SCORE_OBSTACLE);
		obstacle.setOrder(5);
		DrawPosition laterSafe = point(0, 0, true);
		laterSafe.setScore(Helper.SCORE_SAFE_PATH);
		laterSafe.setOrder(1);
		PositionComparator comparator = new PositionComparator();
		// A safe-path score sorts ahead of an obstacle score, even when the obstacle has the
		// higher order.
		assertTrue(comparator.compare(safe, obstacle) < 0);
		assertTrue(comparator.compare(obstacle, safe) > 0);
		// Between equal scores the position with order 1 sorts ahead of the one whose order is
		// left unset.
		assertTrue(comparator.compare(laterSafe, safe) < 0);
		assertEquals(0, comparator.compare(safe, safe));
	}

	@Test
	public void ratingsFollowTheLevelsLimitsInWholeSeconds() {
		SharedPreferences prefs = context.getSharedPreferences("pref1", Context.MODE_PRIVATE);
		// { level, time in ms, stars }; level 1 gives 3 stars up to 10 s and 2 up to 20 s.
		int[][] cases = { { 1, 10999, 3 }, { 1, 11000, 2 }, { 1, 20999, 2 }, { 1, 21000, 1 }, { 150, 1000, 1 } };
		// Times count in whole seconds: 10999 ms is 10 s, so 3 stars, while 11000 ms is 11 s, past
		// the limit. Level 150 has no row and gets 1 star, and its ad shows.
		for (int[] c : cases) {
			Helper.setLevelRating(context, c[0], c[1]);
			assertEquals(c[2], prefs.getInt("level_ratings_" + c[0], 0));
		}
		assertFalse(Helper.isAdVisible(1));
		assertTrue(Helper.isAdVisible(7));
		assertTrue(Helper.isAdVisible(150));
	}

	@Test
	public void bestTimesShowAsMinutesAndSeconds() {
		// 125000 ms is 125 s, shown 02:05; 3725000 ms is 62 min 5 s, yet 59:05 is expected, so
		// minutes stop at 59.
		long[] times = { 0, 125000, 9000, 600000, 3725000 };
		for (int i = 0; i < times.length; i++) {
			// Level index i gets times[i], and the strings are read back in the same index order.
			Helper.setLevelBestTime(context, i, times[i]);
		}
		assertEquals(Arrays.asList("00:00", "02:05", "00:09", "10:00", "59:05"),
				Arrays.asList(Helper.getLevelBestTimesStr(context)).subList(0, times.length));
	}

	@Test
	public void aRouteEndsOrStartsOverAndPeekingDoesNotMoveOn() {
		// checkNextStop only peeks, while popNextStop moves on each time.
		Route once = new Route();
		once.addStop(1, 1);
		once.addStop(2, 2);
		assertEquals(1, once.checkNextStop().getX(), 0);
		assertEquals(1, once.popNextStop().getX(), 0);
		assertEquals(2, once.popNextStop().getX(), 0);
		// A one-way route returns null once used up, with its index left at 2, the count of stops;
		// clearRoute lets new stops start over.
		assertNull(once.popNextStop());
		assertEquals(2, once.getCurrentStopIndex());
		once.clearRoute();
		once.addStop(3, 3);
		assertEquals(3, once.popNextStop().getX(), 0);

		// A loop route wraps from the last stop back to the first.
		Route loop = new Route();
		loop.addStop(1, 1);
		loop.addStop(2, 2);
		loop.setRouteType(Route.ROUTE_TYPE_LOOP);
		loop.popNextStop();
		// The clone, taken after one pop, goes on from the same stop without moving the original.
		Route copy = loop.clone();
		assertEquals(2, loop.popNextStop().getX(), 0);
		assertEquals(1, loop.popNextStop().getX(), 0);
		assertEquals(2, copy.popNextStop().getX(), 0);
		// An empty loop route still returns null.
		Route empty = new Route();
		empty.setRouteType(Route.ROUTE_TYPE_LOOP);
		assertNull(empty.popNextStop());
	}

	/** Updates the spinner every 40 ms, for at most 40 ticks, until it stands. */
	private static void updateUntilItStands(Spinner spinner) throws InterruptedException {
		// Loops while the status is 1, the status before standing, for at most 40 ticks, 1.6 s.
		for (int tick = 0; tick < 40 && spinner.getStatus() == 1; tick++) {
			Thread.sleep(40);
			spinner.update();
		}
	}

	@Test
	public void aSpinnerStepsInProportionAndStandsAtTheLastStop() throws InterruptedException {
		Route route = new Route();
		route.addStop(30, 40);
		route.addStop(50, 40);
		Saw saw = new Saw();
		saw.setPosition(0, 0);
		saw.setRoute(route);
		// After followRoute each update steps the saw toward the next stop, starting from 0,0.
		saw.followRoute();

		// Speed 5 over a distance of 50: steps of 3 across and 4 down.
		Thread.sleep(40);
		saw.update();
		assertEquals(3, saw.getX(), 0.001);
		assertEquals(4, saw.getY(), 0.001);
		updateUntilItStands(saw);
		// The last leg is level, so only its x step is non-zero.
		assertEquals(0, saw.getStatus());
		assertEquals(50, saw.getX(), 0);
		assertEquals(40, saw.getY(), 0);

		// Sent to a point without a route, it stands there once it arrives.
		saw.setRoute(null);
		saw.move(50, 45);
		updateUntilItStands(saw);
		assertEquals(0, saw.getStatus());
		assertEquals(45, saw.getY(), 0);
		// A Jellyfish with no route also stands once it reaches 0,5.
		Jellyfish jellyfish = new Jellyfish();
		jellyfish.move(0, 5);
		updateUntilItStands(jellyfish);
		assertEquals(0, jellyfish.getStatus());
	}
}
