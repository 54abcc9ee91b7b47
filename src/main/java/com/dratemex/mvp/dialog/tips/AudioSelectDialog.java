/*
 * Bottom sheet offering a video call, a voice call or cancel. The listener is passed to the
 * constructor, and all three views send their clicks to onClick. onClick tells them apart by id,
 * closes the sheet in every case and, for the two call options, then calls the matching listener
 * method. Touching outside also closes it.
 */
package com.dratemex.mvp.dialog.tips;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dratemex.mvp.R;
import com.cyrorel.lib.dialog.impl.HDialoger;

public class AudioSelectDialog extends HDialoger implements View.OnClickListener {

    protected TextView tv_call_video;
    protected TextView tv_call_voice;
    private TextView tv_go;

    OnClickViewListener mOnClickListener;

    public AudioSelectDialog(Activity activity, OnClickViewListener onClickViewListener) {
        super(activity);
        Window window = getWindow();

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.dialog_audio_sheet);
        this.mOnClickListener=onClickViewListener;
        tv_call_video = (TextView) findViewById(R.id.tv_call_video);
        tv_call_voice = (TextView) findViewById(R.id.tv_call_voice);
        tv_go = (TextView) findViewById(R.id.tv_go);

        setCanceledOnTouchOutside(true);
        tv_go.setOnClickListener(this);
        tv_call_voice.setOnClickListener(this);
        tv_call_video.setOnClickListener(this);
        // Anchors the sheet to the bottom edge of the window.
        setGravity(Gravity.BOTTOM);

    }

    @Override
    public void onClick(View v) {
        // The sheet is dismissed before the listener runs, and a null listener is tolerated.
        if (v.getId() == R.id.tv_call_video) {
            dismiss();
            if(mOnClickListener!=null)mOnClickListener.onClickVideo(v);
        } else if (v.getId() == R.id.tv_call_voice) {
            dismiss();
            if(mOnClickListener!=null)mOnClickListener.onClickVoice(v);

        } else {
            // Any other view, here tv_go, only closes the sheet and calls nothing back.
            dismiss();
        }
    }

    /**
     * Each method receives the view that was tapped for that call type.
     */
    public interface OnClickViewListener {
        public void onClickVideo(View v);

        public void onClickVoice(View v);
    }
}
