package com.dratemex.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrorel.refresh.loadingview.LoadingView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Pull-to-refresh header with a second line "上次更新：..." under the state text. The line shows
 * the time given to {@link #setLastRefreshTime(String)} and moves to the current time after a
 * successful refresh. Declare it in the layout as the first child of the
 * {@link com.cyrorel.refresh.HPullToRefreshView} to use it as header.
 */
public class LoadNormalView extends LoadingView {

    private TextView mLastTimeText;

    public LoadNormalView(Context context) {
        this(context, null);
    }

    public LoadNormalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadNormalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLastTimeText = new TextView(context);
        mLastTimeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mLastTimeText.setTextColor(Color.GRAY);
        mLastTimeText.setVisibility(View.GONE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(2);
        getTextContainer().addView(mLastTimeText, params);
    }

    /**
     * Shows "上次更新：time"; an empty time hides the line.
     */
    public void setLastRefreshTime(String time) {
        if (TextUtils.isEmpty(time)) {
            mLastTimeText.setVisibility(View.GONE);
        } else {
            mLastTimeText.setText("上次更新：" + time);
            mLastTimeText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResult(boolean success) {
        super.onResult(success);
        if (success) {
            setLastRefreshTime(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
        }
    }
}
