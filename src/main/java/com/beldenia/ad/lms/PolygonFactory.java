/*
 * Builds level geometry at a given point: rock platforms, triangles, rectangles, stairs and rock
 * outlines, each from fixed vertex offsets relative to the passed x and y. Every method adds its
 * collision Polygon to World.sLevel's polygon list, and the rock methods also add the rock unit to
 * its platform list, so World.sLevel must be set before any call. Unless keepDrawings is true,
 * most methods also add fixed, non-erasable, invisible Paths to Surface's player path list, laid
 * along the shape's top edges a few units above them. Each call returns the created unit or
 * polygon and adds it to the shared lists on every call, even for repeated positions.
 */
package com.beldenia.ad.lms;

import com.beldenia.ad.lms.units.Coordinate;
import com.beldenia.ad.lms.units.Path;
import com.beldenia.ad.lms.units.Polygon;
import com.beldenia.ad.lms.units.RockBig;
import com.beldenia.ad.lms.units.RockSmall;
import com.beldenia.ad.lms.units.RockTall;
import com.beldenia.ad.lms.units.RockTallInverse;
import com.beldenia.ad.lms.units.RockWide;

/**
 * Creates predefined shapes or patterns
 * 
 */
public abstract class PolygonFactory {

	/**
	 * Places a RockBig at (x, y) and adds a hidden six-vertex polygon around it. For x=0, y=0 the
	 * polygon's top edge runs from (5,10) to (105,10), and the optional path runs at y=7 from 3 to
	 * 107, slightly wider than that edge and 3 above it.
	 */
	public static RockBig addRockBig(float x, float y, boolean keepDrawings) {
		RockBig p = new RockBig();

		p.setPosition(x, y);

		// The unit is registered as a platform before its polygon, so both lists grow by one per
		// call.
		World.sLevel.getPlatforms().add(p);
		
		// With keepDrawings false, a fixed path is added to the player's paths; it is non-erasable
		// and not drawn.
		if (!keepDrawings) {
			Path pathA = new Path(x + 3, y + 7, x + 107, y + 7);
			pathA.setErasable(false);
			pathA.setVisible(false);
			Surface.getPathsPlayer().add(pathA);
		}

		// The collision outline uses the same x, y origin as the unit, so the two stay aligned
		// only while both offsets are kept in step.
		Polygon polygon = new Polygon();

		polygon.addVertex(new Coordinate(x + 5, y + 10));
		polygon.addVertex(new Coordinate(x + 105, y + 10));
		polygon.addVertex(new Coordinate(x + 105, y + 40));
		polygon.addVertex(new Coordinate(x + 65, y + 70));
		polygon.addVertex(new Coordinate(x + 15, y + 60));
		polygon.addVertex(new Coordinate(x + 5, y + 20));

		// The polygon is hidden, so only the rock unit is seen.
		polygon.setVisibility(false);

		World.sLevel.getPolygons().add(polygon);

		return p;
	}

	/**
	 * Same pattern as addRockBig with smaller offsets: the polygon top is at y+5 from x+5 to x+55,
	 * and the path lies 3 above it at y+2.
	 */
	public static RockSmall addRockSmall(float x, float y, boolean keepDrawings) {
		RockSmall p = new RockSmall();

		p.setPosition(x, y);

		World.sLevel.getPlatforms().add(p);
		
		if (!keepDrawings) {
			Path pathA = new Path(x + 5, y + 2, x + 55, y + 2);
			pathA.setErasable(false);
			pathA.setVisible(false);
			Surface.getPathsPlayer().add(pathA);
		}

		Polygon polygon = new Polygon();

		polygon.addVertex(new Coordinate(x + 5, y + 5));
		polygon.addVertex(new Coordinate(x + 55, y + 5));
		polygon.addVertex(new Coordinate(x + 55, y + 30));
		polygon.addVertex(new Coordinate(x + 30, y + 50));
		polygon.addVertex(new Coordinate(x + 20, y + 50));
		polygon.addVertex(new Coordinate(x + 5, y + 20));

		polygon.setVisibility(false);

		World.sLevel.getPolygons().add(polygon);

		return p;
	}

