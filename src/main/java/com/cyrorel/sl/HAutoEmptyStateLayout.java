package com.cyrorel.sl;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Frame around a list that shows an empty-state text ("暂无数据") over the list while the list's
 * adapter has no items. {@link #autoEmpty()} checks the state now and from then on follows the
 * adapter's data changes by itself.
 */
public class HAutoEmptyStateLayout extends FrameLayout {

    private TextView mEmptyView;
    private RecyclerView.Adapter<?> mObservedAdapter;
    private CharSequence mEmptyText = "暂无数据";

    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateState();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateState();
        }
    };

    private final android.database.DataSetObserver mListObserver = new android.database.DataSetObserver() {
        @Override
        public void onChanged() {
            updateState();
        }

        @Override
        public void onInvalidated() {
            updateState();
        }
    };
    private Adapter mObservedListAdapter;
    private boolean mAutoEmpty;

    public HAutoEmptyStateLayout(Context context) {
        this(context, null);
    }

    public HAutoEmptyStateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HAutoEmptyStateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEmptyText(CharSequence text) {
        mEmptyText = text;
        if (mEmptyView != null) {
            mEmptyView.setText(text);
        }
    }

    /**
     * Shows or hides the empty state after the list's current item count and keeps following
     * the adapter.
     */
    public void autoEmpty() {
        mAutoEmpty = true;
        View list = findList(this);
        if (list instanceof RecyclerView) {
            RecyclerView recycler = (RecyclerView) list;
            RecyclerView.Adapter<?> adapter = recycler.getAdapter();
            if (adapter != mObservedAdapter) {
                if (mObservedAdapter != null) {
                    mObservedAdapter.unregisterAdapterDataObserver(mObserver);
                }
                mObservedAdapter = adapter;
                if (adapter != null) {
                    adapter.registerAdapterDataObserver(mObserver);
                }
            }
        } else if (list instanceof AdapterView) {
            Adapter adapter = ((AdapterView<?>) list).getAdapter();
            if (adapter != mObservedListAdapter) {
                if (mObservedListAdapter != null) {
                    mObservedListAdapter.unregisterDataSetObserver(mListObserver);
                }
                mObservedListAdapter = adapter;
                if (adapter != null) {
                    adapter.registerDataSetObserver(mListObserver);
                }
            }
        }
        updateState();
    }

    private void updateState() {
        boolean empty;
        if (mObservedAdapter != null) {
            empty = mObservedAdapter.getItemCount() == 0;
        } else if (mObservedListAdapter != null) {
            empty = mObservedListAdapter.getCount() == 0;
        } else {
            empty = true;
        }
        showEmpty(empty);
    }

    private void showEmpty(boolean empty) {
        if (empty) {
            if (mEmptyView == null) {
                mEmptyView = new TextView(getContext());
                mEmptyView.setText(mEmptyText);
                mEmptyView.setTextColor(Color.GRAY);
                mEmptyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                mEmptyView.setGravity(Gravity.CENTER);
                // Touches go through to the list (for pull-to-refresh).
                mEmptyView.setClickable(false);
                addView(mEmptyView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            mEmptyView.setVisibility(View.VISIBLE);
            mEmptyView.bringToFront();
        } else if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    public boolean isEmptyShown() {
        return mEmptyView != null && mEmptyView.getVisibility() == View.VISIBLE;
    }

    private View findList(View view) {
        if (view instanceof RecyclerView || view instanceof AdapterView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child == mEmptyView) {
                    continue;
                }
                View found = findList(child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAutoEmpty) {
            autoEmpty();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mObservedAdapter != null) {
            mObservedAdapter.unregisterAdapterDataObserver(mObserver);
            mObservedAdapter = null;
        }
        if (mObservedListAdapter != null) {
            mObservedListAdapter.unregisterDataSetObserver(mListObserver);
            mObservedListAdapter = null;
        }
    }
}
