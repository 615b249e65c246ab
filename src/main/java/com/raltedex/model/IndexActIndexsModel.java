/*
 * An index entry with a name shown in lists, a type and data. It has no setters, so
 * deserialization such as Gson fills the fields.
 */
package com.raltedex.model;

import java.io.Serializable;

public class IndexActIndexsModel implements Serializable {

	private String name;
	private int type;
	private String data;

	public int getType() {
		return type;
	}

	public String getData() {
		return data;
	}

	/** The name, for the adapter */
	@Override
	public String toString() {
		return name;
	}
}
