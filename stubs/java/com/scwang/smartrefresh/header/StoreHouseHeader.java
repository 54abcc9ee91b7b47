/* Stand-in for SmartRefreshHeader 1.x's com.scwang.smartrefresh.header.StoreHouseHeader (not served by any registry):
   only the members this app calls. Draws its text, fading in with the pull and pulsing while refreshing. */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Refresh header showing one line of text (set with initWithString).
 */
public class StoreHouseHeader extends View implements RefreshHeader {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private float progress;
    private boolean refreshing;
    private long refreshStart;

    public StoreHouseHeader(Context context) {
        this(context, null);
    }

    public StoreHouseHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(20 * context.getResources().getDisplayMetrics().density);
        paint.setFakeBoldText(true);
    }

    public StoreHouseHeader setTextColor(int color) {
        paint.setColor(color);
        invalidate();
        return this;
    }

    public StoreHouseHeader initWithString(String str) {
        text = str == null ? "" : str;
        invalidate();
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPulling(float percent) {
        progress = Math.max(0f, Math.min(1f, percent));
        invalidate();
    }

    @Override
    public void onRefreshStarted() {
        refreshing = true;
        refreshStart = System.currentTimeMillis();
        invalidate();
    }

    @Override
    public void onRefreshFinished() {
        refreshing = false;
        progress = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text.isEmpty() || getHeight() == 0) {
            return;
        }
        float alpha;
        if (refreshing) {
            // A one-second pulse between 40 % and 100 % opacity.
            double phase = ((System.currentTimeMillis() - refreshStart) % 1000) / 1000.0;
            alpha = (float) (0.7 + 0.3 * Math.cos(phase * 2 * Math.PI));
            postInvalidateOnAnimation();
        } else {
            alpha = progress;
        }
        int baseAlpha = Color.alpha(paint.getColor());
        int saved = paint.getAlpha();
        paint.setAlpha((int) (baseAlpha * alpha));
        float y = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(text, getWidth() / 2f, y, paint);
        paint.setAlpha(saved);
    }
}
