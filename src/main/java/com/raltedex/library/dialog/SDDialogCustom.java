/*
 * A dialog stacking a title, optional custom views and the cancel and confirm buttons in one
 * vertical LinearLayout. A click on confirm, matched by identity, goes to onClickConfirm, and a
 * click on any other view goes to onClickCancel. The dialog then dismisses unless
 * setmDismissAfterClick(false) was called, and every dismiss also calls onDismiss. A listener must
 * be set before any click or dismiss, because each of these paths calls it.
 */
package com.raltedex.library.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SDDialogCustom extends Dialog implements View.OnClickListener {

	protected Activity mActivity;
	private LinearLayout mLlContent;
	private TextView mTvTitle;
	public Button mBtnCancel;
	public Button mBtnConfirm;
	private boolean mDismissAfterClick = true;
	private SDDialogCustomListener mListener;

	public SDDialogCustom(Activity activity) {
		super(activity);
		this.mActivity = activity;
		mLlContent = new LinearLayout(activity);
		mLlContent.setOrientation(LinearLayout.VERTICAL);
		mTvTitle = new TextView(activity);
		mLlContent.addView(mTvTitle);
		mBtnCancel = addButton("取消");
		mBtnConfirm = addButton("确定");
		setContentView(mLlContent);
	}

	private Button addButton(String text) {
		Button button = new Button(mActivity);
		button.setText(text);
		button.setOnClickListener(this);
		mLlContent.addView(button);
		return button;
	}

	public void setCustomView(View view) {
		// Index 1 puts the view just below the title and above the buttons; a later view goes
		// above earlier ones.
		mLlContent.addView(view, 1);
	}

	public void setmDismissAfterClick(boolean dismissAfterClick) {
		this.mDismissAfterClick = dismissAfterClick;
	}

	public void setTextConfirm(String text) {
		mBtnConfirm.setText(text);
	}

	public void setTextTitle(String text) {
		mTvTitle.setText(text);
	}

	public void setmListener(SDDialogCustomListener listener) {
		this.mListener = listener;
	}

	@Override
	public void onClick(View v) {
		if (v == mBtnConfirm) {
			mListener.onClickConfirm(v, this);
		} else {
			mListener.onClickCancel(v, this);
		}
		if (mDismissAfterClick) {
			dismiss();
		}
	}

	@Override
	public void dismiss() {
		super.dismiss();
		mListener.onDismiss(this);
	}

	public interface SDDialogCustomListener {
		public void onClickConfirm(View v, SDDialogCustom dialog);

		public void onClickCancel(View v, SDDialogCustom dialog);

		public void onDismiss(SDDialogCustom dialog);
	}
}
