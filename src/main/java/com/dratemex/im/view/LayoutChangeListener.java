package com.dratemex.im.view;

/**
 * Told by a ScrollLayout when it has moved to another screen.
 */
public interface LayoutChangeListener {

	/**
	 * @param whichScreen index of the screen now shown
	 * @param total number of screens
	 */
	void doChange(int whichScreen, int total);
}
