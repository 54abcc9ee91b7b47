/*
 * Three selection targets, all, contact or group, each carrying its name as a string.
 */
package com.dratemex.im.model;

public enum SelectTypeAction {
	ALL("ALL"), CONTACT("CONTACT"), GROUP("GROUP");

	String value;

	private SelectTypeAction(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

}
