/*
 * Posts a RequestModel as a form-encoded body to the server_url resource and passes the reply to
 * an SDRequestCallBack. onStart runs on the calling thread, and the request and JSON parsing run
 * in an AsyncTask. onSuccess or onFailure, followed by onFinish, then run on the main thread.
 */
package com.raltedex.http;

import android.os.AsyncTask;

import com.raltedex.app.AppHelper;
import com.raltedex.model.RequestModel;
import com.raltedex.o2o.miguo.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Scanner;

public class InterfaceServer {

	public static InterfaceServer getInstance() {
		return new InterfaceServer();
	}

	public void requestInterface(final RequestModel model, final SDRequestCallBack<?> callBack) {
		callBack.onStart();
		new AsyncTask<Void, Void, Exception>() {
			@Override
			protected Exception doInBackground(Void... params) {
				try {
					String body = "";
					for (Map.Entry<String, Object> entry : model.entrySet()) {
						// Keys go in as they are and values are URL-encoded, each pair ending in
						// '&', e.g. ctl=sms&act=send_sms_code&; the order follows HashMap
						// iteration.
						body += entry.getKey() + "=" + URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8") + "&";
					}
					URLConnection conn = new URL(AppHelper.getApplication().getString(R.string.server_url)).openConnection();
					conn.setDoOutput(true);
					conn.getOutputStream().write(body.getBytes("UTF-8"));
					// The \A delimiter makes Scanner return the whole reply as one token; any
					// exception here, including a Gson parse error, becomes the result and leads
					// to onFailure.
					callBack.setActModel(new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A").next());
					return null;
				} catch (Exception e) {
					return e;
				}
			}

			@Override
			protected void onPostExecute(Exception e) {
				if (e == null) {
					callBack.onSuccess(new ResponseInfo<String>());
				} else {
					callBack.onFailure(new HttpException(e), e.getMessage());
				}
				callBack.onFinish();
			}
		}.execute();
	}
}
