/* Stand-in for FlycoTabLayout's SegmentTabLayout (not served by any registry): only the members this app calls.
   A row of text segments inside a rounded outline; the current segment is filled. */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Segmented control: setTabData builds one text segment per title; tapping a segment makes it
 * current and reports it to the OnTabSelectListener.
 */
public class SegmentTabLayout extends LinearLayout {

    private static final int ACCENT = Color.parseColor("#3F8EF5");

    private String[] titles = new String[0];
    private int currentTab = 0;
    private OnTabSelectListener listener;
    private final float density;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        GradientDrawable outline = new GradientDrawable();
        outline.setColor(Color.TRANSPARENT);
        outline.setStroke(Math.max(1, (int) density), ACCENT);
        outline.setCornerRadius(4 * density);
        setBackground(outline);
        int pad = Math.max(1, (int) density);
        setPadding(pad, pad, pad, pad);
    }

    public void setTabData(String[] titles) {
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        this.titles = titles.clone();
        removeAllViews();
        for (int i = 0; i < this.titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(this.titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            int h = (int) (12 * density);
            int v = (int) (4 * density);
            tab.setPadding(h, v, h, v);
            tab.setOnClickListener(view -> onTabClicked(position));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (currentTab >= this.titles.length) {
            currentTab = 0;
        }
        updateTabStyles();
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabStyles();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return titles.length;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void onTabClicked(int position) {
        if (position != currentTab) {
            setCurrentTab(position);
            if (listener != null) {
                listener.onTabSelect(position);
            }
        } else if (listener != null) {
            listener.onTabReselect(position);
        }
    }

    private void updateTabStyles() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? Color.WHITE : ACCENT);
            if (selected) {
                GradientDrawable fill = new GradientDrawable();
                fill.setColor(ACCENT);
                fill.setCornerRadius(3 * density);
                tab.setBackground(fill);
            } else {
                tab.setBackground(null);
            }
        }
    }
}
