package com.raltedex.library.utils;

public class SDOtherUtil {

	/** 138****8000 */
	public static String hideMobile(String mobile) {
		return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
	}
}
