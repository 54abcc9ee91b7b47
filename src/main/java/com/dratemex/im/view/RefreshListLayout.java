package com.dratemex.im.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * A list with "pull down to refresh": a header above the list (public field lv) that the user
 * pulls open when the list is at its top; letting go past the mark calls the refresh listener,
 * and onRefreshComplete closes the header again. The header is not part of the list, so item
 * positions are those of the adapter.
 *
 * The listener type is the one of the pull-to-refresh library the screens were written
 * against; this view is not one of that library's views, so the listener is called with null
 * as its view argument (the screens do not use it).
 */
public abstract class RefreshListLayout<T extends ListView> extends LinearLayout {

	private static final int STATE_IDLE = 0;
	private static final int STATE_PULL = 1;
	private static final int STATE_RELEASE = 2;
	private static final int STATE_REFRESHING = 3;

	/** The list itself. */
	public T lv;

	private final LinearLayout header;
	private final TextView headerText;
	private final ProgressBar headerProgress;
	private final int touchSlop;
	private final int triggerHeight;
	private final int maxPull;

	private PullToRefreshBase.OnRefreshListener<T> onRefreshListener;
	private int state = STATE_IDLE;
	private float downY;
	private float startY;
	private boolean pulling;

	public RefreshListLayout(Context context) {
		this(context, null);
	}

	public RefreshListLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		float density = context.getResources().getDisplayMetrics().density;
		triggerHeight = (int) (56 * density);
		maxPull = (int) (120 * density);

		header = new LinearLayout(context);
		header.setOrientation(HORIZONTAL);
		header.setGravity(Gravity.CENTER);
		headerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
		headerProgress.setVisibility(View.GONE);
		header.addView(headerProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		headerText = new TextView(context);
		headerText.setTextColor(Color.GRAY);
		headerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		headerText.setPadding((int) (8 * density), 0, 0, 0);
		header.addView(headerText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, 0));

		lv = createListView(context);
		lv.setCacheColorHint(Color.TRANSPARENT);
		if (attrs != null) {
			// Divider settings written on this view in a layout go to the list.
			TypedArray a = context.obtainStyledAttributes(attrs,
					new int[] { android.R.attr.divider, android.R.attr.dividerHeight });
			if (a.hasValue(0)) {
				Drawable divider = a.getDrawable(0);
				lv.setDivider(divider);
			}
			if (a.hasValue(1)) {
				lv.setDividerHeight(a.getDimensionPixelSize(1, 0));
			}
			a.recycle();
		}
		addView(lv, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
	}

	/** Makes the list this view shows. */
	protected abstract T createListView(Context context);

	public T getRefreshableView() {
		return lv;
	}

	public void setOnRefreshListener(PullToRefreshBase.OnRefreshListener<T> listener) {
		this.onRefreshListener = listener;
	}

	/** Closes the header after a refresh. */
	public void onRefreshComplete() {
		state = STATE_IDLE;
		setHeaderHeight(0);
	}

	public boolean isRefreshing() {
		return state == STATE_REFRESHING;
	}

	public void setAdapter(ListAdapter adapter) {
		lv.setAdapter(adapter);
	}

	public void setSelection(int position) {
		lv.setSelection(position);
	}

	public void setOnScrollListener(AbsListView.OnScrollListener listener) {
		lv.setOnScrollListener(listener);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		lv.setOnItemClickListener(listener);
	}

	public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
		lv.setOnItemLongClickListener(listener);
	}

	private boolean isListAtTop() {
		if (lv.getChildCount() == 0) {
			return true;
		}
		return lv.getFirstVisiblePosition() == 0 && lv.getChildAt(0).getTop() >= lv.getPaddingTop();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downY = ev.getY();
			pulling = false;
			break;
		case MotionEvent.ACTION_MOVE:
			if (state != STATE_REFRESHING && ev.getY() - downY > touchSlop && isListAtTop()) {
				pulling = true;
				startY = ev.getY();
				return true;
			}
			break;
		default:
			break;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!pulling) {
			return super.onTouchEvent(ev);
		}
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_MOVE:
			int height = (int) Math.max(0, Math.min(maxPull, (ev.getY() - startY) / 2));
			setHeaderHeight(height);
			setState(height >= triggerHeight ? STATE_RELEASE : STATE_PULL);
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			pulling = false;
			if (state == STATE_RELEASE) {
				startRefreshing();
			} else {
				onRefreshComplete();
			}
			return true;
		default:
			return true;
		}
	}

	private void startRefreshing() {
		setHeaderHeight(triggerHeight);
		setState(STATE_REFRESHING);
		if (onRefreshListener != null) {
			onRefreshListener.onRefresh(null);
		} else {
			onRefreshComplete();
		}
	}

	private void setState(int newState) {
		state = newState;
		switch (newState) {
		case STATE_PULL:
			headerProgress.setVisibility(View.GONE);
			headerText.setText("下拉刷新");
			break;
		case STATE_RELEASE:
			headerProgress.setVisibility(View.GONE);
			headerText.setText("松开刷新");
			break;
		case STATE_REFRESHING:
			headerProgress.setVisibility(View.VISIBLE);
			headerText.setText("正在加载...");
			break;
		default:
			headerProgress.setVisibility(View.GONE);
			headerText.setText("");
			break;
		}
	}

	private void setHeaderHeight(int height) {
		ViewGroup.LayoutParams lp = header.getLayoutParams();
		if (lp.height != height) {
			lp.height = height;
			header.setLayoutParams(lp);
		}
	}
}
