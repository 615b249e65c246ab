/*
 * Member profile screen for the locally stored user. Temporary users, with is_tmp equal to 1, can
 * edit username, email and password and save them through a uc_account/save request. Other users
 * see username and email read-only, with the password rows hidden. A separate row opens
 * BindPhoneDialog to bind or change the mobile number. Both a successful save and a successful
 * binding close the activity.
 */
package com.raltedex;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.raltedex.app.AppHelper;
import com.raltedex.config.AppConfig;
import com.raltedex.constant.Constant;
import com.raltedex.customview.SDSimpleSetItem;
import com.raltedex.dialog.BindPhoneDialog;
import com.raltedex.http.InterfaceServer;
import com.raltedex.http.SDRequestCallBack;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.title.SDTitleItem;
import com.raltedex.library.utils.SDOtherUtil;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.model.LocalUserModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.User_dologinActModel;
import com.raltedex.o2o.miguo.R;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 会员资料更新
 * 
 * 
 */
public class ModifyUserInfoActivity extends BaseActivity {

	@ViewInject(R.id.et_pwd)
	private EditText mEt_pwd = null;

	@ViewInject(R.id.et_email)
	private EditText mEt_email;
	@ViewInject(R.id.et_pwd_confirm)
	private EditText mEt_pwd_confirm = null;

	@ViewInject(R.id.ll_pwd)
	private LinearLayout mLl_pwd;
	@ViewInject(R.id.ll_pwd_confirm)
	private LinearLayout mLl_pwd_confirm;
	@ViewInject(R.id.ssi_bind_phone)
	private SDSimpleSetItem mSsi_bind_phone;

	/**
	 * These four strings are filled by validateParams and then read by clickSubmit, so they only
	 * hold current values right after a successful validation.
	 */
	private String mStrPwd;
	private String mStrPwdConfirm;
	private String mStrEmail;
	@ViewInject(R.id.et_username)
	private EditText mEt_username;
	private String mStrUsername;

	private LocalUserModel mUser;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_modify_user_info);
		init();
	}

	private void init() {
		mUser = AppHelper.getLocalUser();
		// With no logged-in user there is nothing to show, and every later init step dereferences
		// mUser, so the activity closes before reaching them.
		if (mUser == null) {
			finish();
		} else {
			initItems();
			initViewState();
			initTitle();
			registerClick();
		}

	}

	private void initItems() {
		mSsi_bind_phone.setImageTitle(R.drawable.ic_kf_phone);
	}

	private void initViewState() {
		// Only the value 1 counts as temporary; any other value takes the read-only branch.
		if (mUser.getIs_tmp() == 1) {
			// 是临时用户
			mEt_username.setText(mUser.getUser_name());
		} else {
			// 普通用户
			SDViewUtil.hide(mLl_pwd);
			SDViewUtil.hide(mLl_pwd_confirm);
			// Ordinary users get their stored email and name filled in but cannot edit them.
			mEt_email.setText(mUser.getUser_email());
			mEt_username.setText(mUser.getUser_name());
			mEt_email.setEnabled(false);
			mEt_username.setEnabled(false);
		}

		// 绑定手机号
		String mobile = mUser.getUser_mobile();
		// An empty mobile shows the bind prompt; otherwise the row shows the bound state with a
		// change tip and the number as a sub-title.
		if (isEmpty(mobile)) {
			mSsi_bind_phone.setTextTitle("绑定手机号");
		} else {
			mSsi_bind_phone.setTextTitle("已绑定手机号");
			mSsi_bind_phone.setTextTip("更换");
			mSsi_bind_phone.setTextTitleSub(SDOtherUtil.hideMobile(mobile));
		}
	}

	private void registerClick() {
		mSsi_bind_phone.setOnClickListener(this);
	}

	private void initTitle() {
		mTitle.setMiddleTextTop("会员资料更新");
		// Starts with no right-hand items, then adds a single save item only for temporary users,
		// so ordinary users have no way to trigger clickSubmit.
		mTitle.initRightItem(0);
		if (mUser.getIs_tmp() == 1) {
			mTitle.initRightItem(1);
			mTitle.getItemRight(0).setTextBot("保存");
		}
	}

	@Override
	public void onCLickRight_SDTitleSimple(SDTitleItem v, int index) {
		// Only one right item can exist, so the index is ignored and every right click means save.
		clickSubmit();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ssi_bind_phone:
			clickBindPhone();
			break;

		default:
			break;
		}
	}

	private void clickBindPhone() {
		BindPhoneDialog dialog = new BindPhoneDialog(mActivity);
		dialog.setmListener(new BindPhoneDialog.BindPhoneDialogListener() {

			@Override
			public void onSuccess(String mobile, String code,
					int disableTime, BindPhoneDialog dialog) {
				dialog.dismiss();
				// After binding, the activity closes instead of refreshing the phone row, so the
				// new number shows the next time the screen opens.
				finish();
			}

			@Override
			public void onCancel(BindPhoneDialog dialog) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	private void clickSubmit() {
		if (validateParams()) {
			RequestModel model = new RequestModel();
			// putUser is called before the ctl/act and field values; the form fields are added as
			// user_name, user_email and user_pwd.
			model.putUser();
			model.putCtl("uc_account");
			model.putAct("save");

			model.put("user_name", mStrUsername);
			model.put("user_email", mStrEmail);
			model.put("user_pwd", mStrPwd);

			InterfaceServer.getInstance().requestInterface(model,
					new SDRequestCallBack<User_dologinActModel>() {

						@Override
						public void onStart() {
							SDDialogManager.showProgressDialog("请稍候");
						}

						@Override
						public void onFinish() {
							SDDialogManager.dismissProgressDialog();
						}

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							// Only status 1 is handled. It stores the returned user name in
							// AppConfig, records the login through dealLoginSuccess with false,
							// and closes; any other status leaves the form open.
							if (actModel.getStatus() == 1) {
								AppConfig
										.setUserName(actModel.getUser_name());
								LocalUserModel.dealLoginSuccess(actModel, false);
								ModifyUserInfoActivity.this.finish();
							}
						}
					});
		}
	}

	private boolean validateParams() {
		// Checks run in order (username, email, password, confirmation). The first failure shows
		// its toast and stops, so later fields keep their old values.
		mStrUsername = mEt_username.getText().toString();
		if (isEmpty(mStrUsername)) {
			SDToast.showToast("用户名不能为空");
			return false;
		}
		mStrEmail = mEt_email.getText().toString();
		if (isEmpty(mStrEmail)) {
			SDToast.showToast("邮箱不能为空");
			return false;
		}

		mStrPwd = mEt_pwd.getText().toString();
		if (isEmpty(mStrPwd)) {
			SDToast.showToast("密码不能为空");
			return false;
		}

		mStrPwdConfirm = mEt_pwd_confirm.getText().toString();
		if (isEmpty(mStrPwdConfirm)) {
			SDToast.showToast("重复密码不能为空");
			return false;
		} else {
			// Compares exactly, case- and whitespace-sensitive: "abc" and "abc " count as
			// different and fail here.
			if (!mStrPwd.equals(mStrPwdConfirm)) {
				SDToast.showToast("两次密码不一致");
				return false;
			}
		}
		return true;
	}
}
