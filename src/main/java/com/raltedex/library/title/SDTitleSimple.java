/*
 * A title bar with a middle text cell at child 0, which takes the spare width, and right-hand
 * cells made by initRightItem. A click on a right cell is reported to the listening Context with
 * the cell's index counted from the first right cell, so child 1 is index 0, as in getItemRight.
 */
package com.raltedex.library.title;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class SDTitleSimple extends LinearLayout implements View.OnClickListener {

	private SDTitleItem mTvMiddle;
	private SDTitleSimpleListener mListener;

	/** context: the activity that listens */
	public SDTitleSimple(Context context) {
		super(context);
		// The cast fails unless the context implements SDTitleSimpleListener, as BaseActivity
		// does.
		mListener = (SDTitleSimpleListener) context;
		mTvMiddle = new SDTitleItem(context);
		addView(mTvMiddle, new LayoutParams(0, 120, 1));
	}

	public void setMiddleTextTop(String text) {
		mTvMiddle.setText(text);
	}

	public void initRightItem(int count) {
		// Removes earlier right cells but keeps the middle cell; with only the middle cell
		// present, it removes nothing.
		removeViews(1, getChildCount() - 1);
		for (int i = 0; i < count; i++) {
			SDTitleItem item = new SDTitleItem(getContext());
			item.setOnClickListener(this);
			addView(item, 200, LayoutParams.MATCH_PARENT);
		}
	}

	@Override
	public void onClick(View v) {
		mListener.onCLickRight_SDTitleSimple((SDTitleItem) v, indexOfChild(v) - 1);
	}

	public SDTitleItem getItemRight(int index) {
		// Null when no such cell exists, e.g. index 0 before initRightItem.
		return (SDTitleItem) getChildAt(index + 1);
	}

	public interface SDTitleSimpleListener {
		public void onCLickRight_SDTitleSimple(SDTitleItem v, int index);
	}
}
