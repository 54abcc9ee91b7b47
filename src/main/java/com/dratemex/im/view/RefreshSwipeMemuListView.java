package com.dratemex.im.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pull-to-refresh list whose rows open a swipe menu (the list is the field lv).
 */
public class RefreshSwipeMemuListView extends RefreshListLayout<SwipeMenuListView> {

	public RefreshSwipeMemuListView(Context context) {
		super(context);
	}

	public RefreshSwipeMemuListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected SwipeMenuListView createListView(Context context) {
		return new SwipeMenuListView(context);
	}
}
