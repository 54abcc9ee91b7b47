package com.cyrorel.lib.dialog.impl;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.cyrorel.lib.dialog.TargetDialoger;
import com.cyrorel.lib.dialog.animator.AnimatorCreator;

/**
 * Base of the app's dialogs. It owns a {@link Dialog} whose window covers the whole screen: a
 * container (dimmed background, side padding) holds the content view, placed by gravity
 * (centre by default) or next to an anchor view through {@link #target()}.
 * <p>
 * Subclasses override {@link #show()}, {@link #dismiss()}, {@link #onStart()} and
 * {@link #onTouchEvent(MotionEvent)} like on a Dialog: every close of the window (back key,
 * tap outside the content, cancel) goes through {@link #dismiss()}.
 */
public class HDialoger {

    private static final int DEFAULT_BACKGROUND = 0x99000000;
    private static final int DEFAULT_SIDE_PADDING_DP = 30;

    private final Activity mActivity;
    private final InnerDialog mDialog;
    private final ContainerLayout mContainer;
    private View mContentView;
    private int mGravity = Gravity.CENTER;
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;
    private AnimatorCreator mAnimatorCreator = new DefaultCreator();
    private TargetDialoger mTarget;

    public HDialoger(Activity activity) {
        this(activity, 0);
    }

