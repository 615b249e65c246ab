/*
 * Masks a mobile number's middle, e.g. 13800138000 gives 138****8000.
 */
package com.raltedex.library.utils;

public class SDOtherUtil {

	public static String hideMobile(String mobile) {
		return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
	}
}
