/*
 * Adapts SDRequestCallBack so success handlers receive the parsed reply as a typed argument
 * alongside the response info.
 */
package com.raltedex.listener;

import com.raltedex.http.SDRequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;

public abstract class BaseRequestListener<T> extends SDRequestCallBack<T> {

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		onSuccess(responseInfo, actModel);
	}

	public abstract void onSuccess(ResponseInfo<String> responseInfo, T actModel);
}
