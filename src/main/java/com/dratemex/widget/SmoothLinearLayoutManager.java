/*
 * RecyclerView layout manager whose smooth scrolls move at a set speed per inch, cap the time a
 * long scroll takes, and align the target item to the start of the list. Each
 * smoothScrollToPosition call builds a fresh LinearSmoothScroller with these rules and starts it.
 */
package com.dratemex.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

import com.cyrorel.lib.core.utils.LogUtils;

public class SmoothLinearLayoutManager extends LinearLayoutManager {
    /**
     * Milliseconds to scroll one inch; divided by densityDpi it gives milliseconds per pixel, e.g.
     * 150 / 480 ≈ 0.31 ms at 480 dpi.
     */
    private float MILLISECONDS_PER_INCH = 150f;
    /**
     * Distances above this are timed as if they were 5000 px, so very long jumps do not take
     * proportionally longer.
     */
    private int SCROLL_DISTANCE_PX = 5000;

    public SmoothLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       final int position) {


        LinearSmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        LogUtils.i(displayMetrics.densityDpi + "");
                        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
                    }

                    @Override
                    protected int calculateTimeForScrolling(int dx) {
                        return super.calculateTimeForScrolling(dx > SCROLL_DISTANCE_PX ? SCROLL_DISTANCE_PX : dx);
                    }

                    @Override
                    protected int getVerticalSnapPreference() {
                        return LinearSmoothScroller.SNAP_TO_START;
                    }
                };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

}
