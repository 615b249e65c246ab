/*
 * Builds two API requests: one asks for an SMS code for a mobile number, and the other binds a
 * number to the logged-in user with that code. Each fills a RequestModel whose ctl and act fields
 * name the endpoint, adds its own fields and hands it to InterfaceServer, whose listener receives
 * the parsed reply.
 */
package com.raltedex.common;

import com.raltedex.http.InterfaceServer;
import com.raltedex.listener.BaseRequestListener;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.Sms_send_sms_codeActModel;
import com.raltedex.model.act.User_dologinActModel;

public class CommonInterface {

	public static void requestValidateCode(String mobile, int type,
			BaseRequestListener<Sms_send_sms_codeActModel> listener) {
		RequestModel model = new RequestModel();
		model.putCtl("sms");
		model.putAct("send_sms_code");
		model.put("mobile", mobile);
		model.put("type", type);
		InterfaceServer.getInstance().requestInterface(model, listener);
	}

	public static void requestBindMobile(String mobile, String code,
			BaseRequestListener<User_dologinActModel> listener) {
		RequestModel model = new RequestModel();
		// putUser reads the current user from AppHelper, so a user must be logged in first.
		model.putUser();
		model.putCtl("uc_account");
		model.putAct("bind_mobile");
		model.put("mobile", mobile);
		model.put("sms_verify", code);
		InterfaceServer.getInstance().requestInterface(model, listener);
	}
}
