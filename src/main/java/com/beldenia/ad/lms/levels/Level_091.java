/*
 * Builds level 91. The hero starts on a short fixed platform at the right. Two rocks are added,
 * then three stones, each with its own reoccur interval. Three scissors follow one rectangular
 * looping route. A shoe key and the exit sit at the left. createLevelItems runs the base setup
 * first and then initializeLevel. The platform is added only when keepDrawings is false.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.Surface;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Path;
import com.beldenia.ad.lms.units.Stone;

public class Level_091 extends Level {

	private final static int LEVEL_INDEX = 91;
	public Level_091(Context context) {
		super(context);
	}
	@Override
	public int getLevelIndex() { return LEVEL_INDEX; }
	@Override
	public void createLevelItems(boolean keepDrawings) {
		super.createLevelItems(keepDrawings);
		initializeLevel(keepDrawings);
	}
	
	// << initializeLevel >> 
	@Override
	protected void initializeLevel(boolean keepDrawings) {		
		mHero.setPosition(500, 80);
		// The exit's collectable type is the same COLLECT_SHOE value given to the key further
		// down, so change both together.
		mExit.setCollectableType(KeyCollect.COLLECT_SHOE);

		// create platforms
		if (!keepDrawings)
		{
			Path p = new Path(480, 80, 530, 80);
			p.setErasable(false);
			p.setVisible(true);
			Surface.getPathsPlayer().add(p);
		}

		// create rocks
		PolygonFactory.addRockWide(-10, 220, keepDrawings);
		PolygonFactory.addRockBig(320, 100, keepDrawings);
		
		// stones
		Stone stone;
		stone = getStone(115, -20, true, 190);
		stone.setReoccurInterval(1200);
		mSpinners.add(stone);
		stone = getStone(300, -10, true, 320);
		stone.setReoccurInterval(1325);
		mSpinners.add(stone);
		stone = getStone(450, -40, true, 450);
		stone.setReoccurInterval(1539);
		mSpinners.add(stone);
			
		// scissors
		Route rt = new Route();
		rt.addStop(250, -20);
		rt.addStop(150, -20);
		rt.addStop(150, 280);
		rt.addStop(250, 280);
		rt.setRouteType(Route.ROUTE_TYPE_LOOP);
		// The first scissor takes rt itself and the next two take clones, so no two scissors share
		// one Route object; their start heights of -30, -120 and -210 are 90 apart, above the
		// route's first stop at y -20.
		mSpinners.add(getScissor(250, -30, true, rt));
		mSpinners.add(getScissor(250, -120, true, rt.clone()));
		mSpinners.add(getScissor(250, -210, true, rt.clone()));
		
		mKeyCollect.setPosition(200, 150);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_SHOE);
		mExit.setPosition(40, 200);		
	}
	
	// << draw & handling methods >> 
	@Override
	protected void beforeDraw(Canvas c) {
	}
	@Override
	protected void afterDraw(Canvas c) {
	}
	/**
	 * called to determine if the level has a key that must be collected
	 * @return true if the level has a key, otherwise false
	 */
	@Override
	protected boolean hasLevelKey() {
		return true;
	};
}
