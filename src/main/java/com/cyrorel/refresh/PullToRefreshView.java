package com.cyrorel.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;

import com.cyrorel.refresh.loadingview.LoadingView;

/**
 * Pull-to-refresh container around one content view (a list, usually). Pulling down while the
 * content is at its top shows the header; releasing it past the header's height starts a refresh
 * and calls {@link OnRefreshCallback#onRefreshingFromHeader(PullToRefreshView)}. Pulling up at
 * the end does the same with the footer when the footer is enabled. The owner ends a refresh with
 * {@link #stopRefreshing()} or {@link #stopRefreshingWithResult(boolean)}.
 * <p>
 * A {@link LoadingView} declared in XML before the content is used as header, one after it as
 * footer; otherwise {@link #createHeaderView()} and {@link #createFooterView()} supply them.
 */
public class PullToRefreshView extends ViewGroup {

    public interface OnRefreshCallback {
        void onRefreshingFromHeader(PullToRefreshView view);

        void onRefreshingFromFooter(PullToRefreshView view);
    }

    private static final int STATE_IDLE = 0;
    private static final int STATE_PULL_HEADER = 1;
    private static final int STATE_PULL_FOOTER = 2;
    private static final int STATE_REFRESH_HEADER = 3;
    private static final int STATE_REFRESH_FOOTER = 4;
    private static final int STATE_FINISHING = 5;

    private static final float DRAG_RATE = 0.5f;
    private static final long RESULT_SHOW_MS = 500;

    private LoadingView mHeaderView;
    private LoadingView mFooterView;
    private boolean mHeaderEnabled = true;
    private boolean mFooterEnabled = false;
    private OnRefreshCallback mCallback;

    private int mState = STATE_IDLE;
    /** Pulled distance: positive shows the header, negative the footer. */
    private int mOffset;
    private float mDownY;
    private boolean mDragging;
    private final int mTouchSlop;
    private ValueAnimator mAnimator;

    private final Runnable mFinishRunnable = new Runnable() {
        @Override
        public void run() {
            stopRefreshing();
        }
    };

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The header made when the layout declares none; null means no header.
     */
    protected LoadingView createHeaderView() {
        return null;
    }

    /**
     * The footer made when the layout declares none; null means no footer.
     */
    protected LoadingView createFooterView() {
        return null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setupChildren();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setupChildren();
    }