	/**
	 * A RockWide gets a plain rectangle from (x+5, y+7) to (x+85, y+27), and the optional path
	 * lies at y+4 across x to x+88.
	 */
	public static RockWide addRockWide(float x, float y, boolean keepDrawings) {
		RockWide p = new RockWide();

		p.setPosition(x, y);

		World.sLevel.getPlatforms().add(p);
		
		if (!keepDrawings) {
			Path pathA = new Path(x + 0, y + 4, x + 88, y + 4);
			pathA.setErasable(false);
			pathA.setVisible(false);
			Surface.getPathsPlayer().add(pathA);
		}

		Polygon polygon = new Polygon();

		polygon.addVertex(new Coordinate(x + 5, y + 7));
		polygon.addVertex(new Coordinate(x + 85, y + 7));
		polygon.addVertex(new Coordinate(x + 85, y + 27));
		polygon.addVertex(new Coordinate(x + 5, y + 27));

		polygon.setVisibility(false);

		World.sLevel.getPolygons().add(polygon);

		return p;
	}

	/**
	 * A RockTall gets a rectangle 45 wide from y+7 down to y+195, with the optional path at y+4
	 * from x to x+44.
	 */
	public static RockTall addRockTall(float x, float y, boolean keepDrawings) {
		RockTall p = new RockTall();

		p.setPosition(x, y);

		World.sLevel.getPlatforms().add(p);
		
		if (!keepDrawings) {
			Path pathA = new Path(x + 0, y + 4, x + 44, y + 4);
			pathA.setErasable(false);
			pathA.setVisible(false);
			Surface.getPathsPlayer().add(pathA);
		}

		Polygon polygon = new Polygon();

		polygon.addVertex(new Coordinate(x + 0, y + 7));
		polygon.addVertex(new Coordinate(x + 45, y + 7));
		polygon.addVertex(new Coordinate(x + 45, y + 195));
		polygon.addVertex(new Coordinate(x + 0, y + 195));

		polygon.setVisibility(false);

		World.sLevel.getPolygons().add(polygon);

		return p;
	}

	/**
	 * The polygon spans y+5 to y+190 and 45 wide; the keepDrawings argument is not read here.
	 */
	public static RockTallInverse addRockTallInverse(float x, float y,
			boolean keepDrawings) {
		RockTallInverse p = new RockTallInverse();

		p.setPosition(x, y);

		World.sLevel.getPlatforms().add(p);

		Polygon polygon = new Polygon();

		polygon.addVertex(new Coordinate(x + 0, y + 190));
		polygon.addVertex(new Coordinate(x + 45, y + 190));
		polygon.addVertex(new Coordinate(x + 45, y + 5));
		polygon.addVertex(new Coordinate(x + 0, y + 5));

		polygon.setVisibility(false);

		World.sLevel.getPolygons().add(polygon);

		return p;
	}

	/**
	 * Builds a triangle on base (startX, startY) to (startX+width, startY) with its apex height
	 * units toward smaller y. For startX=0, startY=100, width=40, height=30 the vertices are
	 * (0,100), (20,70), (40,100).
	 */
	public static Polygon addTriangle(float startX, float startY, float width,
			float height, boolean keepDrawings) {
		Polygon polygon = new Polygon();

		polygon.addVertex(new Coordinate(startX, startY));
		polygon.addVertex(new Coordinate(startX + width / 2, startY - height));
		polygon.addVertex(new Coordinate(startX + width, startY));

		if (!keepDrawings) {
			// The left path follows the left slope shifted 3 left and ending 2 past the apex, so
			// with the example above it runs from (-3,100) to (17,68).
			Path pathA = new Path(startX - 3, startY, startX
					+ width / 2 - 3, startY - height - 2);
			pathA.setErasable(false);
			pathA.setVisible(false);
			Surface.getPathsPlayer().add(pathA);
			// The right path mirrors it, shifted 2 right: in the example from (22,68) to (42,100).
			Path pathB = new Path(startX
					+ width / 2 + 2, startY - height - 2, startX + width + 2,
					startY);
			pathB.setErasable(false);
			pathB.setVisible(false);
			Surface.getPathsPlayer().add(pathB);
		}

		World.sLevel.getPolygons().add(polygon);

		return polygon;
	}

