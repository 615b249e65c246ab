/*
 * Keeps at most one progress dialog, replacing any earlier one, on the activity that BaseActivity
 * last resumed.
 */
package com.raltedex.library.dialog;

import android.app.Activity;
import android.app.ProgressDialog;

public class SDDialogManager {

	/** The activity in front, set by BaseActivity */
	public static Activity mActivity;
	private static ProgressDialog mProgressDialog;

	public static void showProgressDialog(String msg) {
		dismissProgressDialog();
		// A BaseActivity must have resumed first, or mActivity is null.
		mProgressDialog = ProgressDialog.show(mActivity, null, msg);
	}

	public static void dismissProgressDialog() {
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		}
	}
}
