/*
 * Measures a FrameLayout as a square when the XML asks for it, by handing one axis's measure spec
 * to both axes. initAttrs reads hSquare and, only when it is set, hSquareHeight, which makes the
 * height spec the source instead of the width spec. onMeasure then passes that single spec to
 * FrameLayout, so the children are also measured inside the square.
 */
package com.dratemex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dratemex.mvp.R;

/**
 * 指定长宽相等的帧布局
 * 宽度为准或高度为准
 */
public class HFrameLayout extends FrameLayout {

    /**
     * Both flags default to false, so a view built in code or without these attributes measures
     * like a plain FrameLayout.
     */
    private boolean isSquare = false;
    private boolean isSquareHeight = false;

    public HFrameLayout(Context context) {
        super(context);
        initAttrs(context, null, 0);
    }

    public HFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, 0);
    }

    public HFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr);
    }

    public HFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrs(context, attrs, defStyleAttr);
    }

    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        // With no attribute set, no TypedArray is obtained and both flags keep their false
        // defaults.
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HFrameLayout, defStyleAttr, 0);

        isSquare = typedArray.getBoolean(R.styleable.HFrameLayout_hSquare, false);
        if (isSquare) {
            // hSquareHeight is read only when hSquare is true, so on its own it has no effect.
            isSquareHeight = typedArray.getBoolean(R.styleable.HFrameLayout_hSquareHeight, false);
        }

        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isSquare) {
            if (isSquareHeight) {
                // For example, a height spec of EXACTLY 300px makes both sides 300px, whatever
                // width the parent offered.
                super.onMeasure(heightMeasureSpec, heightMeasureSpec);
            } else {
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
