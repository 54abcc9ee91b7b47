/*
 * Fills its bounds with a translucent tint and then tiles a stack of label lines across a canvas
 * rotated by the given degree. Rows are placed top to bottom, and odd rows are shifted by the
 * width of the first label so the stacks alternate like bricks.
 */
package com.dratemex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.cyrorel.lib.core.utils.HResUtils;

import java.util.List;

public class WaterMarkDrawable extends Drawable {

    private List<String> labels;
    private Context context;
    private int degree;
    private int fontSize;
    private Paint paint = new Paint();

    public WaterMarkDrawable(Context context, List<String> labels, int degree, int fontSize) {
        this.labels = labels;
        this.context = context;
        this.degree = degree;
        this.fontSize = fontSize;
    }

    @Override
    public void draw(Canvas canvas) {
        int width = getBounds().right;
        int height = getBounds().bottom;


        canvas.drawColor(Color.parseColor("#40F3F5F9"));
        // 设置画笔的颜色
        int color = Color.rgb(0x98, 0x98, 0x98);
        paint.setColor(color);
        //设置透明度
        paint.setAlpha(100);
        // 设置抗锯齿
        paint.setAntiAlias(true);
        // 设置画笔文字大小
        paint.setTextSize(HResUtils.sp2px(fontSize));

        // 旋转坐标系
        canvas.save();
        canvas.rotate(degree);
        // For example, with a height of 1000 the first row is at y = 100 and rows repeat every 100
        // + 160 = 260 px: 100, 360, 620, 880.
        int offsety = (height / 10);
        // 声明所需要的临时变量
        int y = offsety;
        // 第一个标签的文字宽度
        float offsetX0 = paint.measureText(labels.get(0));

        int offsetY1 = (height / 10) + 160;


        for (int index = 0; y <= height; y = y + offsetY1) {
            // 计算出来每一次X轴的偏移量
            float offsetX = index++ % 2 * offsetX0;
            float x = -width;
            // The positive-width check stops the loop from never advancing x when the first label
            // measures zero wide.
            while (offsetX0 > 0 && (x += offsetX) < width) {
                int y1 = 0;
                for (String label : labels) {
                    canvas.drawText(label, x, y + y1, paint);
                    y1 += 60;
                }
                offsetX = 2 * offsetX0;
            }
        }

        // 恢复画布状态
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
