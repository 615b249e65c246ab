/*
 * Holds static references to the running Application, set in onCreate, and to the logged-in user,
 * so code without a Context can reach both; each is null until set.
 */
package com.raltedex.app;

import android.app.Application;

import com.raltedex.model.LocalUserModel;

public class AppHelper extends Application {

	private static AppHelper mApplication;
	private static LocalUserModel mLocalUser;

	@Override
	public void onCreate() {
		super.onCreate();
		mApplication = this;
	}

	public static AppHelper getApplication() {
		return mApplication;
	}

	public static LocalUserModel getLocalUser() {
		return mLocalUser;
	}

	public static void setLocalUser(LocalUserModel localUser) {
		mLocalUser = localUser;
	}
}