	/**
	 * Builds three square steps of side lengthUnit, climbing toward smaller y as x grows, closed
	 * by a vertical edge at the right and the base back to the start.
	 */
	public static Polygon addStairs(float startX, float startY,
			float lengthUnit, boolean keepDrawings) {
		// Steps are square, so rise equals run.
		float heightUnit = lengthUnit;

		Polygon polygon = new Polygon();

		// With startX=0, startY=100, lengthUnit=20 the vertices 1 to 8 are (0,100), (0,80),
		// (20,80), (20,60), (40,60), (40,40), (60,40), (60,100).
		polygon.addVertex(new Coordinate(startX, startY)); // 1
		polygon.addVertex(new Coordinate(startX, startY - heightUnit)); // 2
		polygon.addVertex(new Coordinate(startX + lengthUnit, startY
				- heightUnit)); // 3
		polygon.addVertex(new Coordinate(startX + lengthUnit, startY
				- heightUnit - heightUnit)); // 4
		polygon.addVertex(new Coordinate(startX + lengthUnit + lengthUnit,
				startY - heightUnit - heightUnit)); // 5
		polygon.addVertex(new Coordinate(startX + lengthUnit + lengthUnit,
				startY - heightUnit - heightUnit - heightUnit)); // 6
		polygon.addVertex(new Coordinate(
				startX + lengthUnit + lengthUnit + lengthUnit, startY
						- heightUnit - heightUnit - heightUnit)); // 7
		polygon.addVertex(new Coordinate(startX + lengthUnit + lengthUnit
				+ lengthUnit, startY)); // 8

		World.sLevel.getPolygons().add(polygon);

		// One path per tread, each 2 above it; in the example at y=78 over x 0..20, y=58 over
		// 20..40 and y=38 over 40..60.
		if (!keepDrawings) {
			Path pathB = new Path(startX, startY - heightUnit - 2,
					startX + lengthUnit, startY - heightUnit - 2);
			pathB.setErasable(false);
			pathB.setVisible(false);
			Surface.getPathsPlayer().add(pathB);
			Path pathC = new Path(startX + lengthUnit, startY - heightUnit
					- heightUnit - 2, startX + lengthUnit + lengthUnit, startY
					- heightUnit - heightUnit - 2);
			pathC.setErasable(false);
			pathC.setVisible(false);
			Surface.getPathsPlayer().add(pathC);
			Path pathD = new Path(startX + lengthUnit + lengthUnit, startY
					- heightUnit - heightUnit - heightUnit - 2, startX
					+ lengthUnit + lengthUnit + lengthUnit, startY - heightUnit
					- heightUnit - heightUnit - 2);
			pathD.setErasable(false);
			pathD.setVisible(false);
			Surface.getPathsPlayer().add(pathD);
		}

		return polygon;
	}

	/**
	 * The rectangle extends width and height from the start corner; only its startY edge gets a
	 * path, 2 units off it.
	 */
	public static Polygon addRectangle(float startX, float startY,
			float width, float height, boolean keepDrawings) {
		Polygon polygon = new Polygon();

		polygon.addVertex(new Coordinate(startX, startY));
		polygon.addVertex(new Coordinate(startX + width, startY));
		polygon.addVertex(new Coordinate(startX + width, startY + height));
		polygon.addVertex(new Coordinate(startX, startY + height));

		World.sLevel.getPolygons().add(polygon);

		if (!keepDrawings) {
			Path pathA = new Path(startX, startY - 2,
					startX + width, startY - 2);
			pathA.setErasable(false);
			pathA.setVisible(false);
			Surface.getPathsPlayer().add(pathA);
		}

		return polygon;
	}

