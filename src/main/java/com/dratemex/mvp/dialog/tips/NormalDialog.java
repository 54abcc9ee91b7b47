/*
 * Message dialog with one button, set up through chained setters for the message, the button label
 * and cancelability. The constructor inflates the layout with the dialog_pop style, makes the
 * status bar transparent and wires the button to onClick. Unlike AlertNormalDialog, a tap does not
 * close it: the listener gets the view and must call dismiss itself if wanted.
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

public class NormalDialog extends HDialoger implements View.OnClickListener{

    protected TextView tv_tips;
    private TextView tv_go;

    private View.OnClickListener mOnClickListener;


    public NormalDialog(Activity activity) {
        super(activity, R.style.dialog_pop);
        Window window = getWindow();

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.dialog_mvp_bind_tips);
        tv_tips= (TextView)findViewById(R.id.tv_tips);
        tv_go= (TextView)findViewById(R.id.tv_go);
        tv_go.setOnClickListener(this);
    }

    public NormalDialog setRightText(final String text){
        tv_go.setText(text);
        return this;
    }
    public NormalDialog setContentText(String text){
        tv_tips.setText(text);
        return this;
    }
    /**
     * false blocks both back-key and outside-touch cancel, so the dialog then closes only when
     * code calls dismiss, for example from the click listener.
     */
    public NormalDialog setCloseable(final boolean closeable){
        setCanceledOnTouchOutside(closeable);
        setCancelable(closeable);
        return this;
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    public NormalDialog setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Only forwards the click; with no listener the button does nothing.
        if(mOnClickListener!=null){
            mOnClickListener.onClick(v);
        }
    }

}
