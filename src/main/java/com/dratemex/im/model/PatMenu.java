/*
 * Pairs a menu title with an int image id; the constructor sets both, and either can be replaced
 * later through its setter.
 */
package com.dratemex.im.model;

public class PatMenu {
	String menuTitle;
	int imageId;

	public PatMenu(String menuTitle, int imageId) {
		this.menuTitle = menuTitle;
		this.imageId = imageId;
	}

	public String getMenuTitle() {
		return menuTitle;
	}

	public void setMenuTitle(String menuTitle) {
		this.menuTitle = menuTitle;
	}

	public int getImageId() {
		return imageId;
	}

	public void setImageId(int imageId) {
		this.imageId = imageId;
	}
}
