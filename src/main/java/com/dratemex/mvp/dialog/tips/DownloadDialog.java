/*
 * Progress dialog for a DownloadModel, with a round progress bar, a title and an action button.
 * updateProcess pushes progress into the bar and hides the button while the download runs.
 * updateTips shows the result after a fixed prefix and brings the button back. Button clicks go to
 * the listener from setOnClickListener with tv_go as the view, and the dialog never closes itself.
 */
package com.dratemex.mvp.dialog.tips;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dratemex.model.DownloadModel;
import com.dratemex.mvp.R;
import com.dratemex.utils.RoundProgressBar;
import com.cyrorel.lib.dialog.impl.HDialoger;

public class DownloadDialog extends HDialoger {
    TextView tv_title, tv_go;
    RoundProgressBar rpb;
    DownloadModel model;
    View.OnClickListener mOnClickListener;

    public DownloadDialog(Activity activity, DownloadModel model) {
        super(activity, R.style.dialog_pop);
        this.model = model;
        Window window = getWindow();

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.dialog_download_tips);
        tv_go = (TextView) findViewById(R.id.tv_go);
        tv_title = (TextView) findViewById(R.id.tv_title);
        rpb = (RoundProgressBar) findViewById(R.id.rpb);
        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does not dismiss; what the button does, such as starting another attempt, is
                // left to the listener.
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(tv_go);
                }
            }
        });
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public void show() {
        // The cancel flags are set after super.show(), so once shown, neither the back key nor an
        // outside touch closes it; only a dismiss() call from code does.
        super.show();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void updateProcess(int progress) {
        // The value goes straight to RoundProgressBar. Every call also hides the button, which
        // stays hidden until updateTips runs.
        if (rpb != null) rpb.setProgress(progress);
        if (tv_go != null) tv_go.setVisibility(View.GONE);
    }

    /**
     * The result text is shown after the fixed title prefix. The button is shown again, relabelled
     * for a retry.
     */
    public void updateTips(String tips) {
        if (tv_title != null) {
            tv_title.setText("医信下载结果:" + tips);
        }
        if (tv_go != null) {
            tv_go.setVisibility(View.VISIBLE);
            tv_go.setText("重新下载");
        }
    }
}
