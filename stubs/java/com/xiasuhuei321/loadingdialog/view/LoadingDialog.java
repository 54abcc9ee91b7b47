/* Stand-in for the LoadingDialog library's com.xiasuhuei321.loadingdialog.view.LoadingDialog (not served by any registry):
   only the members this app calls. A plain dialog with a spinner and a line of text. */
package com.xiasuhuei321.loadingdialog.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Modal "loading" box: a spinner above a text. closeSuccessAnim/closeFailedAnim swap the spinner
 * for a success or failure text, keep it up for the show time, then close.
 */
public class LoadingDialog {

    private static final String SUCCESS_TEXT = "加载成功";
    private static final String FAILED_TEXT = "加载失败";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Dialog dialog;
    private final ProgressBar progressBar;
    private final TextView textView;
    private String loadingText = "加载中...";
    private long showTime = 1000;
    private int repeatCount = -1;

    public LoadingDialog(Context context) {
        this.context = context;
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * density);
        box.setPadding(pad, pad, pad, pad);
        box.setMinimumWidth((int) (120 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.argb(0xCC, 0x33, 0x33, 0x33));
        background.setCornerRadius(8 * density);
        box.setBackground(background);

        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        box.addView(progressBar, new LinearLayout.LayoutParams(
                (int) (40 * density), (int) (40 * density)));

        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        textView.setText(loadingText);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) (10 * density);
        box.addView(textView, textParams);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new GradientDrawable());
            window.setDimAmount(0f);
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    public LoadingDialog setLoadingText(String text) {
        loadingText = text;
        textView.setText(text);
        return this;
    }

    /**
     * true: the back key does nothing while the dialog shows; false: back closes it.
     */
    public LoadingDialog setInterceptBack(boolean interceptBack) {
        dialog.setCancelable(!interceptBack);
        return this;
    }

    /**
     * Kept for the success/failure animation, which this stand-in does not draw (it shows a text).
     */
    public LoadingDialog setRepeatCount(int count) {
        repeatCount = count;
        return this;
    }

    /**
     * How long, in ms, the success or failure text stays before the dialog closes.
     */
    public LoadingDialog setShowTime(long time) {
        showTime = time;
        return this;
    }

    public void show() {
        handler.removeCallbacksAndMessages(null);
        progressBar.setVisibility(View.VISIBLE);
        textView.setText(loadingText);
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
        if (dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // The window's activity is already gone.
            }
        }
    }

    public void closeSuccessAnim() {
        closeWithText(SUCCESS_TEXT);
    }

    public void closeFailedAnim() {
        closeWithText(FAILED_TEXT);
    }

    private void closeWithText(String text) {
        if (!dialog.isShowing()) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        textView.setText(text);
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::close, showTime);
    }
}
