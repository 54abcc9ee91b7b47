package com.dratemex.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A list row that slides left to reveal its action buttons (see {@link SwipeMenuView}). Models
 * keep a reference to their row (e.g. BloodModel) so that an adapter can close an open row.
 */
public class SlideView extends SwipeMenuView {

    public SlideView(Context context) {
        super(context);
    }

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
