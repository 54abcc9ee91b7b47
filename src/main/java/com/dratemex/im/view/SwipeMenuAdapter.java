package com.dratemex.im.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

/**
 * Wraps the screen's adapter: every row view goes inside a SwipeMenuLayout that carries the
 * row's menu. Everything else is the wrapped adapter's.
 */
class SwipeMenuAdapter implements WrapperListAdapter, SwipeMenuView.OnSwipeItemClickListener {

	interface OnMenuItemClick {
		void onMenuItemClick(SwipeMenuLayout layout, SwipeMenu menu, int index);
	}

	private final ListAdapter mAdapter;
	private final Context mContext;
	private final SwipeMenuCreator mCreator;
	private final OnMenuItemClick mOnMenuItemClick;

	SwipeMenuAdapter(Context context, ListAdapter adapter, SwipeMenuCreator creator, OnMenuItemClick onMenuItemClick) {
		mContext = context;
		mAdapter = adapter;
		mCreator = creator;
		mOnMenuItemClick = onMenuItemClick;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SwipeMenuLayout layout;
		if (convertView instanceof SwipeMenuLayout) {
			layout = (SwipeMenuLayout) convertView;
			layout.closeMenu();
			View content = mAdapter.getView(position, layout.getContentView(), parent);
			if (content != layout.getContentView()) {
				layout.setContentView(content);
			}
		} else {
			layout = new SwipeMenuLayout(mContext, mAdapter.getView(position, null, parent));
		}
		int viewType = mAdapter.getItemViewType(position);
		SwipeMenu current = layout.getMenu();
		if (current == null || current.getViewType() != viewType) {
			SwipeMenu menu = new SwipeMenu(mContext);
			menu.setViewType(viewType);
			if (mCreator != null) {
				mCreator.create(menu);
			}
			SwipeMenuView menuView = new SwipeMenuView(menu);
			menuView.setOnSwipeItemClickListener(this);
			layout.setMenuView(menuView);
		}
		layout.setPosition(position);
		return layout;
	}

	@Override
	public void onItemClick(SwipeMenuView view, SwipeMenu menu, int index) {
		if (mOnMenuItemClick != null && view.getParent() instanceof SwipeMenuLayout) {
			mOnMenuItemClick.onMenuItemClick((SwipeMenuLayout) view.getParent(), menu, index);
		}
	}

	@Override
	public ListAdapter getWrappedAdapter() {
		return mAdapter;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return mAdapter.areAllItemsEnabled();
	}

	@Override
	public boolean isEnabled(int position) {
		return mAdapter.isEnabled(position);
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		mAdapter.registerDataSetObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		mAdapter.unregisterDataSetObserver(observer);
	}

	@Override
	public int getCount() {
		return mAdapter.getCount();
	}

	@Override
	public Object getItem(int position) {
		return mAdapter.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return mAdapter.getItemId(position);
	}

	@Override
	public boolean hasStableIds() {
		return mAdapter.hasStableIds();
	}

	@Override
	public int getItemViewType(int position) {
		return mAdapter.getItemViewType(position);
	}

	@Override
	public int getViewTypeCount() {
		return mAdapter.getViewTypeCount();
	}

	@Override
	public boolean isEmpty() {
		return mAdapter.isEmpty();
	}
}
