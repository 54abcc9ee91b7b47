/*
 * Shows a transparent popup dialog, styled by dialog_pop, that holds a single create-group view.
 * Tapping that view forwards the click to the listener given through setOnClickListener and then
 * closes the dialog; touching outside the content also cancels it.
 */
package com.dratemex.mvp.dialog.chat;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dratemex.mvp.R;
import com.cyrorel.lib.dialog.impl.HDialoger;

public class CreateGroupDialog extends HDialoger {

    View popup_muc_create;
    private View.OnClickListener mOnClickListener;


    public CreateGroupDialog(Activity owenr) {
        super(owenr, R.style.dialog_pop);
        /**
         * 设置窗口背景色透明
         */
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.dialog_create_group);
        popup_muc_create = findViewById(R.id.popup_muc_create);
        setBackgroundColor(Color.TRANSPARENT);
        setCanceledOnTouchOutside(true);


        // The listener is read at click time, so it may be set after construction; it runs before
        // dismiss and receives the tapped view.
        popup_muc_create.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(popup_muc_create);
            }
            dismiss();
        });
    }

    /**
     * Passing null makes a tap only close the dialog.
     */
    public void setOnClickListener(View.OnClickListener clickListener) {
        mOnClickListener = clickListener;
    }


}
