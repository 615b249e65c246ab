/*
 * Login reply: the user's fields plus the status the server returns.
 */
package com.raltedex.model.act;

import com.raltedex.model.LocalUserModel;

public class User_dologinActModel extends LocalUserModel {

	private int status;

	public int getStatus() {
		return status;
	}
}
