package com.dratemex.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list whose rows slide left to show menu buttons (made by the SwipeMenuCreator). Only one
 * row is open at a time; a touch anywhere else closes it. A tap on a button reports the row's
 * position, its menu and the button's index to the OnMenuItemClickListener.
 */
public class SwipeMenuListView extends ListView {

	private static final int TOUCH_STATE_NONE = 0;
	private static final int TOUCH_STATE_SWIPE = 1;
	private static final int TOUCH_STATE_SCROLL = 2;

	public interface OnMenuItemClickListener {
		void onMenuItemClick(int position, SwipeMenu menu, int index);
	}

	private final int touchSlop;
	private SwipeMenuCreator mMenuCreator;
	private OnMenuItemClickListener mOnMenuItemClickListener;

	private int touchState = TOUCH_STATE_NONE;
	private boolean swallowing;
	private float downX;
	private float downY;
	private int startOffset;
	private SwipeMenuLayout touchedLayout;
	private SwipeMenuLayout openLayout;

	public SwipeMenuListView(Context context) {
		this(context, null);
	}

	public SwipeMenuListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setMenuCreator(SwipeMenuCreator menuCreator) {
		this.mMenuCreator = menuCreator;
		ListAdapter adapter = getAdapter();
		if (adapter instanceof SwipeMenuAdapter) {
			setAdapter(((SwipeMenuAdapter) adapter).getWrappedAdapter());
		}
	}

	public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
		this.mOnMenuItemClickListener = listener;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (adapter == null) {
			super.setAdapter(null);
			return;
		}
		super.setAdapter(new SwipeMenuAdapter(getContext(), adapter, new SwipeMenuCreator() {
			@Override
			public void create(SwipeMenu menu) {
				if (mMenuCreator != null) {
					mMenuCreator.create(menu);
				}
			}
		}, new SwipeMenuAdapter.OnMenuItemClick() {
			@Override
			public void onMenuItemClick(SwipeMenuLayout layout, SwipeMenu menu, int index) {
				int position = layout.getPosition();
				layout.smoothCloseMenu();
				if (openLayout == layout) {
					openLayout = null;
				}
				if (mOnMenuItemClickListener != null) {
					mOnMenuItemClickListener.onMenuItemClick(position, menu, index);
				}
			}
		}));
	}

	/** Closes the open row, if any. */
	public void smoothCloseMenu() {
		if (openLayout != null) {
			openLayout.smoothCloseMenu();
			openLayout = null;
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			onDown(ev);
		}
		return super.dispatchTouchEvent(ev);
	}

	private void onDown(MotionEvent ev) {
		downX = ev.getX();
		downY = ev.getY();
		touchState = TOUCH_STATE_NONE;
		swallowing = false;
		int position = pointToPosition((int) downX, (int) downY);
		View child = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
		touchedLayout = child instanceof SwipeMenuLayout ? (SwipeMenuLayout) child : null;
		if (openLayout != null && openLayout.isOpen()) {
			boolean onOpenMenu = touchedLayout == openLayout
					&& downX >= openLayout.getWidth() - openLayout.getOffset();
			if (!onOpenMenu) {
				// A touch outside the open buttons only closes them.
				openLayout.smoothCloseMenu();
				openLayout = null;
				swallowing = true;
			}
		}
		startOffset = touchedLayout == null ? 0 : touchedLayout.getOffset();
	}

	private void checkStart(MotionEvent ev) {
		float dx = ev.getX() - downX;
		float dy = ev.getY() - downY;
		if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) && touchedLayout != null
				&& touchedLayout.getMenuWidth() > 0) {
			touchState = TOUCH_STATE_SWIPE;
			if (getParent() != null) {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			MotionEvent cancel = MotionEvent.obtain(ev);
			cancel.setAction(MotionEvent.ACTION_CANCEL);
			super.onTouchEvent(cancel);
			cancel.recycle();
		} else if (Math.abs(dy) > touchSlop) {
			touchState = TOUCH_STATE_SCROLL;
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (swallowing) {
			return true;
		}
		if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && touchState == TOUCH_STATE_NONE) {
			checkStart(ev);
		}
		if (touchState == TOUCH_STATE_SWIPE) {
			return true;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		int action = ev.getActionMasked();
		if (swallowing) {
			if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
				swallowing = false;
			}
			return true;
		}
		if (action == MotionEvent.ACTION_MOVE && touchState == TOUCH_STATE_NONE) {
			checkStart(ev);
		}
		if (touchState == TOUCH_STATE_SWIPE && touchedLayout != null) {
			if (action == MotionEvent.ACTION_MOVE) {
				touchedLayout.setOffset((int) (startOffset - (ev.getX() - downX)));
			} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
				if (touchedLayout.getOffset() > touchedLayout.getMenuWidth() / 2) {
					touchedLayout.smoothOpenMenu();
					openLayout = touchedLayout;
				} else {
					touchedLayout.smoothCloseMenu();
					if (openLayout == touchedLayout) {
						openLayout = null;
					}
				}
				touchState = TOUCH_STATE_NONE;
			}
			return true;
		}
		return super.onTouchEvent(ev);
	}
}
