package com.cyrorel.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.cyrorel.refresh.loadingview.LoadingView;

/**
 * The app's pull-to-refresh view: a {@link PullToRefreshView} that brings a default
 * {@link LoadingView} header and footer when the layout declares none. The footer (pull up to
 * load more) is off until {@link #setFooterEnabled(boolean)} turns it on.
 */
public class HPullToRefreshView extends PullToRefreshView {

    public HPullToRefreshView(Context context) {
        super(context);
    }

    public HPullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HPullToRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected LoadingView createHeaderView() {
        return new LoadingView(getContext());
    }

    @Override
    protected LoadingView createFooterView() {
        return new LoadingView(getContext());
    }
}
