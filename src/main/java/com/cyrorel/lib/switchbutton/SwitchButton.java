package com.cyrorel.lib.switchbutton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch: a rounded track with a round thumb. A tap toggles it and reports the new
 * state through {@link OnCheckedChangeCallback}.
 */
public class SwitchButton extends View {

    public interface OnCheckedChangeCallback {
        void onCheckedChanged(boolean isChecked, SwitchButton buttonView);
    }

    private static final int DEFAULT_WIDTH_DP = 50;
    private static final int DEFAULT_HEIGHT_DP = 30;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mChecked;
    /** Thumb position: 0 = off (left), 1 = on (right). */
    private float mProgress;
    private ValueAnimator mAnimator;
    private OnCheckedChangeCallback mCallback;

    private int mOnColor = 0xFF4CD964;
    private int mOffColor = 0xFFE5E5E5;
    private int mThumbColor = Color.WHITE;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setFocusable(true);
    }

    public void setOnCheckedChangeCallback(OnCheckedChangeCallback callback) {
        mCallback = callback;
    }

    public boolean isChecked() {
        return mChecked;
    }

    /**
     * Same as setChecked(checked, true, true).
     */
    public void setChecked(boolean checked) {
        setChecked(checked, true, true);
    }

    /**
     * @param checked the new state
     * @param animate move the thumb with an animation
     * @param notify  report the change to the callback
     */
    public void setChecked(boolean checked, boolean animate, boolean notify) {
        boolean changed = mChecked != checked;
        mChecked = checked;
        float target = checked ? 1f : 0f;
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (animate && isAttachedToWindow()) {
            mAnimator = ValueAnimator.ofFloat(mProgress, target);
            mAnimator.setDuration(200);
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mProgress = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            mAnimator.start();
        } else {
            mProgress = target;
            invalidate();
        }
        if (changed && notify && mCallback != null) {
            mCallback.onCheckedChanged(checked, this);
        }
    }

    public void toggle() {
        setChecked(!mChecked, true, true);
    }

    public void setOnColor(int color) {
        mOnColor = color;
        invalidate();
    }

    public void setOffColor(int color) {
        mOffColor = color;
        invalidate();
    }

    public void setThumbColor(int color) {
        mThumbColor = color;
        invalidate();
    }

    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int w = resolveSize((int) (DEFAULT_WIDTH_DP * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize((int) (DEFAULT_HEIGHT_DP * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float height = bottom - top;
        if (right <= left || height <= 0) {
            return;
        }
        float radius = height / 2f;
        mRect.set(left, top, right, bottom);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(blend(mOffColor, mOnColor, mProgress));
        canvas.drawRoundRect(mRect, radius, radius, mPaint);

        float inset = Math.max(1f, height * 0.06f);
        float thumbRadius = radius - inset;
        float cx = left + radius + (right - left - 2 * radius) * mProgress;
        mPaint.setColor(mThumbColor);
        canvas.drawCircle(cx, top + radius, thumbRadius, mPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
            mProgress = mChecked ? 1f : 0f;
        }
    }

    private static int blend(int from, int to, float ratio) {
        float inverse = 1f - ratio;
        int a = (int) (Color.alpha(from) * inverse + Color.alpha(to) * ratio);
        int r = (int) (Color.red(from) * inverse + Color.red(to) * ratio);
        int g = (int) (Color.green(from) * inverse + Color.green(to) * ratio);
        int b = (int) (Color.blue(from) * inverse + Color.blue(to) * ratio);
        return Color.argb(a, r, g, b);
    }
}
