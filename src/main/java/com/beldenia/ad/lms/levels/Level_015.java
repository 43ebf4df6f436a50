/*
 * Lays out level 15 as a row of five small rocks at one height, with four falling stones over the
 * spaces between them. createLevelItems runs the base class's version first and then
 * initializeLevel. initializeLevel places the rocks through PolygonFactory, adds the stones to
 * mSpinners, and positions the hero, exit and key. It gives the exit and key the same emerald
 * collectable type. The draw hooks do nothing.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.units.KeyCollect;
import com.beldenia.ad.lms.units.Stone;

public class Level_015 extends Level {

	private static final int LEVEL_INDEX = 15;
	
	public Level_015(Context context) 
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
		// Rock x positions step by gap from first: 25, 125, 225, 325, 425, all at height 140.
		float first = 25;
		float gap = 100;
		float second = first + gap;
		float third = first + (gap*2);
		float fourth = first + (gap*3);
		float fifth = first + (gap*4);
		float platformHeight = 140;

		PolygonFactory.addRockSmall(first, platformHeight, keepDrawings);
		PolygonFactory.addRockSmall(second, platformHeight, keepDrawings);
		PolygonFactory.addRockSmall(third, platformHeight, keepDrawings);
		PolygonFactory.addRockSmall(fourth, platformHeight, keepDrawings);
		PolygonFactory.addRockSmall(fifth, platformHeight, keepDrawings);
		
		// Stones sit at multiples of gap (100, 200, 300, 400), each 75 right of a rock's x, and
		// all start at y -15. The fourth argument and reoccur interval differ for each stone:
		// 500/1200, 1000/1600, 200/900 and 780/1050.
		Stone spinning_rock = getStone(gap, -15, true, 500);
		spinning_rock.setReoccurInterval(1200);
		mSpinners.add(spinning_rock);

		Stone spinning_rock1 = getStone(gap*2, -15, true, 1000);
		spinning_rock1.setReoccurInterval(1600);
		mSpinners.add(spinning_rock1);

		Stone spinning_rock2 = getStone(gap*3, -15, true, 200);
		spinning_rock2.setReoccurInterval(900);
		mSpinners.add(spinning_rock2);

		Stone spinning_rock3 = getStone(gap*4, -15, true, 780);
		spinning_rock3.setReoccurInterval(1050);
		mSpinners.add(spinning_rock3);
		
		//set hero on the first rock square
		mHero.setPosition(60, 100);
		
		//place exit on final rock square
		mExit.setPosition(450, 125);
		mExit.setCollectableType(KeyCollect.COLLECT_EMERALD);
		
		//place key collect on middle rock square
		mKeyCollect.setPosition(250, 125);
		mKeyCollect.setCollectableType(KeyCollect.COLLECT_EMERALD);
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
