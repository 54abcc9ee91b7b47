/*
 * Draws one line of text centred in the view with a row of small vertical bars on each side that
 * act as a volume meter. The text and its colour come from XML attributes or the setters. onDraw
 * lights as many bars as the current volume covers and then asks for another draw, so setter
 * changes appear on the next frame.
 */
package com.dratemex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.dratemex.mvp.R;

public class VoiceLineView extends View {

    private String text;
    private float textSize;
    private int textColor;
    private int dectpaintColor;
    /**
     * Number of bars drawn on each side of the text; onMeasure also uses it to reserve 40 px of
     * width per bar.
     */
    int rectCount = 10;//绘制条纹数量
    private float volume = 0;
    float textWidth;
    float textHeight;
    Paint paint;

    public VoiceLineView(Context context) {
        super(context);
        initAtts(context, null);
    }

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAtts(context, attrs);
    }

    public VoiceLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAtts(context, attrs);
    }

    /**
     * The text is measured here so that onMeasure already has a width before the first draw.
     */
    private void initAtts(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.voiceLineView);

        text = array.getString(R.styleable.voiceLineView_vtext);

        if (text == null) {
            text = "";
        }

        textColor = array.getColor(R.styleable.voiceLineView_vtextColor, Color.BLACK);
        textSize = array.getFloat(R.styleable.voiceLineView_vtextSize, 24f);

        array.recycle();
        paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(40);  //设置字体大小
        textWidth = paint.measureText(this.text);
        textHeight = paint.getFontSpacing();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getHeight();
        int Width = getWidth();
        paint.setColor(textColor);
        //文字
        textWidth = paint.measureText(this.text);
        textHeight = paint.getFontSpacing();
        float x = (float) (Width - textWidth) / 2;//文字Padding
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
        // Moves the baseline so the glyph box is centred vertically. For example, with h = 100,
        // top = -40 and bottom = 10, baseY = 50 + (25 - 10) = 65.
        float baseY = h / 2 + (fontTotalHeight / 2 - fontMetrics.bottom);
        canvas.drawText(this.text, x, baseY, paint);

        //画音量指示条
        Paint rectpaint = new Paint();
        rectpaint.setColor(Color.TRANSPARENT);
        // Volume is treated as a 0–100 scale. With volume 55 and 10 bars, floor(5.5) = 5, so bars
        // with i from 0 to 4 get the text colour and the rest stay transparent.
        int newVolume = (int) Math.floor(volume * rectCount / 100f);//每次重绘更新小方块显示的数量
        for (int i = 0; i < rectCount; i++) {
            if (newVolume <= i) {
                rectpaint.setColor(Color.TRANSPARENT);
            } else {
                rectpaint.setColor(this.textColor);
            }
            //设置每个方框的边距
            float left = x - (i + 1) * 20 + 10;
            float top = baseY - fontTotalHeight / 2 - i * 1;
            float right = x - (i + 1) * 20;
            float bottom = baseY + i * 1;
            canvas.drawRect(left, top, right, bottom, rectpaint);

            float left1 = x + textWidth + (i + 1) * 20 - 10;
            float top1 = baseY - fontTotalHeight / 2 - i * 1;
            float right1 = x + textWidth + (i + 1) * 20;
            float bottom1 = baseY + i * 1;
            canvas.drawRect(left1, top1, right1, bottom1, rectpaint);
        }
        // Schedules a redraw on every frame, which is how the setters (none of which invalidate)
        // take effect.
        invalidate();
    }

    /**
     * 显示的分贝数
     */
    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setVoiceLineCount(int voiceline) {
        this.rectCount = voiceline;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The default width is the text plus rectCount bars at a 20 px step on each side, which
        // comes to 40 px per bar. The default height is the font's line spacing.
        setMeasuredDimension((int) measureDimension(textWidth + rectCount * 40, widthMeasureSpec), (int) measureDimension(textHeight, heightMeasureSpec));
    }

    /**
     * With EXACTLY the parent's size is used, with AT_MOST the default is capped at that size, and
     * in any other mode the default is kept.
     */
    public float measureDimension(float defaultSize, int measureSpec) {
        float result = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {//相当于我们设置为match_parent或者为一个具体的值
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {//相当于我们设置为wrap_content
            result = Math.min(defaultSize, specSize);
        }
        return result;
    }
}
