package cn.rongcloud;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * A TextView whose compound drawables are drawn at a fixed size. setBounds(width, height) sets that
 * size in pixels; drawables set afterwards (and those already set) are scaled to it.
 */
public class TextView extends android.widget.TextView {

    private int mDrawableWidth;
    private int mDrawableHeight;

    public TextView(Context context) {
        super(context);
    }

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Fixes the size of the compound drawables, in pixels. A size of 0 keeps intrinsic sizes.
     */
    public void setBounds(int width, int height) {
        mDrawableWidth = width;
        mDrawableHeight = height;
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        if (mDrawableWidth > 0 && mDrawableHeight > 0) {
            setCompoundDrawables(left, top, right, bottom);
        } else {
            super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        }
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        if (mDrawableWidth > 0 && mDrawableHeight > 0) {
            for (Drawable d : new Drawable[]{left, top, right, bottom}) {
                if (d != null) {
                    d.setBounds(0, 0, mDrawableWidth, mDrawableHeight);
                }
            }
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }
}
