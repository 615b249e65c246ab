/*
 * Non-cancelable dialog that binds a mobile number by SMS code. The send-code button checks the
 * entered number, asks the server for a code and starts its countdown with the server's remaining
 * wait time. Submit checks the number saved at send time and the typed code, then calls
 * requestBindMobile. Only a response with status 1 reaches BindPhoneDialogListener.onSuccess.
 * Clicks never dismiss the dialog on their own, so the listener's owner must dismiss it.
 */
package com.raltedex.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.raltedex.common.CommonInterface;
import com.raltedex.library.customview.SDSendValidateButton;
import com.raltedex.library.dialog.SDDialogCustom;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.listener.BaseRequestListener;
import com.raltedex.model.act.Sms_send_sms_codeActModel;
import com.raltedex.model.act.User_dologinActModel;
import com.raltedex.o2o.miguo.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

public class BindPhoneDialog extends SDDialogCustom {

	/**
	 * Caller-side listener. The setter below overloads the inherited setmListener that takes an
	 * SDDialogCustomListener, which initDialog uses for the button callbacks.
	 */
	private BindPhoneDialogListener mListener;

	public void setmListener(BindPhoneDialogListener mListener) {
		this.mListener = mListener;
	}

	/** 手机号 */
	public EditText mEtMobile;
	/** 验证码 */
	public EditText mEtCode;
	/** 发送验证码 */
	public SDSendValidateButton mSvbSendCode;

	public BindPhoneDialog(Activity activity) {
		super(activity);
		initDialog();
	}

	private void initDialog() {
		View view = mActivity.getLayoutInflater().inflate(
				R.layout.dialog_bind_phone, null);
		this.setCustomView(view);
		// Submit must stay open while validation or the request fails, which is why the owner
		// closes the dialog from the listener callbacks.
		setmDismissAfterClick(false);// 点击按钮后不会自动消失
		setTextConfirm("提交");
		setTextTitle("绑定手机号");
		setCancelable(false);// 不能取消

		mEtMobile = view.findViewById(R.id.cet_mobile);
		mEtCode = view.findViewById(R.id.cet_code);
		mSvbSendCode = view.findViewById(R.id.svb_send_code);
		initSDSendValidateButton();

		setmListener(new SDDialogCustom.SDDialogCustomListener() {

			@Override
			public void onDismiss(SDDialogCustom dialog) {

			}

			@Override
			public void onClickConfirm(View v, SDDialogCustom dialog) {
				clickSubmit();
			}

			@Override
			public void onClickCancel(View v, SDDialogCustom dialog) {
				// A null listener leaves the non-cancelable dialog on screen after a cancel click.
				if (mListener != null) {
					mListener.onCancel(BindPhoneDialog.this);
				}
			}
		});
	}

	protected void clickSubmit() {
		if (validateParams()) {
			CommonInterface.requestBindMobile(mStrMobile, mStrCode,
					new BaseRequestListener<User_dologinActModel>() {
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo,
								User_dologinActModel actModel) {
							// A status other than 1, or a missing listener, leaves the dialog open
							// with no message. disableTime passes the button's remaining countdown
							// on to the caller.
							if (actModel.getStatus() == 1 && mListener != null) {
								mListener.onSuccess(mStrMobile, mStrCode,
										mSvbSendCode.getCurrentDisableTime(),
										BindPhoneDialog.this);
							}
						}

						@Override
						public void onStart() {
							SDDialogManager.showProgressDialog("请稍候...");
						}

						@Override
						public void onFinish() {
							SDDialogManager.dismissProgressDialog();
						}

						@Override
						public void onFailure(HttpException error, String msg) {
						}
					});
		}
	}

	/**
	 * Set only when the send-code button is clicked, so submit uses that number even if the mobile
	 * field is edited afterwards.
	 */
	private String mStrMobile;
	private String mStrCode;

	private boolean validateParams() {
		// 手机号在点击发送验证码时获取
		if (TextUtils.isEmpty(mStrMobile)) {
			SDToast.showToast("手机号不能为空");
			return false;
		} else {
			mStrCode = mEtCode.getText().toString();
			if (TextUtils.isEmpty(mStrCode)) {
				SDToast.showToast("验证码不能为空");
				return false;
			}
			return true;
		}
	}

	private void initSDSendValidateButton() {
		mSvbSendCode.setmBackgroundEnableResId(R.drawable.layer_main_color_corner_normal);
		mSvbSendCode.setmBackgroundDisableResId(R.drawable.layer_main_color_corner_press);
		mSvbSendCode
				.setmListener(new SDSendValidateButton.SDSendValidateButtonListener() {

					@Override
					public void onTick() {
					}

					@Override
					public void onClickSendValidateButton() {
						mStrMobile = mEtMobile.getText().toString();
						if (TextUtils.isEmpty(mStrMobile)) {
							SDToast.showToast("请输入手机号码");
							mEtMobile.requestFocus();
						} else if (mStrMobile.length() != 11) {
							SDToast.showToast("请输入11位的手机号码");
							mEtMobile.requestFocus();
						} else {
							requestValidateCode();
						}
					}
				});
	}

	private void requestValidateCode() {
		CommonInterface.requestValidateCode(mStrMobile,
				1,
				new BaseRequestListener<Sms_send_sms_codeActModel>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo,
							Sms_send_sms_codeActModel actModel) {
						// Stops any running countdown before loading the server's lesstime, so the
						// new countdown starts from the server value instead of continuing the old
						// one.
						mSvbSendCode.stopTickWork();
						mSvbSendCode.setmDisableTime(actModel.getLesstime());
						mSvbSendCode.startTickWork();
					}

					@Override
					public void onStart() {
						SDDialogManager.showProgressDialog("请稍候...");
					}

					@Override
					public void onFinish() {
						SDDialogManager.dismissProgressDialog();
					}

					@Override
					public void onFailure(HttpException error, String msg) {
					}
				});
	}

	public interface BindPhoneDialogListener {
		public void onSuccess(String mobile, String code, int disableTime,
				BindPhoneDialog dialog);

		public void onCancel(BindPhoneDialog dialog);
	}
}
