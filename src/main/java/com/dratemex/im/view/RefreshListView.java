package com.dratemex.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Pull-to-refresh list of the chat and notice screens (the list is the field lv).
 */
public class RefreshListView extends RefreshListLayout<ListView> {

	public RefreshListView(Context context) {
		super(context);
	}

	public RefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ListView createListView(Context context) {
		return new ListView(context);
	}
}
