/*
 * Lays out level 18: a tall rock carrying the exit, a low wide rock under the hero and a higher
 * wide rock carrying the key, with two falling stones between them. createLevelItems runs the base
 * class's version before initializeLevel. The exit and key both use the shoe collectable type, and
 * the draw hooks are empty.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Stone;

public class Level_018 extends Level {

	private static final int LEVEL_INDEX = 18;
	
	public Level_018(Context context) 
	{
		super(context);
	}
	
	@Override
	protected boolean hasLevelKey() 
	{
		return true;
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
		float x = 90;
		float y = 110;
		PolygonFactory.addRockTall(x, y, keepDrawings);
		
		x = 140;
		y = 190;
		PolygonFactory.addRockWide(x, y, keepDrawings);
		
		x = 350;
		y = 110;
		PolygonFactory.addRockWide(x, y, keepDrawings);
		
		//place exit over the tall rock
		mExit.setPosition(115, 95);
		mExit.setCollectableType(KeyCollect.COLLECT_SHOE);

		//place key over right box
		mKeyCollect.setPosition(400, 100);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_SHOE);
		
		// The first stone uses the three-argument getStone, while the second passes 500 as a
		// fourth argument. Both start at y -15, with reoccur intervals of 1200 and 900.
		Stone fast_rock = getStone(250, -15, true);
		fast_rock.setReoccurInterval(1200);
		mSpinners.add(fast_rock);
		
		Stone slower_rock = getStone(320, -15, true, 500);
		slower_rock.setReoccurInterval(900);
		mSpinners.add(slower_rock);
		
		mHero.setPosition(200, 180);
	}

	@Override
	protected void beforeDraw(Canvas canvas) 
	{
		// nothing to do
	}
	
	@Override
	protected void afterDraw(Canvas canvas) 
	{
		// nothing to do
	}
}
