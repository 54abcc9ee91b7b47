/*
 * Supplies a MyCustomTabEntity from a title alone: getTabTitle returns the title, and every other
 * method returns a fixed 0, empty string or null.
 */
package com.dratemex.model;

import com.dratemex.widget.interfaces.MyCustomTabEntity;

/**
 * 通用的fragmentTabcAdapter实体类
 * 
 *
 */

public class CommonTabEntity implements MyCustomTabEntity {
	public String title;

	public CommonTabEntity(String title) {
		this.title = title;
	}
	@Override
	public String getTabTitle() {
		return title;
	}

	@Override
	public String getCode() {
		return "";
	}

	@Override
	public int getTabSelectedResId() {
		return 0;
	}

	/**
	 * Returns null, unlike the empty string from getCode and getTabUnselectedUrl, so a caller must
	 * null-check it.
	 */
	@Override
	public String getTabSelectedUrl() {
		return null;
	}

	@Override
	public int getTabUnselectedResId() {
		return 0;
	}

	@Override
	public String getTabUnselectedUrl() {
		return "";
	}
}