    private void setupChildren() {
        boolean contentSeen = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mHeaderView || child == mFooterView) {
                continue;
            }
            if (child instanceof LoadingView) {
                if (!contentSeen && mHeaderView == null) {
                    mHeaderView = (LoadingView) child;
                } else if (contentSeen && mFooterView == null) {
                    mFooterView = (LoadingView) child;
                    mFooterView.setFooter(true);
                }
            } else {
                contentSeen = true;
            }
        }
        if (mHeaderView == null) {
            mHeaderView = createHeaderView();
            if (mHeaderView != null) {
                addView(mHeaderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }
        if (mFooterView == null) {
            mFooterView = createFooterView();
            if (mFooterView != null) {
                mFooterView.setFooter(true);
                addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }
    }

    public void setOnRefreshCallback(OnRefreshCallback callback) {
        mCallback = callback;
    }

    public LoadingView getHeaderView() {
        return mHeaderView;
    }

    public LoadingView getFooterView() {
        return mFooterView;
    }

    public void setHeaderEnabled(boolean enabled) {
        mHeaderEnabled = enabled;
    }

    public void setFooterEnabled(boolean enabled) {
        mFooterEnabled = enabled;
    }

    public boolean isRefreshing() {
        return mState == STATE_REFRESH_HEADER || mState == STATE_REFRESH_FOOTER;
    }

    /**
     * Ends a refresh at once and hides header and footer.
     */
    public void stopRefreshing() {
        removeCallbacks(mFinishRunnable);
        mState = STATE_IDLE;
        if (mHeaderView != null) {
            mHeaderView.onReset();
        }
        if (mFooterView != null) {
            mFooterView.onReset();
        }
        animateOffsetTo(0);
    }

    /**
     * Shows the result ("刷新成功"/"刷新失败") briefly, then hides header and footer. Without a
     * running refresh it is the same as {@link #stopRefreshing()}.
     */
    public void stopRefreshingWithResult(boolean success) {
        if (mState == STATE_REFRESH_HEADER && mHeaderView != null) {
            mState = STATE_FINISHING;
            mHeaderView.onResult(success);
            removeCallbacks(mFinishRunnable);
            postDelayed(mFinishRunnable, RESULT_SHOW_MS);
        } else if (mState == STATE_REFRESH_FOOTER && mFooterView != null) {
            mState = STATE_FINISHING;
            mFooterView.onResult(success);
            removeCallbacks(mFinishRunnable);
            postDelayed(mFinishRunnable, RESULT_SHOW_MS);
        } else if (mState != STATE_FINISHING) {
            stopRefreshing();
        }
    }

    // ------------------------------------------------------------------ layout

    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mFooterView) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        View content = getContentView();
        int contentWidth = 0;
        int contentHeight = 0;
        if (content != null && content.getVisibility() != GONE) {
            LayoutParams lp = content.getLayoutParams();
            content.measure(getChildMeasureSpec(widthMeasureSpec, horizontalPadding, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, verticalPadding, lp.height));
            contentWidth = content.getMeasuredWidth();
            contentHeight = content.getMeasuredHeight();
        }
        int width = resolveSize(Math.max(contentWidth + horizontalPadding, getSuggestedMinimumWidth()), widthMeasureSpec);
        int height = resolveSize(Math.max(contentHeight + verticalPadding, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width - horizontalPadding), MeasureSpec.EXACTLY);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (mHeaderView != null) {
            mHeaderView.measure(innerWidthSpec, unspecified);
        }
        if (mFooterView != null) {
            mFooterView.measure(innerWidthSpec, unspecified);
        }
        if (content != null && content.getVisibility() != GONE
                && content.getLayoutParams().height == LayoutParams.MATCH_PARENT) {
            content.measure(innerWidthSpec, MeasureSpec.makeMeasureSpec(Math.max(0, height - verticalPadding), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View content = getContentView();
        int contentBottom = top;
        if (content != null && content.getVisibility() != GONE) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
            contentBottom = top + content.getMeasuredHeight();
        }
        if (mHeaderView != null) {
            mHeaderView.layout(left, top - mHeaderView.getMeasuredHeight(), left + mHeaderView.getMeasuredWidth(), top);
        }
        if (mFooterView != null) {
            mFooterView.layout(left, contentBottom, left + mFooterView.getMeasuredWidth(),
                    contentBottom + mFooterView.getMeasuredHeight());
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    // ------------------------------------------------------------------ touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || getContentView() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDragIfNeeded(ev.getY() - mDownY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - mDownY;
                if (!mDragging) {
                    startDragIfNeeded(dy);
                }
                if (mDragging) {
                    onDrag(dy);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    onRelease();
                }
                return true;
            default:
                return true;
        }
    }

    private void startDragIfNeeded(float dy) {
        if (mState != STATE_IDLE) {
            return;
        }
        if (dy > mTouchSlop && mHeaderEnabled && mHeaderView != null && !canContentScroll(-1)) {
            mDragging = true;
            mState = STATE_PULL_HEADER;
            mDownY += mTouchSlop;
        } else if (dy < -mTouchSlop && mFooterEnabled && mFooterView != null && !canContentScroll(1)) {
            mDragging = true;
            mState = STATE_PULL_FOOTER;
            mDownY -= mTouchSlop;
        }
        if (mDragging) {
            cancelAnimation();
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private void onDrag(float dy) {
        int offset = (int) (dy * DRAG_RATE);
        if (mState == STATE_PULL_HEADER) {
            offset = Math.max(0, offset);
            setOffset(offset);
            mHeaderView.onPull(offset / (float) mHeaderView.getTriggerHeight());
        } else if (mState == STATE_PULL_FOOTER) {
            offset = Math.min(0, offset);
            setOffset(offset);
            mFooterView.onPull(-offset / (float) mFooterView.getTriggerHeight());
        }
    }

    private void onRelease() {
        if (mState == STATE_PULL_HEADER) {
            int trigger = mHeaderView.getTriggerHeight();
            if (mOffset >= trigger) {
                mState = STATE_REFRESH_HEADER;
                animateOffsetTo(trigger);
                mHeaderView.onRefreshing();
                if (mCallback != null) {
                    mCallback.onRefreshingFromHeader(this);
                }
            } else {
                stopRefreshing();
            }
        } else if (mState == STATE_PULL_FOOTER) {
            int trigger = mFooterView.getTriggerHeight();
            if (-mOffset >= trigger) {
                mState = STATE_REFRESH_FOOTER;
                animateOffsetTo(-trigger);
                mFooterView.onRefreshing();
                if (mCallback != null) {
                    mCallback.onRefreshingFromFooter(this);
                }
            } else {
                stopRefreshing();
            }
        }
    }

    private boolean canContentScroll(int direction) {
        View target = findScrollTarget(getContentView());
        return target != null && target.canScrollVertically(direction);
    }

    private static View findScrollTarget(View view) {
        if (view == null) {
            return null;
        }
        if (view instanceof AbsListView || view instanceof ScrollView
                || view instanceof RecyclerView || view instanceof NestedScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE) {
                    View found = findScrollTarget(child);
                    if (found != null && isScrollable(found)) {
                        return found;
                    }
                }
            }
        }
        return view;
    }

    private static boolean isScrollable(View view) {
        return view instanceof AbsListView || view instanceof ScrollView
                || view instanceof RecyclerView || view instanceof NestedScrollView
                || view.canScrollVertically(-1) || view.canScrollVertically(1);
    }

    // ------------------------------------------------------------------ offset

    private void setOffset(int offset) {
        mOffset = offset;
        scrollTo(0, -offset);
    }

    private void cancelAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    private void animateOffsetTo(int target) {
        cancelAnimation();
        if (mOffset == target) {
            return;
        }
        if (!isAttachedToWindow()) {
            setOffset(target);
            return;
        }
        mAnimator = ValueAnimator.ofInt(mOffset, target);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        final int end = target;
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCancelled) {
                    setOffset(end);
                }
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mFinishRunnable);
        cancelAnimation();
        if (mState == STATE_FINISHING) {
            mState = STATE_IDLE;
        }
        setOffset(mState == STATE_IDLE ? 0 : mOffset);
    }
}
