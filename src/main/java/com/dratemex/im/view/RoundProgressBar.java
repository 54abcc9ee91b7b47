package com.dratemex.im.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise with the progress of a transfer and shows the percentage in its
 * middle. The progress may be set from any thread.
 */
public class RoundProgressBar extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();
	private int roundColor = Color.parseColor("#55FFFFFF");
	private int roundProgressColor = Color.parseColor("#3399FF");
	private int textColor = Color.WHITE;
	private int max = 100;
	private int progress;

	public RoundProgressBar(Context context) {
		super(context);
	}

	public RoundProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public synchronized int getMax() {
		return max;
	}

	/** Values below 0 are taken as 0. */
	public synchronized void setMax(int max) {
		this.max = Math.max(0, max);
		if (progress > this.max) {
			progress = this.max;
		}
		postInvalidate();
	}

	public synchronized int getProgress() {
		return progress;
	}

	/** Kept between 0 and max. */
	public synchronized void setProgress(int progress) {
		this.progress = Math.max(0, Math.min(progress, max));
		postInvalidate();
	}

	public void setRoundColor(int color) {
		roundColor = color;
		postInvalidate();
	}

	public void setRoundProgressColor(int color) {
		roundProgressColor = color;
		postInvalidate();
	}

	public void setTextColor(int color) {
		textColor = color;
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int size = Math.min(getWidth(), getHeight());
		if (size == 0) {
			return;
		}
		float density = getResources().getDisplayMetrics().density;
		float strokeWidth = Math.max(2 * density, size / 12f);
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		float radius = size / 2f - strokeWidth / 2f;

		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(strokeWidth);
		paint.setColor(roundColor);
		canvas.drawCircle(cx, cy, radius, paint);

		int currentMax;
		int currentProgress;
		synchronized (this) {
			currentMax = max;
			currentProgress = progress;
		}
		float fraction = currentMax == 0 ? 0 : (float) currentProgress / currentMax;
		paint.setColor(roundProgressColor);
		oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
		canvas.drawArc(oval, -90, 360 * fraction, false, paint);

		String text = (int) (fraction * 100) + "%";
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(0);
		paint.setColor(textColor);
		paint.setTextSize(size / 4.5f);
		float textWidth = paint.measureText(text);
		Paint.FontMetrics fm = paint.getFontMetrics();
		canvas.drawText(text, cx - textWidth / 2, cy - (fm.ascent + fm.descent) / 2, paint);
	}
}
