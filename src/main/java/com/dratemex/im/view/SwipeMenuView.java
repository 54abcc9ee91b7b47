package com.dratemex.im.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The row of buttons of one SwipeMenu, laid out left to right.
 */
class SwipeMenuView extends LinearLayout implements View.OnClickListener {

	interface OnSwipeItemClickListener {
		void onItemClick(SwipeMenuView view, SwipeMenu menu, int index);
	}

	private final SwipeMenu mMenu;
	private OnSwipeItemClickListener onItemClickListener;
	private int menuWidth;

	SwipeMenuView(SwipeMenu menu) {
		super(menu.getContext());
		mMenu = menu;
		setOrientation(HORIZONTAL);
		List<SwipeMenuItem> items = menu.getMenuItems();
		for (int i = 0; i < items.size(); i++) {
			addItem(items.get(i), i);
		}
	}

	private void addItem(SwipeMenuItem item, int index) {
		Context context = getContext();
		LinearLayout parent = new LinearLayout(context);
		parent.setId(index);
		parent.setGravity(Gravity.CENTER);
		parent.setOrientation(VERTICAL);
		if (item.getBackground() != null) {
			parent.setBackgroundDrawable(item.getBackground());
		}
		parent.setOnClickListener(this);
		addView(parent, new LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
		menuWidth += item.getWidth();
		if (item.getIcon() != null) {
			ImageView icon = new ImageView(context);
			icon.setImageDrawable(item.getIcon());
			parent.addView(icon);
		}
		if (!TextUtils.isEmpty(item.getTitle())) {
			TextView title = new TextView(context);
			title.setText(item.getTitle());
			title.setGravity(Gravity.CENTER);
			if (item.getTitleSize() > 0) {
				title.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
			}
			title.setTextColor(item.getTitleColor());
			parent.addView(title);
		}
	}

	SwipeMenu getMenu() {
		return mMenu;
	}

	/** Sum of the buttons' widths. */
	int getMenuWidth() {
		return menuWidth;
	}

	void setOnSwipeItemClickListener(OnSwipeItemClickListener listener) {
		this.onItemClickListener = listener;
	}

	@Override
	public void onClick(View v) {
		if (onItemClickListener != null) {
			onItemClickListener.onItemClick(this, mMenu, v.getId());
		}
	}
}
