/*
 * Request parameters as a map, which InterfaceServer sends as form fields; putUser adds the
 * current user's id and password and needs a user in AppHelper.
 */
package com.raltedex.model;

import com.raltedex.app.AppHelper;

import java.util.HashMap;

public class RequestModel extends HashMap<String, Object> {

	public void putCtl(String ctl) {
		put("ctl", ctl);
	}

	public void putAct(String act) {
		put("act", act);
	}

	public void putUser() {
		put("uid", AppHelper.getLocalUser().getId());
		put("pwd", AppHelper.getLocalUser().getUser_pwd());
	}
}
