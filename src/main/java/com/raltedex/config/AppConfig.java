/*
 * Saves the user name under user_name in the private "config" preferences; apply writes it
 * asynchronously.
 */
package com.raltedex.config;

import com.raltedex.app.AppHelper;

public class AppConfig {

	public static void setUserName(String userName) {
		AppHelper.getApplication().getSharedPreferences("config", 0).edit().putString("user_name", userName).apply();
	}
}
