/*
 * Builds level 30 from six wide rocks, three scissors and one saw, then places the hero and exit.
 * It sets no collectable type on the exit, places no key and does not override hasLevelKey, so
 * those stay as the base class leaves them. createLevelItems runs the base setup before
 * initializeLevel.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.graphics.Canvas;

import com.beldenia.ad.lms.PolygonFactory;
import com.beldenia.ad.lms.Route;
import com.beldenia.ad.lms.units.Scissor;

public class Level_030 extends Level {
	private static final int LEVEL_INDEX = 30;

	public Level_030 (Context context) {
		super(context); 
	}

	@Override
	public int getLevelIndex() {
		return LEVEL_INDEX;
	}
	
	@Override
	public void createLevelItems(boolean keepDrawings) {
		super.createLevelItems(keepDrawings);
		this.initializeLevel(keepDrawings);
	}	

	@Override
	protected void initializeLevel(boolean keepDrawings) {
		// The top row steps 95 in x from 0 to 190, skips 285, and resumes at 350 and 445.
		PolygonFactory.addRockWide(0, 105, keepDrawings);
		PolygonFactory.addRockWide(95, 105, keepDrawings);
		PolygonFactory.addRockWide(190, 105, keepDrawings);
		
		PolygonFactory.addRockWide(350, 105, keepDrawings);		
		PolygonFactory.addRockWide(445, 105, keepDrawings);
		
		PolygonFactory.addRockWide(80, 210, keepDrawings);
		
		mHero.setPosition(125, 78);

		mExit.setPosition(100, 195);
		
		Route sawRoute1 = new Route();
		sawRoute1.addStop(60, 150);
		sawRoute1.addStop(140, 150);		
		sawRoute1.addStop(140, 240);		
		sawRoute1.addStop(60, 240);		
		sawRoute1.setRouteType(Route.ROUTE_TYPE_LOOP);
		// This scissor starts at (60, 140), 10 above its first stop (60, 150). It loops around a
		// rectangle 80 wide and 90 tall.
		mSpinners.add(getScissor(60, 140, true, sawRoute1));
		
		Route sawRoute2 = new Route();
		sawRoute2.addStop(0, 75);
		sawRoute2.addStop(250, 75);		
		sawRoute2.setRouteType(Route.ROUTE_TYPE_LOOP);
		Scissor scissor2 = getScissor(0, 75, true, sawRoute2);
		// Only this scissor has its speed set, to 6. It sweeps y = 75 from x = 0 to 250, and the
		// third scissor covers 400 to 480 on the same line.
		scissor2.setSpeed(6);
		mSpinners.add(scissor2);

		Route sawRoute3 = new Route();
		sawRoute3.addStop(480, 75);
		sawRoute3.addStop(400, 75);		
		sawRoute3.setRouteType(Route.ROUTE_TYPE_LOOP);
		mSpinners.add(getScissor(480, 75, true, sawRoute3));

		Route sawRoute4 = new Route();
		sawRoute4.addStop(240, 210);
		sawRoute4.addStop(300, 210);
		sawRoute4.setRouteType(Route.ROUTE_TYPE_LOOP);
		// The saw starts at (275, 145), 65 above its route along y = 210 and between that route's
		// stops at x = 240 and 300.
		mSpinners.add(getSaw(275, 145, true, sawRoute4));		
	}

	@Override
	protected void beforeDraw(Canvas canvas) {
	}

	@Override
	protected void afterDraw(Canvas canvas) {
	}	
}
