package com.cyrorel.lib.dialog;

import android.graphics.Rect;
import android.view.View;

import com.cyrorel.lib.dialog.impl.HDialoger;

/**
 * Shows an {@link HDialoger}'s content next to an anchor view instead of centred, like a popup
 * menu. The dialog window still covers the screen, so a tap outside the content dismisses it
 * when the dialog allows it. Once shown through a target, the dialog keeps that placement.
 */
public class TargetDialoger {

    /**
     * Where the content goes relative to the anchor.
     */
    public enum Position {
        /** Below the anchor, right edges aligned. */
        BottomOutsideRight
    }

    private final HDialoger mDialoger;
    private int mMarginY;
    private Position mPosition;
    private final Rect mAnchorOnScreen = new Rect();

    public TargetDialoger(HDialoger dialoger) {
        mDialoger = dialoger;
    }

    /**
     * Extra vertical offset in pixels (negative moves the content up).
     */
    public TargetDialoger setMarginY(int marginY) {
        mMarginY = marginY;
        return this;
    }

    public void show(View anchor, Position position) {
        mPosition = position == null ? Position.BottomOutsideRight : position;
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        mAnchorOnScreen.set(location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight());
        mDialoger.onTargetChanged();
        mDialoger.show();
    }

    /**
     * True once {@link #show(View, Position)} has placed the dialog at an anchor.
     */
    public boolean isAttached() {
        return mPosition != null;
    }

    /**
     * Places the content inside its full-window container.
     *
     * @param container     the container the content is laid out in
     * @param content       the content view, already measured
     * @param out           receives left and top of the content in the container's coordinates
     */
    public void computeContentPosition(View container, View content, int[] out) {
        int[] containerOnScreen = new int[2];
        container.getLocationOnScreen(containerOnScreen);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int left;
        int top;
        switch (mPosition) {
            case BottomOutsideRight:
            default:
                left = mAnchorOnScreen.right - width - containerOnScreen[0];
                top = mAnchorOnScreen.bottom + mMarginY - containerOnScreen[1];
                break;
        }
        // Keep the content inside the container.
        left = Math.max(0, Math.min(left, container.getWidth() - width));
        top = Math.max(0, Math.min(top, container.getHeight() - height));
        out[0] = left;
        out[1] = top;
    }
}
