/*
 * A settings item built from three TextViews, each created in the constructor with 20px left
 * padding. Index 0 holds the title text and its left icon, index 1 the subtitle and index 2 a tip,
 * so the setters work at any time after construction.
 */
package com.raltedex.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SDSimpleSetItem extends LinearLayout {

	private TextView[] mTvs = new TextView[3];

	public SDSimpleSetItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		for (int i = 0; i < mTvs.length; i++) {
			mTvs[i] = new TextView(context);
			mTvs[i].setPadding(20, 0, 0, 0);
			addView(mTvs[i]);
		}
	}

	public void setImageTitle(int resId) {
		mTvs[0].setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
	}

	public void setTextTitle(String text) {
		mTvs[0].setText(text);
	}

	public void setTextTitleSub(String text) {
		mTvs[1].setText(text);
	}

	public void setTextTip(String text) {
		mTvs[2].setText(text);
	}
}
