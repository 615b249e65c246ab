/*
 * Callback for InterfaceServer requests: optional start, failure and finish hooks plus a required
 * success hook, with the reply parsed into actModel before success runs.
 */
package com.raltedex.http;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

import java.lang.reflect.ParameterizedType;

public abstract class SDRequestCallBack<T> {

	protected T actModel;

	public void onStart() {
	}

	public abstract void onSuccess(ResponseInfo<String> responseInfo);

	public void onFailure(HttpException error, String msg) {
	}

	public void onFinish() {
	}

	void setActModel(String json) {
		// The type is the first type argument of this object's direct superclass, e.g. an
		// anonymous BaseRequestListener<Sms_send_sms_codeActModel> parses into
		// Sms_send_sms_codeActModel.
		actModel = new Gson().fromJson(json, ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
	}
}
