/*
 * Hides a view with GONE, so it also gives up its layout space.
 */
package com.raltedex.library.utils;

import android.view.View;

public class SDViewUtil {

	public static void hide(View view) {
		view.setVisibility(View.GONE);
	}
}
