/*
 * Static helpers that hide or show the soft keyboard, report whether the input method is active,
 * and copy text to the clipboard. Most methods fetch InputMethodManager from HLibrary's shared
 * context, while the Dialog variant of closeKeyboard uses the dialog's own context.
 * handleAutoCloseKeyboard takes a touch event and hides the keyboard through closeKeyboard(Dialog)
 * or closeKeyboard(Activity) when the touch falls outside the focused EditText. No state is kept
 * between calls.
 */
package com.cyrorel.lib.core.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cyrorel.lib.core.HLibrary;

/**
 * <p/>
 * 描述：软键盘帮助类（打开、关闭、自动关闭、粘贴复制）
 */

public class HKeyboardUtils {

    /**
     * 关闭键盘
     *
     * @param activity
     */
    public static void closeKeyboard(final Activity activity) {
        // peekDecorView does not create the decor view, so if the window has none yet, nothing is
        // hidden.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) HLibrary.getInstance().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 关闭键盘
     *
     * @param view 来自于 EditText 调用 getWindowToken 获取
     */
    public static void closeKeyboard(final View view) {
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) HLibrary.getInstance().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden for whatever window this view is attached to; flag 0 adds no
            // extra hide conditions.
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 关闭键盘
     *
     * @param dialog
     */
    public static void closeKeyboard(final Dialog dialog) {
        View view = dialog.getWindow().peekDecorView();
        if (view != null) {
            // The dialog's own context is used here instead of the library-wide context.
            InputMethodManager inputmanger = (InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 打开键盘
     *
     * @param editText
     */
    public static void openKeyboard(final EditText editText) {
        // new Handler() binds to the calling thread's Looper, so this must be called on a Looper
        // thread such as the main thread; focus and the keyboard request run 300 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                // Puts the cursor after the last character, e.g. text "abc" gives selection index
                // 3.
                editText.setSelection(editText.getText().toString().length());
                InputMethodManager keyboard = (InputMethodManager) HLibrary.getInstance().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
            }
        }, 300);
    }

    /**
     * @param content 复制内容
     *                复制一段文字到黏贴板
     */
    public static void clip(String content) {
        ClipboardManager clipboard = (ClipboardManager) HLibrary.getInstance().getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // "content" is only the clip's label; the call replaces the current primary clip.
        clipboard.setPrimaryClip(ClipData.newPlainText("content", content));
    }

    /**
     * 切换键盘状态
     */
    public static void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) HLibrary.getInstance().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The toggle runs only while an input method is active; otherwise the call does nothing.
        if (imm.isActive()) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static boolean isOpenKeyboard() {
        // Passing null makes the check ask about the input method in general rather than about one
        // view.
        return isOpenKeyboard(null);
    }

    public static boolean isOpenKeyboard(View focusView) {
        InputMethodManager imm = (InputMethodManager) HLibrary.getInstance().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focusView == null) {
            return imm.isActive();
        } else {
            return imm.isActive(focusView);
        }
    }

    /**
     * 自动关闭健盘
     *
     * @param isAutoHide      是否自动关闭键盘
     * @param currentFocusView 必须是 EditText ，当前点击控件对象
     * @param event            当前动作
     * @param object           控件
     */
    public static void handleAutoCloseKeyboard(boolean isAutoHide, View currentFocusView, MotionEvent event, Object object) {
        // 点击了自动关闭键盘
        if (isAutoHide) {
            // Only the initial press is checked, so move and up events never close the keyboard.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (currentFocusView != null && currentFocusView instanceof EditText && object != null) { //currentFocusView自定义的当前焦点依附的控件
                    // getLocationInWindow fills this pair with the view's left and top in window
                    // coordinates.
                    int[] l = {0, 0};
                    currentFocusView.getLocationInWindow(l);//获取在整个窗口的坐标(距离屏幕左上角非状态和标题的坐标)
                    int left = l[0],
                            top = l[1],
                            bottom = top + currentFocusView.getHeight(),//计算控件的下坐标
                            right = left + currentFocusView.getWidth();//计算控件的右坐标
                    // The bounds are strict, so a touch exactly on an edge counts as outside: with
                    // left 100 and width 200, right is 300, and x = 100 or x = 300 both close the
                    // keyboard.
                    if (!(event.getX() > left && event.getX() < right
                            && event.getY() > top && event.getY() < bottom)) {//判断当前点击位置X,Y坐标是否在控件内
                        // 点击位置如果是EditText的区域，忽略它，不收起键盘。

                        //隐藏键盘
                        if (object instanceof Dialog) {
                            // If object is neither a Dialog nor an Activity, the keyboard is left
                            // open.
                            closeKeyboard((Dialog) object);
                        } else if (object instanceof Activity) {
                            closeKeyboard((Activity) object);
                        }
                    }
                }
            }
        }
    }
}
