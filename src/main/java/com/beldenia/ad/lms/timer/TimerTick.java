/*
 * Timer task that formats wall-clock time since construction or resetTimer as mm:ss each time it
 * runs; getTimerStr returns the last formatted value and getTimeElapsed returns live milliseconds.
 */
package com.beldenia.ad.lms.timer;

import java.util.TimerTask;

public class TimerTick extends TimerTask {
	private long mStartTime;
	private String mTimeStr;
	
	public TimerTick() {
		mStartTime = System.currentTimeMillis();
	}
	
	@Override
	public void run() {
		int rawSecs = (int) ((System.currentTimeMillis() - mStartTime) / 1000);
		int mins;
		int secs;
		// Split the elapsed seconds into minutes and seconds
		mins = rawSecs / 60;
		secs = rawSecs % 60;
		// Cap minutes at 59
		mins = Math.min(mins, 59);
		mTimeStr = String.format("%02d:%02d", mins, secs);
	}
	
	public String getTimerStr() {
		// Null until run has executed at least once.
		return mTimeStr;
	}
	
	public long getTimeElapsed() {
		return System.currentTimeMillis() - mStartTime;
	}
	
	public void resetTimer() {
		mStartTime = System.currentTimeMillis();
	}
}
