/*
 * Two selection modes, single or multi, each carrying its name as a string.
 */
package com.dratemex.im.model;

public enum SelectModeAction {
	SINGLE("SINGLE"), MULTI("MULTI");
	String value;

	private SelectModeAction(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

}
