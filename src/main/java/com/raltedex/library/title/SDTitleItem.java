/*
 * A centered TextView used as a title-bar cell; setTextBot simply sets its text.
 */
package com.raltedex.library.title;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class SDTitleItem extends TextView {

	public SDTitleItem(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
	}

	public void setTextBot(String text) {
		setText(text);
	}
}
