package com.cyrorel.roundedimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dratemex.mobileoa.R;

/**
 * ImageView drawn with rounded corners, or as an oval, with an optional border.
 * XML attributes: riv_corner_radius (dimension), riv_oval (boolean), riv_border_width
 * (dimension), riv_border_color (color).
 */
public class RoundedImageView extends ImageView {

    private float mCornerRadius;
    private boolean mOval;
    private float mBorderWidth;
    private int mBorderColor = 0xFF000000;

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, defStyleAttr, 0);
            mCornerRadius = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0f);
            mOval = a.getBoolean(R.styleable.RoundedImageView_riv_oval, false);
            mBorderWidth = a.getDimension(R.styleable.RoundedImageView_riv_border_width, 0f);
            mBorderColor = a.getColor(R.styleable.RoundedImageView_riv_border_color, mBorderColor);
            a.recycle();
        }
        mBorderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setCornerRadius(float radiusPx) {
        mCornerRadius = radiusPx;
        invalidate();
    }

    public float getCornerRadius() {
        return mCornerRadius;
    }

    public void setOval(boolean oval) {
        mOval = oval;
        invalidate();
    }

    public boolean isOval() {
        return mOval;
    }

    public void setBorderWidth(float widthPx) {
        mBorderWidth = widthPx;
        invalidate();
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean shaped = mOval || mCornerRadius > 0f;
        if (!shaped) {
            super.onDraw(canvas);
            drawBorder(canvas);
            return;
        }
        mRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        mClipPath.reset();
        if (mOval) {
            mClipPath.addOval(mRect, Path.Direction.CW);
        } else {
            mClipPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
        }
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        drawBorder(canvas);
    }

    private void drawBorder(Canvas canvas) {
        if (mBorderWidth <= 0f) {
            return;
        }
        float half = mBorderWidth / 2f;
        mRect.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        mBorderPaint.setColor(mBorderColor);
        if (mOval) {
            canvas.drawOval(mRect, mBorderPaint);
        } else {
            float r = Math.max(0f, mCornerRadius - half);
            canvas.drawRoundRect(mRect, r, r, mBorderPaint);
        }
    }
}
