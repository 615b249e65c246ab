/*
 * Shows a short toast through the Application context, so it needs no Activity.
 */
package com.raltedex.library.utils;

import android.widget.Toast;

import com.raltedex.app.AppHelper;

public class SDToast {

	public static void showToast(String text) {
		Toast.makeText(AppHelper.getApplication(), text, Toast.LENGTH_SHORT).show();
	}
}
