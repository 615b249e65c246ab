/*
 * Turns an entry into an Intent: TYPE_URL gives a view intent for data as a URI, and any other
 * type gives null.
 */
package com.raltedex.model.act;

import android.content.Intent;
import android.net.Uri;

public class Index_indexActModel {

	/** 网址: data is the address */
	public static final int TYPE_URL = 0;

	public static Intent createIntentByType(int type, String data, boolean fromIndex) {
		if (type == TYPE_URL) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(data));
		}
		return null;
	}
}
