/*
 * A send-code button that counts down after a code is sent. A click only tells the listener, which
 * calls startTickWork; this disables the button and shows the seconds left until it re-enables
 * with the send label. run updates the view and reposts itself every second, and stopTickWork
 * cancels pending runs and resets at once.
 */
package com.raltedex.library.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class SDSendValidateButton extends TextView implements View.OnClickListener, Runnable {

	private int mBackgroundEnableResId;
	private int mBackgroundDisableResId;
	private int mDisableTime = 60;
	private int mCurrentDisableTime;
	private SDSendValidateButtonListener mListener;

	public SDSendValidateButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(this);
		// One non-ticking step makes the button start out enabled with its send label, without
		// calling the listener.
		stopTickWork();
	}

	public void setmBackgroundEnableResId(int resId) {
		this.mBackgroundEnableResId = resId;
		setBackgroundResource(resId);
	}

	public void setmBackgroundDisableResId(int resId) {
		this.mBackgroundDisableResId = resId;
	}

	public void setmListener(SDSendValidateButtonListener listener) {
		this.mListener = listener;
	}

	public void setmDisableTime(int disableTime) {
		this.mDisableTime = disableTime;
	}

	public int getCurrentDisableTime() {
		return mCurrentDisableTime;
	}

	@Override
	public void onClick(View v) {
		mListener.onClickSendValidateButton();
	}

	public void startTickWork() {
		// The extra 1 covers run's decrement: with 60, the first run shows "60秒", and the 61st
		// run, 60 seconds later, re-enables the button.
		mCurrentDisableTime = mDisableTime + 1;
		run();
	}

	public void stopTickWork() {
		removeCallbacks(this);
		// 1 makes the next run reach 0, restoring the enabled look without posting another tick.
		mCurrentDisableTime = 1;
		run();
	}

	@Override
	public void run() {
		boolean ticking = --mCurrentDisableTime > 0;
		setEnabled(!ticking);
		setBackgroundResource(ticking ? mBackgroundDisableResId : mBackgroundEnableResId);
		setText(ticking ? mCurrentDisableTime + "秒" : "发送验证码");
		if (ticking) {
			mListener.onTick();
			postDelayed(this, 1000);
		}
	}

	public interface SDSendValidateButtonListener {
		public void onClickSendValidateButton();

		public void onTick();
	}
}