	/**
	 * Mirror of addStairs: the tallest step is at the left, so the outline falls toward larger y
	 * as x grows.
	 */
	public static Polygon addStairsRightFace(float startX, float startY,
			float lengthUnit, boolean keepDrawings) {
		float heightUnit = lengthUnit;

		Polygon polygon = new Polygon();

		// With startX=0, startY=100, lengthUnit=20 the vertices are (0,100), (0,40), (20,40),
		// (20,60), (40,60), (40,80), (60,80), (60,100).
		polygon.addVertex(new Coordinate(startX, startY)); // 1
		polygon.addVertex(new Coordinate(startX, startY - heightUnit - heightUnit - heightUnit)); // 2
		polygon.addVertex(new Coordinate(startX + lengthUnit, startY
				- heightUnit - heightUnit - heightUnit)); // 3
		polygon.addVertex(new Coordinate(startX + lengthUnit, startY
				- heightUnit - heightUnit)); // 4
		polygon.addVertex(new Coordinate(startX + lengthUnit + lengthUnit,
				startY - heightUnit - heightUnit)); // 5
		polygon.addVertex(new Coordinate(startX + lengthUnit + lengthUnit,
				startY - heightUnit)); // 6
		polygon.addVertex(new Coordinate(
				startX + lengthUnit + lengthUnit + lengthUnit, startY
						- heightUnit)); // 7
		polygon.addVertex(new Coordinate(startX + lengthUnit + lengthUnit
				+ lengthUnit, startY)); // 8

		World.sLevel.getPolygons().add(polygon);

		if (!keepDrawings) {
			// Paths are added right to left, each 2 above its tread; in the example at y=78 over
			// 40..60, y=58 over 20..40, then y=38 over 0..20.
			Path pathD = new Path(startX + lengthUnit + lengthUnit, startY
					- heightUnit - 2, startX + lengthUnit + lengthUnit
					+ lengthUnit, startY - heightUnit - 2);
			pathD.setErasable(false);
			pathD.setVisible(false);
			Surface.getPathsPlayer().add(pathD);
			Path pathC = new Path(startX + lengthUnit, startY - heightUnit
					- heightUnit - 2, startX + lengthUnit + lengthUnit, startY
					- heightUnit - heightUnit - 2);
			pathC.setErasable(false);
			pathC.setVisible(false);
			Surface.getPathsPlayer().add(pathC);
			Path pathB = new Path(startX, startY - heightUnit - heightUnit
					- heightUnit - 2, startX + lengthUnit, startY - heightUnit
					- heightUnit - heightUnit - 2);
			pathB.setErasable(false);
			pathB.setVisible(false);
			Surface.getPathsPlayer().add(pathB);
		}

		return polygon;
	}

	/**
	 * Seven-vertex rock outline whose start vertex is its left top corner; unlike the rock units
	 * no setVisibility call is made and no platform is added.
	 */
	public static Polygon addRockBigOutline(float startX, float startY, boolean keepDrawings) {
		Polygon polygon = new Polygon();

		polygon.addVertex(new Coordinate(startX, startY));
		polygon.addVertex(new Coordinate(startX + 50, startY - 15));
		polygon.addVertex(new Coordinate(startX + 110, startY + 5));
		polygon.addVertex(new Coordinate(startX + 125, startY + 45));
		polygon.addVertex(new Coordinate(startX + 90, startY + 100));
		polygon.addVertex(new Coordinate(startX + 15, startY + 90));
		polygon.addVertex(new Coordinate(startX - 10, startY + 25));

		World.sLevel.getPolygons().add(polygon);
		
		if (!keepDrawings) {
			// Two paths trace the outline's first two edges 2 units above them, from the start via
			// (startX+50, startY-17) to (startX+110, startY+3).
			Path pathA = new Path(startX - 0, startY - 2, startX + 50, startY - 17);
			pathA.setErasable(false);
			pathA.setVisible(false);
			Surface.getPathsPlayer().add(pathA);

			Path pathB = new Path(startX + 50, startY - 17, startX + 110, startY + 3);
			pathB.setErasable(false);
			pathB.setVisible(false);
			Surface.getPathsPlayer().add(pathB);
		}

		return polygon;
	}

	/**
	 * Six-vertex outline reaching 30 units left and 35 right of the start point, which is its top
	 * vertex.
	 */
	public static Polygon addRockSmallOutline(float startX, float startY, boolean keepDrawings) {
		Polygon polygon = new Polygon();

		polygon.addVertex(new Coordinate(startX, startY));
		polygon.addVertex(new Coordinate(startX + 30, startY + 10));
		polygon.addVertex(new Coordinate(startX + 35, startY + 27));
		polygon.addVertex(new Coordinate(startX + 22, startY + 45));
		polygon.addVertex(new Coordinate(startX - 20, startY + 45));
		polygon.addVertex(new Coordinate(startX - 30, startY + 20));

		World.sLevel.getPolygons().add(polygon);
		
		if (!keepDrawings) {
			// The paths cover the two edges meeting at the start vertex, 2 units above them: from
			// (startX-30, startY+18) up to (startX, startY-2), then down to (startX+30, startY+8).
			Path pathA = new Path(startX - 30, startY + 18, startX + 0, startY - 2);
			pathA.setErasable(false);
			pathA.setVisible(false);
			Surface.getPathsPlayer().add(pathA);

			Path pathB = new Path(startX - 0, startY - 2, startX + 30, startY + 8);
			pathB.setErasable(false);
			pathB.setVisible(false);
			Surface.getPathsPlayer().add(pathB);
		}

		return polygon;
	}
}
