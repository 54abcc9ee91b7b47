package com.dratemex.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * List row whose first child is the content and whose other children are menu buttons hidden
 * on the right; swiping the row to the left reveals them. Only one row is open at a time: a touch
 * on another row closes the open one. In iOS mode that touch only closes it and does nothing else.
 */
public class SwipeMenuView extends ViewGroup {

    /** The row that is open (or opening) now. */
    private static SwipeMenuView sOpenView;

    private boolean mSwipeEnable = true;
    private boolean mIos = true;

    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mDragging;
    private boolean mBlockTouch;
    private int mMenuWidth;
    private VelocityTracker mVelocityTracker;
    private ValueAnimator mAnimator;

    public SwipeMenuView(Context context) {
        this(context, null);
    }

    public SwipeMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
    }

    /**
     * iOS mode (default on): while another row is open, a touch here only closes that row.
     */
    public void setIos(boolean ios) {
        mIos = ios;
    }

    /**
     * Turns swiping off (an open menu is closed) or on.
     */
    public void setSwipeEnable(boolean swipeEnable) {
        mSwipeEnable = swipeEnable;
        if (!swipeEnable && getScrollX() != 0) {
            quickClose();
        }
    }

    public boolean isSwipeEnable() {
        return mSwipeEnable;
    }

    public boolean isMenuOpen() {
        return getScrollX() > 0;
    }

    /**
     * Closes the menu at once, without animation.
     */
    public void quickClose() {
        cancelAnimation();
        scrollTo(0, 0);
        if (sOpenView == this) {
            sOpenView = null;
        }
    }

    public void smoothClose() {
        animateTo(0);
        if (sOpenView == this) {
            sOpenView = null;
        }
    }

    public void smoothExpand() {
        if (sOpenView != null && sOpenView != this) {
            sOpenView.smoothClose();
        }
        sOpenView = this;
        animateTo(mMenuWidth);
    }

    // ------------------------------------------------------------------ layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentHeight = 0;
        int contentWidth = 0;
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null && content.getVisibility() != GONE) {
            LayoutParams lp = content.getLayoutParams();
            content.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width),
                    getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height));
            contentHeight = content.getMeasuredHeight();
            contentWidth = content.getMeasuredWidth();
        }
        int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);

        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        if (content != null && content.getVisibility() != GONE && content.getLayoutParams().width == LayoutParams.MATCH_PARENT) {
            content.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(content.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
        mMenuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = menu.getLayoutParams();
            int widthSpec = lp.width >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            menu.measure(widthSpec, MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
            mMenuWidth += menu.getMeasuredWidth();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        int x = left;
        if (content != null && content.getVisibility() != GONE) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
            x = left + content.getMeasuredWidth();
        }
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            menu.layout(x, top, x + menu.getMeasuredWidth(), top + menu.getMeasuredHeight());
            x += menu.getMeasuredWidth();
        }
        if (getScrollX() > mMenuWidth) {
            scrollTo(mMenuWidth, 0);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p != null;
    }

    // ------------------------------------------------------------------ touch

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mBlockTouch = false;
                mDragging = false;
                mDownX = mLastX = ev.getRawX();
                mDownY = ev.getRawY();
                if (sOpenView != null && sOpenView != this) {
                    // Another row is open: close it first.
                    sOpenView.smoothClose();
                    if (mIos) {
                        mBlockTouch = true;
                        return true;
                    }
                }
                cancelAnimation();
                obtainVelocityTracker(ev);
                break;
            default:
                if (mBlockTouch) {
                    return true;
                }
                obtainVelocityTracker(ev);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && mSwipeEnable) {
                    float dx = ev.getRawX() - mDownX;
                    float dy = ev.getRawY() - mDownY;
                    if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                        mDragging = true;
                        mLastX = ev.getRawX();
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                return mDragging;
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open row closes it instead of clicking the content.
                if (!mDragging && isMenuOpen() && getChildCount() > 0) {
                    View content = getChildAt(0);
                    float x = ev.getX() + getScrollX();
                    if (x < content.getRight()) {
                        smoothClose();
                        return true;
                    }
                }
                return mDragging;
            default:
                return mDragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE: {
                if (!mDragging && mSwipeEnable) {
                    float dx = ev.getRawX() - mDownX;
                    if (Math.abs(dx) > mTouchSlop) {
                        mDragging = true;
                        mLastX = ev.getRawX();
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (mDragging) {
                    float delta = mLastX - ev.getRawX();
                    mLastX = ev.getRawX();
                    int target = (int) Math.max(0, Math.min(mMenuWidth, getScrollX() + delta));
                    scrollTo(target, 0);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    float velocity = 0;
                    if (mVelocityTracker != null) {
                        mVelocityTracker.computeCurrentVelocity(1000);
                        velocity = mVelocityTracker.getXVelocity();
                    }
                    if (velocity < -mMinFlingVelocity) {
                        smoothExpand();
                    } else if (velocity > mMinFlingVelocity) {
                        smoothClose();
                    } else if (getScrollX() > mMenuWidth / 2) {
                        smoothExpand();
                    } else {
                        smoothClose();
                    }
                }
                mDragging = false;
                releaseVelocityTracker();
                return true;
            default:
                return true;
        }
    }

    private void obtainVelocityTracker(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
    }

    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    private void cancelAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    private void animateTo(int targetX) {
        cancelAnimation();
        if (getScrollX() == targetX) {
            return;
        }
        if (!isAttachedToWindow()) {
            scrollTo(targetX, 0);
            return;
        }
        mAnimator = ValueAnimator.ofInt(getScrollX(), targetX);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimation();
        if (sOpenView == this) {
            sOpenView = null;
        }
        scrollTo(0, 0);
        releaseVelocityTracker();
        super.onDetachedFromWindow();
    }
}
