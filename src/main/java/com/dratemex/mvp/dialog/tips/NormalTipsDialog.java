/*
 * Two-button confirmation dialog with a title, a message, a left close action and a right go
 * action. The text setters chain, and the button and message setters ignore null or empty input,
 * so the layout's default labels remain. Clicks on the close view, the go button and the outer
 * container all reach onClickView, which tells them apart by id. Either button dismisses and then
 * calls its own listener, while a container tap closes the dialog only when containerTouchDismiss
 * is true.
 */
package com.dratemex.mvp.dialog.tips;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dratemex.mvp.R;
import com.cyrorel.lib.dialog.impl.HDialoger;

public class NormalTipsDialog extends HDialoger {
    protected TextView tv_go;
    protected TextView tv_close;

    protected TextView tv_tips;
    protected TextView tv_title;

    /**
     * Read by onClickView for taps on the fl_container background; while false, those taps leave
     * the dialog open.
     */
    protected boolean containerTouchDismiss = false;

    View.OnClickListener mOnLeftClickListener;
    View.OnClickListener mOnRightClickListener;

    public NormalTipsDialog(Activity activity) {
        super(activity);
        Window window = getWindow();

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.dialog_tips);
        tv_go = (TextView) findViewById(R.id.tv_go);
        tv_tips = (TextView) findViewById(R.id.tv_tips);
        // The view with id iv_close is cast to TextView, so the layout must declare it as a
        // TextView or a subclass of one.
        tv_close = (TextView) findViewById(R.id.iv_close);
        tv_title = (TextView) findViewById(R.id.tv_title);
        findViewById(R.id.iv_close).setOnClickListener(this::onClickView);
        findViewById(R.id.tv_go).setOnClickListener(this::onClickView);
        findViewById(R.id.fl_container).setOnClickListener(this::onClickView);
    }

    /**
     * Has no emptiness check, so empty text clears the title.
     */
    public NormalTipsDialog setTitle(CharSequence text) {
        if (tv_title != null) tv_title.setText(text);
        return this;
    }

    public NormalTipsDialog setTitleSize(float size) {
        // Size is taken in sp.
        if (tv_title != null) tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    public NormalTipsDialog setRightText(final String text) {
        if (tv_go != null && !TextUtils.isEmpty(text)) tv_go.setText(text);
        return this;
    }

    public NormalTipsDialog setLeftText(final String text) {
        if (tv_close != null && !TextUtils.isEmpty(text)) tv_close.setText(text);
        return this;
    }

    /**
     * Takes a CharSequence so styled text can be passed; empty input leaves the current message
     * unchanged.
     */
    public NormalTipsDialog setTipsText(final CharSequence text) {
        if (tv_tips != null && !TextUtils.isEmpty(text)) tv_tips.setText(text);
        return this;
    }

    /**
     * Exposes the message view for changes the setters do not cover.
     */
    public TextView getViewTips() {
        return tv_tips;
    }

    /**
     * unit is a TypedValue unit such as COMPLEX_UNIT_SP or COMPLEX_UNIT_DIP.
     */
    public NormalTipsDialog setTipTextSize(int unit, float size) {
        tv_tips.setTextSize(unit, size);
        return this;
    }


    public NormalTipsDialog setOnRightClickListener(View.OnClickListener onClickListener) {
        this.mOnRightClickListener = onClickListener;
        return this;
    }

    public NormalTipsDialog setOnLeftClickListener(View.OnClickListener onClickListener) {
        this.mOnLeftClickListener = onClickListener;
        return this;
    }

    public void onClickView(View v) {
        // Each button dismisses before calling its listener, so the listener sees the dialog
        // already closed; taps from any other view id are ignored.
        if (v.getId() == R.id.iv_close) {
            dismiss();
            if (mOnLeftClickListener != null) {
                mOnLeftClickListener.onClick(v);
            }
        } else if (v.getId() == R.id.fl_container) {
            if (containerTouchDismiss) dismiss();
        } else if (v.getId() == R.id.tv_go) {
            dismiss();
            if (mOnRightClickListener != null) {
                mOnRightClickListener.onClick(v);
            }
        }
    }

    public NormalTipsDialog setContainerTouchDismiss(boolean containerTouchDismiss) {
        return this;
    }
}
