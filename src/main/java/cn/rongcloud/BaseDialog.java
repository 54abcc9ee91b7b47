package cn.rongcloud;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Base of the app's code-built dialogs. It keeps the context, the screen density (as a whole
 * multiplier, at least 1, so sizes like mDensity * 50 stay positive) and the screen width, and
 * holds the view a subclass builds for its content in mCreateView.
 */
public class BaseDialog extends Dialog {

    protected Context mContext;
    protected int mDensity;
    protected int mScreenWidth;
    protected int mScreenHeight;
    protected View mCreateView;

    public BaseDialog(Context context) {
        super(context);
        init(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        mDensity = Math.max(1, Math.round(metrics.density));
        mScreenWidth = metrics.widthPixels;
        mScreenHeight = metrics.heightPixels;
    }
}
