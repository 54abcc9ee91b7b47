/*
 * Shows brief Snackbar messages with a dark background and white text, either over an activity's
 * whole window or anchored to a given view, with an optional action button. It also builds two
 * dialogs that cannot be cancelled, whose buttons forward to the application-wide re-login
 * listener from EimMvpApp. The dialogs are returned without being shown, so callers must call show
 * themselves.
 */
package com.dratemex.utils;

import android.app.Activity;
import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.dratemex.EimMvpApp;
import com.dratemex.mvp.R;
import com.dratemex.mvp.dialog.tips.NormalDialog;
import com.dratemex.mvp.dialog.tips.NormalTipsDialog;

public class UtilTips {

    /**
     * Does nothing when info is null or empty or mAct is null. Anchoring to the decor view places
     * the message over the whole window.
     */
    public static void showTips(Activity mAct, String info) {
        if (!TextUtils.isEmpty(info) && mAct != null) {
            Snackbar mTips = Snackbar.make(mAct.getWindow().getDecorView(), info, Snackbar.LENGTH_SHORT);
            // The view is cast to SnackbarLayout so it can be recoloured, and its message TextView
            // is found through the support library's snackbar_text id.
            Snackbar.SnackbarLayout sView = (Snackbar.SnackbarLayout) mTips.getView();
            sView.setBackgroundColor(Color.parseColor("#313231"));
            TextView tv = (TextView) sView.findViewById(R.id.snackbar_text);
            tv.setTextColor(Color.WHITE);
            mTips.show();
        }
    }

    /**
     * 显示气泡提示
     *
     * @param subView 要显示位置的View
     * @param info    提示内容
     */
    public static void showTips(View subView, String info) {
        // Only info is checked, so subView must be non-null.
        if (!TextUtils.isEmpty(info)) {
            Snackbar mTips = Snackbar.make(subView, info, Snackbar.LENGTH_SHORT);
            Snackbar.SnackbarLayout sView = (Snackbar.SnackbarLayout) mTips.getView();
            sView.setBackgroundColor(Color.parseColor("#313231"));
            TextView tv = (TextView) sView.findViewById(R.id.snackbar_text);
            tv.setTextColor(Color.WHITE);
            mTips.show();
        }
    }

    /**
     * mAct must be non-null here. Tapping the fixed-label action runs listener.
     */
    public static void showTips(Activity mAct, String info, View.OnClickListener listener) {
        if (!TextUtils.isEmpty(info)) {
            Snackbar mTips = Snackbar.make(mAct.getWindow().getDecorView(), info, Snackbar.LENGTH_SHORT);
            mTips.setAction("确定", listener);
            Snackbar.SnackbarLayout sView = (Snackbar.SnackbarLayout) mTips.getView();
            sView.setBackgroundColor(Color.parseColor("#313231"));
            TextView tv = (TextView) sView.findViewById(R.id.snackbar_text);
            tv.setTextColor(Color.WHITE);
            mTips.show();
        }
    }

    public static NormalTipsDialog createNormalTipDialog(Activity mAct) {

        NormalTipsDialog dialog = new NormalTipsDialog(mAct);
        // The tip text size is 14 scaled pixels.
        dialog.setTipsText("您的账号在另一地点登陆,您被迫下线。").setTipTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // The listener is fetched when the button is clicked, so one registered after the dialog
        // is built still gets onReLogin. If none is registered, nothing is called.
        dialog.setRightText("重新登陆").setOnRightClickListener(view -> {
            if (EimMvpApp.getOnKickReLoginListener() != null) {
                EimMvpApp.getOnKickReLoginListener().onReLogin();
            }
        });
        dialog.setLeftText("退出").setOnLeftClickListener(view -> {
            // Only this button resets GlobalVar.isconflict to 0, before onCancel is called.
            GlobalVar.isconflict = 0;
            if (EimMvpApp.getOnKickReLoginListener() != null) {
                EimMvpApp.getOnKickReLoginListener().onCancel();
            }
        });
        // With both flags off, neither the back key nor an outside touch dismisses the dialog, so
        // the user must pick a button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }

    public static NormalDialog createWatchTipDialog(Activity mAct) {
        NormalDialog dialog = new NormalDialog(mAct);
        dialog.setContentText("您的App正在被监控。无法正常安全使用！！");
        // The single button calls onCancel and leaves GlobalVar.isconflict untouched.
        dialog.setRightText("退出").setOnClickListener(view -> {
            if (EimMvpApp.getOnKickReLoginListener() != null) {
                EimMvpApp.getOnKickReLoginListener().onCancel();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }
}
