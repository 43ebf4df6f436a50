package com.beldenia.ad.lms;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.beldenia.ad.lms.screen.Play;

public abstract class Dialog {

	/**
	 * True from progressStart until progressStop, whether or not a dialog was shown.
	 */
	private static boolean sIsInProgress = false;

	public static ProgressDialog sProgressDialog = null;

	/**
	 * Displays a progress dialog.
	 * 
	 * @param title
	 *            The title of the dialog.
	 * @param message
	 *            The message of the dialog.
	 * @param isCancelable
	 *            When true, user will be able to cancel.
	 * @param context
	 *            Context of the Dialog.
	 */
	public static void progressStart(String title, String message,
			boolean isCancelable, Context context) {
		// Indeterminate spinner; isCancelable controls whether back can dismiss it.
		sProgressDialog = ProgressDialog.show(context, title, message, true,
				isCancelable);
		sIsInProgress = true;
	}

	/**
	 * Stops the progress dialog.
	 */
	public static void progressStop() {
		// sProgressDialog keeps its reference after dismissal, so a later stop dismisses the same
		// dialog again.
		sIsInProgress = false;
		if (sProgressDialog != null) {
			sProgressDialog.dismiss();
		}
	}

	/**
	 * Checks if Progress is currently in progress.
	 * 
	 * @return True it is.
	 */
	public static boolean isInProgress() {
		return sIsInProgress;
	}

	/**
	 * Displays a popup window indicating that this user cannot finish the
	 * game.
	 */
	public static void popupExitGamePlay(Context context) {

		// context must be a Play activity, because both button handlers cast it when clicked.
		View popupLayout = LayoutInflater.from(context).inflate(
				R.layout.dialog_popup_cannot_continue_game, null);
		AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		dialog.setTitle(context.getString(R.string.exit_game_play_title));
		dialog.setView(popupLayout);

		// The negative button leaves for the main menu; the positive one resumes play.
		dialog.setNegativeButton(R.string.exit_game_play_main_menu,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int whichButton) {
						((Play) context).toMainMenu();
					}
				});
		dialog.setPositiveButton(R.string.exit_game_play_cancel,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int whichButton) {
						((Play) context).continueGame();
					}
				}).show();
	}

}
