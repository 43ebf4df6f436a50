package com.admob.android.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the AdMob banner view. The ad service can't be had here, so this is a plain view
 * that keeps the banner's place in the layouts and fetches no ads.
 */
public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AdView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * The real view asks the ad network for a new banner; with no network there is none to ask.
	 */
	public void requestFreshAd() {
	}
}
