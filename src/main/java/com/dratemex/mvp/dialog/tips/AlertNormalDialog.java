/*
 * Single-button alert with a title, a message and one action button, each set through chained
 * setters that return the dialog. The constructor inflates the layout with the dialog_pop style,
 * makes the status bar transparent and routes the button's clicks to onClick. A tap closes the
 * dialog first and then calls the optional listener, both through the owner activity's
 * runOnUiThread.
 */
package com.dratemex.mvp.dialog.tips;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dratemex.mvp.R;
import com.cyrorel.lib.dialog.impl.HDialoger;

public class AlertNormalDialog extends HDialoger implements View.OnClickListener{

    protected TextView tv_tips;
    private TextView tv_title;
    private TextView tv_go;

    private View.OnClickListener mOnClickListener;


    public AlertNormalDialog(Activity activity) {
        super(activity, R.style.dialog_pop);
        Window window = getWindow();

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.dialog_mvp_alert_tips);
        tv_tips= (TextView)findViewById(R.id.tv_tips);
        tv_title= (TextView)findViewById(R.id.tv_title);
        tv_go= (TextView)findViewById(R.id.tv_go);
        tv_go.setOnClickListener(this);
    }

    public AlertNormalDialog setButtonText(final String text){
        tv_go.setText(text);
        return this;
    }
    public AlertNormalDialog setContentText(String text){
        tv_tips.setText(text);
        return this;
    }
    /**
     * Covers both outside touches and the back key; false keeps the dialog up until the button is
     * pressed.
     */
    public AlertNormalDialog setCloseable(final boolean closeable){
        setCanceledOnTouchOutside(closeable);
        setCancelable(closeable);
        return this;
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Stored and read only at click time, so it can be set after the dialog is shown.
     */
    public AlertNormalDialog setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // runOnUiThread runs the block at once on the UI thread and posts it otherwise. The
        // dismiss comes first, so the listener runs with this dialog already closed.
        getOwnerActivity().runOnUiThread(()->{
            dismiss();
            if(mOnClickListener!=null){
                mOnClickListener.onClick(v);
            }
        });
    }

    public AlertNormalDialog setTitle(String text){
        tv_title.setText(text);
        return this;
    }

}
