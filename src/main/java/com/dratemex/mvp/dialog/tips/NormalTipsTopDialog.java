/*
 * Banner-style tip shown as a dialog, with a message and an arrow tinted white. The constructor
 * makes the status bar transparent, sets zero padding and a transparent background, and sizes the
 * ll_container view. On notched screens it gets the status bar height, and elsewhere zero. Only
 * taps on the tip text reach the listener from setTipListener, and those taps leave the dialog
 * open; setContainerTouchDismiss controls closing by an outside touch.
 */
package com.dratemex.mvp.dialog.tips;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratemex.mvp.R;
import com.dratemex.utils.SystemUtils;
import com.cyrorel.lib.core.utils.HResUtils;
import com.cyrorel.lib.dialog.impl.HDialoger;

public class NormalTipsTopDialog extends HDialoger {
    protected ImageView iv_arrow_go;
    protected TextView tv_tips;
    protected boolean containerTouchDismiss = false;

    View ll_container;
    View.OnClickListener mTipListener;

    public NormalTipsTopDialog(Activity activity) {
        super(activity);
        Window window = getWindow();

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.dialog_tips_top);
        tv_tips = (TextView) findViewById(R.id.tv_tips);
        iv_arrow_go = (ImageView) findViewById(R.id.iv_arrow_go);
        ll_container = findViewById(R.id.ll_container);
        // Tints the drawable set in the layout to white.
        SystemUtils.tintDrawable(iv_arrow_go.getDrawable(), Color.WHITE);
        findViewById(R.id.tv_tips).setOnClickListener(this::onClickView);
        setPadding(0, 0, 0, 0);
        // The cast holds only while ll_container's parent is a LinearLayout; any other parent
        // gives a ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_container.getLayoutParams();
        // Reserve status bar height on notched screens
        if (SystemUtils.hasNotchInScreen(getOwnerActivity())) {
            layoutParams.height = HResUtils.getStatusBarHeight();
        } else {
            layoutParams.height = 0;
        }
        ll_container.setLayoutParams(layoutParams);
        setBackgroundColor(Color.TRANSPARENT);
    }

    public NormalTipsTopDialog setTipListener(View.OnClickListener listener) {
        this.mTipListener = listener;
        return this;
    }

    public NormalTipsTopDialog setContainerTouchDismiss(boolean containerTouchDismiss) {
        // Maps to outside-touch cancel only.
        setCanceledOnTouchOutside(containerTouchDismiss);
        return this;
    }

    public void onClickView(View v) {
        // Clicks reach here only from tv_tips. The dialog stays open, and with no listener nothing
        // happens.
        if (v.getId() == R.id.tv_tips) {
            if (mTipListener != null) {
                mTipListener.onClick(v);
            }
        }
    }

    /**
     * Looks up the platform dimen named notch_height. getIdentifier returns 0 when no such
     * resource exists, so the method then returns 0.
     */
    public static int getNotchHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("notch_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;

    }

}
