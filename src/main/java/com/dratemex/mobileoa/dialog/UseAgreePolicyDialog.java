/*
 * Full-screen dialog that loads a privacy policy page into a WebView, with a left and a right
 * button whose labels and click listeners the caller sets through chained setters. Tapping either
 * button dismisses the dialog and then runs the matching listener if one is set. Taps on the
 * container reach the same handler, but no branch matches them. allShow blocks cancelling by back
 * press or outside touch, so the buttons are the only way out.
 */
package com.dratemex.mobileoa.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.dratemex.mobileoa.R;
import com.dratemex.utils.SystemUtils;
import com.cyrorel.lib.dialog.impl.HDialoger;

public class UseAgreePolicyDialog extends HDialoger {


    WebView webView ;
    protected TextView tv_close, tv_go, tv_title;
    View.OnClickListener mOnRightClickListener;
    View.OnClickListener mOnLeftClickListener;

    public UseAgreePolicyDialog(Activity activity) {
        super(activity);

        Window window = getWindow();
        // Removing translucent status and laying out behind the status bar lets content reach the
        // top edge; drawing system bar backgrounds lets setStatusBarColor below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        if (Build.VERSION.SDK_INT >= 21) {
            //设置状态栏颜色为透明色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.dialog_tips_policy);
        tv_go = (TextView) findViewById(R.id.tv_go);
        // tv_close is the left button and is bound to the iv_close view, so setLeftText changes
        // this view's text.
        tv_close = (TextView) findViewById(R.id.iv_close);
        tv_title = (TextView) findViewById(R.id.tv_title);
        findViewById(R.id.iv_close).setOnClickListener(this::onClickView);
        findViewById(R.id.tv_go).setOnClickListener(this::onClickView);
        findViewById(R.id.fl_container).setOnClickListener(this::onClickView);

         webView = (WebView) findViewById(R.id.webView);
        SystemUtils.setSafeWebViewJsBridge(webView, "yx_internet_doctor_android");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl("https://app.example/yxApp/#/aboutYX/privacyOA");

    }

    public void buildUseAgreePolicy() {
        // The left button gets the refusal label and the right one gets the consent label.
        setLeftText("不同意").setRightText("我同意");
    }

    public UseAgreePolicyDialog setTitle(CharSequence title) {
        if (tv_title != null) {
            tv_title.setText(title);
        }
        return this;
    }

    public UseAgreePolicyDialog setTitleSize(float size) {
        if (tv_title != null) {
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        return this;
    }

    public UseAgreePolicyDialog setRightText(String rightText) {
        // Null or empty text is ignored and the current label stays.
        if (tv_go != null && !TextUtils.isEmpty(rightText)) {
            tv_go.setText(rightText);
        }
        return this;
    }

    public UseAgreePolicyDialog allShow() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        return this;
    }

    public UseAgreePolicyDialog setLeftText(String leftText) {
        if (tv_close != null && !TextUtils.isEmpty(leftText)) {
            tv_close.setText(leftText);
        }
        return this;
    }

    public UseAgreePolicyDialog setOnRightClickListener(View.OnClickListener onRightClickListener) {
        this.mOnRightClickListener = onRightClickListener;
        return this;
    }

    public UseAgreePolicyDialog setOnLeftClickListener(View.OnClickListener onLeftClickListener) {
        this.mOnLeftClickListener = onLeftClickListener;
        return this;
    }


    /**
     * dismiss runs before the listener, so the listener acts once this dialog is closed. Any other
     * id, such as fl_container, does nothing.
     */
    public void onClickView(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
            if (mOnLeftClickListener != null) {
                mOnLeftClickListener.onClick(view);
            }
        } else if (view.getId() == R.id.tv_go) {
            dismiss();
            if (mOnRightClickListener != null) {
                mOnRightClickListener.onClick(view);
            }
        }
    }


}
