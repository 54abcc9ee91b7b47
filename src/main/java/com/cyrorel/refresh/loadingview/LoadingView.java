package com.cyrorel.refresh.loadingview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Header (or footer) of a {@link com.cyrorel.refresh.PullToRefreshView}: a spinner and a state
 * text ("下拉刷新", "释放立即刷新", "正在刷新...", result). Subclasses may add more lines to
 * {@link #getTextContainer()}.
 */
public class LoadingView extends LinearLayout {

    private static final int HEIGHT_DP = 60;

    private ProgressBar mProgressBar;
    private TextView mStateText;
    private LinearLayout mTextContainer;
    private boolean mFooter;
    private boolean mReady;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = dp(8);
        setPadding(padding, padding, padding, padding);
        setMinimumHeight(dp(HEIGHT_DP));

        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgressBar.setVisibility(View.GONE);
        LayoutParams progressParams = new LayoutParams(dp(20), dp(20));
        progressParams.rightMargin = dp(10);
        addView(mProgressBar, progressParams);

        mTextContainer = new LinearLayout(context);
        mTextContainer.setOrientation(VERTICAL);
        mTextContainer.setGravity(Gravity.CENTER);
        addView(mTextContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mStateText = new TextView(context);
        mStateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mStateText.setTextColor(Color.GRAY);
        mStateText.setGravity(Gravity.CENTER);
        mTextContainer.addView(mStateText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        onReset();
    }

    /**
     * Turns the texts into the footer's ("上拉加载更多"...).
     */
    public void setFooter(boolean footer) {
        mFooter = footer;
        onReset();
    }

    public boolean isFooter() {
        return mFooter;
    }

    /**
     * The distance (pixels) the user must pull for a refresh.
     */
    public int getTriggerHeight() {
        int h = getMeasuredHeight();
        return h > 0 ? h : dp(HEIGHT_DP);
    }

    /**
     * @param percent pulled distance divided by {@link #getTriggerHeight()}
     */
    public void onPull(float percent) {
        mProgressBar.setVisibility(View.GONE);
        boolean ready = percent >= 1f;
        if (ready != mReady || mStateText.getText().length() == 0) {
            mReady = ready;
            if (mFooter) {
                mStateText.setText(ready ? "释放立即加载" : "上拉加载更多");
            } else {
                mStateText.setText(ready ? "释放立即刷新" : "下拉刷新");
            }
        }
    }

    public void onRefreshing() {
        mProgressBar.setVisibility(View.VISIBLE);
        mStateText.setText(mFooter ? "正在加载..." : "正在刷新...");
    }

    public void onResult(boolean success) {
        mProgressBar.setVisibility(View.GONE);
        if (mFooter) {
            mStateText.setText(success ? "加载完成" : "加载失败");
        } else {
            mStateText.setText(success ? "刷新成功" : "刷新失败");
        }
    }

    public void onReset() {
        mReady = false;
        mProgressBar.setVisibility(View.GONE);
        mStateText.setText(mFooter ? "上拉加载更多" : "下拉刷新");
    }

    protected TextView getStateTextView() {
        return mStateText;
    }

    /**
     * The vertical column that holds the state text; subclasses add their lines here.
     */
    protected LinearLayout getTextContainer() {
        return mTextContainer;
    }

    protected int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
