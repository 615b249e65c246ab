/*
 * The user's fields as parsed from server JSON, plus dealLoginSuccess, which makes a login reply
 * the current user in AppHelper.
 */
package com.raltedex.model;

import com.raltedex.app.AppHelper;
import com.raltedex.model.act.User_dologinActModel;

public class LocalUserModel {

	private int id;
	private String user_name;
	private String user_email;
	private String user_mobile;
	private String user_pwd;
	private int is_tmp;

	public static void dealLoginSuccess(User_dologinActModel actModel, boolean isThird) {
		// The reply itself is stored as the current user, since it is a LocalUserModel subclass.
		AppHelper.setLocalUser(actModel);
	}

	public int getId() {
		return id;
	}

	public String getUser_name() {
		return user_name;
	}

	public String getUser_email() {
		return user_email;
	}

	public String getUser_mobile() {
		return user_mobile;
	}

	public String getUser_pwd() {
		return user_pwd;
	}

	public int getIs_tmp() {
		return is_tmp;
	}
}
