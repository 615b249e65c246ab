/*
 * Title types; BaseActivity adds a title bar only for TITLE.
 */
package com.raltedex.constant;

public class Constant {

	public enum TitleType {
		TITLE
	}
}