    public HDialoger(Activity activity, int themeResId) {
        mActivity = activity;
        mDialog = new InnerDialog(activity, themeResId != 0 ? themeResId : android.R.style.Theme_Translucent_NoTitleBar);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCanceledOnTouchOutside(false); // handled by onTouchEvent against the content bounds

        mContainer = new ContainerLayout(mDialog.getContext());
        mContainer.setBackgroundColor(DEFAULT_BACKGROUND);
        int side = (int) (DEFAULT_SIDE_PADDING_DP * activity.getResources().getDisplayMetrics().density + 0.5f);
        mContainer.setPadding(side, 0, side, 0);
        mDialog.setContentView(mContainer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    // ---------------------------------------------------------------- content

    public void setContentView(int layoutResId) {
        View view = LayoutInflater.from(mDialog.getContext()).inflate(layoutResId, mContainer, false);
        setContentView(view);
    }

    public void setContentView(View view) {
        if (mContentView != null) {
            mContainer.removeView(mContentView);
        }
        mContentView = view;
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        FrameLayout.LayoutParams lp;
        if (params instanceof FrameLayout.LayoutParams) {
            lp = (FrameLayout.LayoutParams) params;
        } else if (params instanceof ViewGroup.MarginLayoutParams) {
            lp = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) params);
        } else if (params != null) {
            lp = new FrameLayout.LayoutParams(params);
        } else {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (lp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            lp.gravity = mGravity;
        }
        mContainer.addView(view, lp);
    }

    /**
     * The view set by setContentView.
     */
    public View getContentView() {
        return mContentView;
    }

    public <T extends View> T findViewById(int id) {
        return mDialog.findViewById(id);
    }

    /**
     * Padding of the full-window container around the content (pixels).
     */
    public void setPadding(int left, int top, int right, int bottom) {
        mContainer.setPadding(left, top, right, bottom);
    }

    /**
     * Colour of the full-window container behind the content (the dim colour).
     */
    public void setBackgroundColor(int color) {
        mContainer.setBackgroundColor(color);
    }

    /**
     * Where the content sits in the window, e.g. Gravity.BOTTOM for a bottom sheet.
     */
    public void setGravity(int gravity) {
        mGravity = gravity;
        if (mContentView != null) {
            ViewGroup.LayoutParams params = mContentView.getLayoutParams();
            if (params instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) params).gravity = gravity;
                mContentView.setLayoutParams(params);
            }
        }
    }

    /**
     * The animation used when the dialog shows; {@link com.cyrorel.lib.dialog.animator.EmptyCreator}
     * shows it without animation.
     */
    public void setAnimatorCreator(AnimatorCreator creator) {
        mAnimatorCreator = creator;
    }

    /**
     * Shows the content next to an anchor view instead of by gravity.
     */
    public TargetDialoger target() {
        if (mTarget == null) {
            mTarget = new TargetDialoger(this);
        }
        return mTarget;
    }

    /**
     * Called by {@link TargetDialoger} when the anchor changes, before it shows the dialog.
     */
    public void onTargetChanged() {
        mContainer.requestLayout();
    }

    // ---------------------------------------------------------------- dialog behaviour

    public void show() {
        if (mActivity != null && mActivity.isFinishing()) {
            return;
        }
        boolean wasShowing = mDialog.isShowing();
        mDialog.show();
        if (!wasShowing) {
            startInAnimation();
        }
    }

    public void dismiss() {
        mDialog.superDismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void cancel() {
        mDialog.cancel();
    }

    /**
     * Called when the dialog starts (like Dialog.onStart).
     */
    protected void onStart() {
    }

    /**
     * Called when the dialog stops (like Dialog.onStop).
     */
    protected void onStop() {
    }

    /**
     * Receives the touches that no view of the dialog consumed. By default a tap outside the
     * content closes the dialog when it is cancelable and cancels on outside touches.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (mCancelable && mCanceledOnTouchOutside && isShowing()
                && event.getAction() == MotionEvent.ACTION_UP && isOutsideContent(event)) {
            mDialog.cancel();
            return true;
        }
        return mDialog.superOnTouchEvent(event);
    }

    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        mDialog.setCancelable(cancelable);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        if (cancel && !mCancelable) {
            setCancelable(true);
        }
        mCanceledOnTouchOutside = cancel;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mDialog.setOnDismissListener(listener);
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        mDialog.setOnCancelListener(listener);
    }

    public Window getWindow() {
        return mDialog.getWindow();
    }

    public Context getContext() {
        return mDialog.getContext();
    }

    public Activity getOwnerActivity() {
        Activity owner = mDialog.getOwnerActivity();
        return owner != null ? owner : mActivity;
    }

    /**
     * The underlying platform dialog.
     */
    public Dialog getDialog() {
        return mDialog;
    }

    // ---------------------------------------------------------------- internals

    private boolean isOutsideContent(MotionEvent event) {
        if (mContentView == null || mContentView.getVisibility() != View.VISIBLE) {
            return true;
        }
        int[] location = new int[2];
        mContentView.getLocationInWindow(location);
        Rect rect = new Rect(location[0], location[1],
                location[0] + mContentView.getWidth(), location[1] + mContentView.getHeight());
        return !rect.contains((int) event.getX(), (int) event.getY());
    }

    private void startInAnimation() {
        final AnimatorCreator creator = mAnimatorCreator;
        final View content = mContentView;
        if (creator == null || content == null) {
            return;
        }
        content.post(new Runnable() {
            @Override
            public void run() {
                Animator animator = creator.createInAnimator(content);
                if (animator != null) {
                    animator.start();
                }
            }
        });
    }

    private class InnerDialog extends Dialog {

        InnerDialog(Context context, int themeResId) {
            super(context, themeResId);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return HDialoger.this.onTouchEvent(event);
        }

        boolean superOnTouchEvent(MotionEvent event) {
            return super.onTouchEvent(event);
        }

        @Override
        protected void onStart() {
            super.onStart();
            HDialoger.this.onStart();
        }

        @Override
        protected void onStop() {
            super.onStop();
            HDialoger.this.onStop();
        }

        /** Every close (cancel, back key, outside tap) goes through HDialoger.dismiss(). */
        @Override
        public void dismiss() {
            HDialoger.this.dismiss();
        }

        void superDismiss() {
            super.dismiss();
        }
    }

    /** Full-window container; lays the content out next to the target anchor when there is one. */
    private class ContainerLayout extends FrameLayout {

        ContainerLayout(Context context) {
            super(context);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            if (mTarget != null && mTarget.isAttached() && mContentView != null && mContentView.getParent() == this) {
                int[] position = new int[2];
                mTarget.computeContentPosition(this, mContentView, position);
                mContentView.layout(position[0], position[1],
                        position[0] + mContentView.getMeasuredWidth(), position[1] + mContentView.getMeasuredHeight());
            }
        }
    }

    /** A short fade and zoom in. */
    private static class DefaultCreator implements AnimatorCreator {
        @Override
        public Animator createInAnimator(View contentView) {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(
                    ObjectAnimator.ofFloat(contentView, View.ALPHA, 0f, 1f),
                    ObjectAnimator.ofFloat(contentView, View.SCALE_X, 0.9f, 1f),
                    ObjectAnimator.ofFloat(contentView, View.SCALE_Y, 0.9f, 1f));
            set.setDuration(200);
            return set;
        }
    }
}
