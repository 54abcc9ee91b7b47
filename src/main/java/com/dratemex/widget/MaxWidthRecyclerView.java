/*
 * Limits a RecyclerView's width to the screen width minus 220 pixels. initialize computes that cap
 * once at construction from the default display's width. onMeasure replaces the parent's width
 * spec with an AT_MOST spec at the cap and passes the height spec through unchanged.
 */
package com.dratemex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.dratemex.mvp.R;

public class MaxWidthRecyclerView  extends RecyclerView {
    private int maxWidth;
    private Context context;

    public MaxWidthRecyclerView(Context context) {
        super(context);
        initialize(context, null);
    }

    public MaxWidthRecyclerView(Context context, AttributeSet attrs) {
        super(context,attrs);
        initialize(context, attrs);
    }

    public MaxWidthRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        initialize(context, attrs);
    }


    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxWidthRecyclerView);
        // The cap comes from the screen width, not from any attribute; a screen 1080 pixels wide
        // gives 860.
        maxWidth = getScreenWidth() - 220;
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's width mode and size are discarded entirely, so the list can measure at any
        // width up to maxWidth, even when the parent offered a smaller exact width.
        super.onMeasure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST),
                heightSpec);
    }

    /**
     * 获取屏幕的宽度
     */
    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // widthPixels is the default display's width in its orientation at construction time;
        // since it is read only then, a later rotation does not change the cap.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }
}
