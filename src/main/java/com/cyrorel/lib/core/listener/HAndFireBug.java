package com.cyrorel.lib.core.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Work-around for screens drawn under a transparent status bar (or full screen): there the
 * window's adjustResize does not shrink the content when the soft keyboard opens. This helper
 * watches the visible frame of the window and sets the content's height to it, so inputs at the
 * bottom stay above the keyboard.
 */
public class HAndFireBug {

    private final View mChildOfContent;
    private int mUsableHeightPrevious;
    private final ViewGroup.LayoutParams mLayoutParams;
    private int mOriginalHeight;

    public static void assistActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            return;
        }
        new HAndFireBug(content.getChildAt(0));
    }

    private HAndFireBug(View childOfContent) {
        mChildOfContent = childOfContent;
        mLayoutParams = childOfContent.getLayoutParams();
        mOriginalHeight = mLayoutParams.height;
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow == mUsableHeightPrevious || usableHeightNow <= 0) {
            return;
        }
        View root = mChildOfContent.getRootView();
        int fullHeight = root.getHeight();
        int heightDifference = fullHeight - usableHeightNow;
        if (heightDifference > fullHeight / 4) {
            // The keyboard is probably visible: the content ends where the keyboard starts.
            int[] location = new int[2];
            mChildOfContent.getLocationOnScreen(location);
            mLayoutParams.height = Math.max(0, usableHeightNow - location[1]);
        } else {
            // The keyboard is hidden again.
            mLayoutParams.height = mOriginalHeight;
        }
        mChildOfContent.requestLayout();
        mUsableHeightPrevious = usableHeightNow;
    }

    /** The bottom of the visible frame in screen coordinates: everything above the keyboard. */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }
}
