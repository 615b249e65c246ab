/*
 * Reply to an SMS code request, holding the lesstime value read from the JSON.
 */
package com.raltedex.model.act;

public class Sms_send_sms_codeActModel {

	private int lesstime;

	public int getLesstime() {
		return lesstime;
	}
}
