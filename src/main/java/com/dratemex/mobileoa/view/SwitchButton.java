package com.dratemex.mobileoa.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn as a rounded track with a round thumb; a tap flips it and tells the
 * listener.
 */
public class SwitchButton extends View implements View.OnClickListener {

    /** Told the new state after the user flipped the switch. */
    public interface OnChangeListener {
        void onChange(SwitchButton sb, boolean state);
    }

    private boolean mSwitchOn = false;
    private OnChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int w = resolveSize((int) (50 * density), widthMeasureSpec);
        int h = resolveSize((int) (28 * density), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float radius = h / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(mSwitchOn ? Color.parseColor("#4CD964") : Color.parseColor("#DDDDDD"));
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        float inset = h * 0.08f;
        float cx = mSwitchOn ? w - radius : radius;
        canvas.drawCircle(cx, radius, radius - inset, paint);
    }

    @Override
    public void onClick(View v) {
        mSwitchOn = !mSwitchOn;
        invalidate();
        if (listener != null) {
            listener.onChange(this, mSwitchOn);
        }
    }

    public boolean ismSwitchOn() {
        return mSwitchOn;
    }

    /** Sets the state without telling the listener. */
    public void setmSwitchOn(boolean switchOn) {
        this.mSwitchOn = switchOn;
        invalidate();
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.listener = listener;
    }
}
