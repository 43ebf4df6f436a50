/*
 * Acts as the launch screen. On first run it asks the user to accept the licence and remembers the
 * answer in shared preferences. Once accepted, it fades in the logo and, after a fixed delay,
 * opens Main and finishes. Declining closes the activity. onDestroy drops the delayed switch if
 * the screen goes away first.
 */
package com.beldenia.ad.lms.screen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;

import com.beldenia.ad.lms.Config;
import com.beldenia.ad.lms.R;

public class Logo extends Activity {

	/**
	 * The delay is 3500 ms, so Main opens well before the 8000 ms hold animation ends.
	 */
	private final int LOGO_DISPLAY_LENGTH = 3500;

	private final Handler mHandler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// The same file name and key are written in the accept handler, so a stored true skips the
		// dialog on later launches.
		SharedPreferences prefs = getSharedPreferences("pref1", 1);
		boolean eulaAgreed = prefs.getBoolean("eula_agreed", false);

		if (!eulaAgreed) {
			displayEULA();
		} else {
			displayLogo();
		}
	}

	/**
	 * Displays the End User Licence Agreement.
	 */
	private void displayEULA() {
		final Context context = getApplicationContext();
		AlertDialog.Builder eulaDialg = new AlertDialog.Builder(this);
		
		// Not cancelable, so back cannot dismiss the dialog; only accept or decline leave it.
		eulaDialg.setCancelable(false);
		eulaDialg.setTitle(context.getString(R.string.eula_title));
		eulaDialg.setMessage(context.getString(R.string.eula_text));
		eulaDialg.setPositiveButton(context.getString(R.string.eula_accept),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						SharedPreferences prefs = getSharedPreferences("pref1", 1);
						SharedPreferences.Editor editor = prefs.edit();
						editor.putBoolean("eula_agreed", true);
						Config.EULA_AGREED = true;
						// The flag is committed before the logo is shown, so it is stored even if
						// the user leaves during the logo.
						editor.commit();
						displayLogo();
					}
				});
		eulaDialg.setNegativeButton(context.getString(R.string.eula_cancel),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				}).show();
	}

	/**
	 * Displays the logo.
	 */
	private void displayLogo() {
		setContentView(R.layout.logo);

		// Both animations start at time 0. The first fades from 0 to 1 over 1000 ms, while the
		// second holds alpha at 1, so the logo fades in and then stays fully visible.
		Animation animAlpha1 = new AlphaAnimation(0, 1);
		Animation animAlpha2 = new AlphaAnimation(1, 1);
		animAlpha1.setDuration(1000);
		animAlpha2.setDuration(8000);

		AnimationSet animSet = new AnimationSet(true);
		animSet.addAnimation(animAlpha1);
		animSet.addAnimation(animAlpha2);

		ImageView logoImage = (ImageView) findViewById(R.id.logo);
		logoImage.startAnimation(animSet);

		// After 3500 ms this opens Main and finishes, so back from Main does not return to the
		// logo. Leaving the logo before then cancels it in onDestroy.
		mHandler.postDelayed(new Runnable() {
			public void run() {
				Intent mainIntent = new Intent(Logo.this, Main.class);
				Logo.this.startActivity(mainIntent);
				Logo.this.finish();
			}
		}, LOGO_DISPLAY_LENGTH);
	}

	@Override
	protected void onDestroy() {
		// A null token removes every callback and message posted to this handler.
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
