/*
 * Draws a circular progress arc over an AppCompat image button. initAtts reads the starting
 * progress, clamped to -100..100, and the arc color from XML, then builds a stroke Paint and
 * switches the view to a software layer. onDraw draws the arc from the top of the view with a
 * sweep proportional to progress. update clamps a new value and redraws through postInvalidate, so
 * it can be called off the UI thread.
 */
package com.dratemex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;

import com.dratemex.mvp.R;

public class ImageViewButtonPrograss extends AppCompatImageButton {


    public ImageViewButtonPrograss(Context context) {
        super(context);
        initAtts(context, null);
    }

    public ImageViewButtonPrograss(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAtts(context, attrs);
    }

    public ImageViewButtonPrograss(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAtts(context, attrs);
    }

    private void initAtts(Context context, AttributeSet attrs) {
        /*读取自定义属性*/
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.buttonprogress);
        progress = array.getInteger(R.styleable.buttonprogress_bpprogress, 0);
        if (progress > 100) {
            progress = 100;
        }
        if (progress < -100) {
            progress = -100;
        }
        progressColor = array.getColor(R.styleable.buttonprogress_bpprogressColor, Color.BLACK);
        /*初始化Paint*/
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);//抗锯齿
        mPaint.setColor(progressColor);
        // Field initializers run after super() returns and before this call, so strokeWidth is
        // already 5 here; mPaint, progress and progressColor have no initializers that could later
        // overwrite what is set here.
        mPaint.setStrokeWidth(strokeWidth);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        array.recycle();
    }

    private Paint mPaint;
    private RectF rectF;
    private int progressColor;//进度条颜色
    private float progress;//%
    private int strokeWidth = 5;//线框的宽度

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The arc box is the measured area centered in the actual size and inset by strokeWidth on
        // every side. For a 100x100 view with equal measured size, it runs from (5,5) to (95,95).
        rectF = new RectF(((getWidth() - getMeasuredWidth()) >> 1) + strokeWidth, ((getHeight() - getMeasuredHeight()) >> 1) + strokeWidth, ((getWidth() + getMeasuredWidth()) >> 1) - strokeWidth, ((getHeight() + getMeasuredHeight()) >> 1) - strokeWidth);

        //画笔使用 SRC 混合模式
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));

        //从顶部开始绘制，正进度顺时针、负进度逆时针
        canvas.drawArc(rectF, -90, (float) ((progress / 100) * 360), false, mPaint);
    }

    /****
     * 更新进度条的值
     ****/
    public void update(float progress) {
        // Uses the same clamp as initAtts; for example, 150 is stored as 100 and draws a full
        // circle.
        if (progress > 100) {
            progress = 100;
        }
        if (progress < -100) {
            progress = -100;
        }
        this.progress = progress;
        postInvalidate();
    }
}
