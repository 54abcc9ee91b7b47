package com.dratemex.im.view;

/**
 * Fills the swipe menu of a row; called once per row view with menu.getViewType() set.
 */
public interface SwipeMenuCreator {

	void create(SwipeMenu menu);
}
