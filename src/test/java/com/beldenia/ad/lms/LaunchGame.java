/*
 * Starts the app the way the launcher would, under Robolectric, and prints each step. It resolves
 * the package's launch intent, builds that activity, prints the newest alert dialog with its
 * title, message and both button labels, and taps the positive one. It then runs the main looper
 * for 3.5 s and builds the activity the first one started, printing every shown view with an app
 * id. The order matters: getNextStartedActivity is read only after the tap and the delay.
 */
package com.beldenia.ad.lms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: opens the game as Android's launcher does on a fresh install, through the activity
 * that the manifest names MAIN/LAUNCHER, and prints what shows. Not one of the tests; README says
 * how to run it.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchGame {

	@Test
	public void launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The launch intent's component is the class the manifest marks as the launcher entry,
		// printed before it is built.
		System.out.println("Launcher starts " + launch.getComponent().getClassName());
		Activity first = start(launch);

		// Robolectric records every AlertDialog shown, and the newest is taken as the one the
		// first screen opened.
		AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("Dialog: " + shadowOf(eula).getTitle());
		System.out.println("  " + shadowOf(eula).getMessage());
		System.out.println("  [" + eula.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "] ["
				+ eula.getButton(DialogInterface.BUTTON_NEGATIVE).getText() + "]");

		System.out.println("Tapping " + eula.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		eula.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the main looper's work that falls due within 3.5 s of Robolectric time, so starts
		// that the tap delays can happen before the next started activity is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));

		Activity main = start(shadowOf(first).getNextStartedActivity());
		System.out.println("Shows " + main.getLocalClassName() + ":");
		print(main.getWindow().getDecorView(), main);
	}

	@SuppressWarnings("unchecked")
	private static Activity start(Intent intent) throws ClassNotFoundException {
		// The intent's component names the activity class; setup runs create, start, post-create,
		// resume and visible, so the views have a size when printed.
		Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Every shown view that has an id of the game. */
	private static void print(View view, Activity activity) {
		// Ids whose top byte is 0x7f come from the app's own resources, so framework views and
		// views without an id are skipped; isShown also needs every parent to be visible.
		if (view.getId() > 0 && (view.getId() >>> 24) == 0x7f && view.isShown()) {
			System.out.println("  " + activity.getResources().getResourceEntryName(view.getId()) + " ("
					+ view.getClass().getSimpleName() + ", " + view.getWidth() + "x" + view.getHeight() + ")");
		}
		// Depth first in child order, so the printout follows the view tree.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), activity);
			}
		}
	}
}
