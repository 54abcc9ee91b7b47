/*
 * Implements a full-screen dialog that records a voice note for a chat conversation, then sends it
 * as audio, converts it to text on a server and sends the text, or cancels. While the voice layout
 * is shown, touches on the dialog are forwarded to the owner's listener. On release,
 * handleTouchUpPointInView chooses an action by which target view holds the point. Recording runs
 * through the RecordManager singleton, and each send or close stops it first. After a successful
 * conversion, layoutText shows the editable text with confirm and cancel controls, and layoutVoice
 * switches back.
 */
package com.dratemex.mobileoa.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.dratemex.md.util.DisplayUtil;
import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.ui.chat.audio.RecordManager;
import com.dratemex.model.VoiceTextModel;
import com.dratemex.net.CommonInterface;
import com.dratemex.net.callback.AppResultCallback;
import com.dratemex.net.model.BaseModel;
import com.cyrorel.lib.dialog.impl.HDialoger;
import com.cyrorel.lib.recorder.HMediaRecorder;

import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imlib.model.Conversation;

import org.xutils.common.util.LogUtil;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class Voice2TextDialog  extends HDialoger {

    /**
     * Where every sent message goes; both values are passed to RecordManager's send calls.
     */
    public Conversation.ConversationType conversationType;
    public String targetId;

    /**
     * Filled in by the xUtils injection at the end of the constructor.
     */
    @ViewInject(R.id.ll_container)
    public View ll_container;

    @ViewInject(R.id.iv_cancel)
    public ImageView iv_cancel;
    @ViewInject(R.id.iv_convert_txt)
    public ImageView iv_convert_txt;
    @ViewInject(R.id.et_voice_txt)
    public EditText et_voice_txt;
    @ViewInject(R.id.iv_convert_txt_confirm)
    View iv_convert_txt_confirm;
    @ViewInject(R.id.tv_cancel)
    View tv_cancel;

    @ViewInject(R.id.iv_convert_raw)
    public View iv_convert_raw;
    @ViewInject(R.id.iv_voice)
    public View iv_voice;
    @ViewInject(R.id.v_cancel)
    View v_cancel;
    @ViewInject(R.id.v_convert)
    View v_convert;

    private Handler mHandler = new Handler();

    /**
     * Screen width in pixels, read once at construction.
     */
    private int width;

    // 屏幕横向三等分的分界位置
    private int leftWidth;
    private int middleWidth;

    /**
     * True while the voice layout is shown. It gates touch forwarding in onTouchEvent and is
     * cleared only by layoutText.
     */
    boolean flagDis = true;

    public Voice2TextDialog(Activity ownerActivity, Conversation.ConversationType conversationType, String targetId) {
        super(ownerActivity, R.style.dialog_pop);
        this.conversationType = conversationType;
        this.targetId = targetId;
        Window window = getWindow();
        width = DisplayUtil.getScreenWidth(ownerActivity);
        // Example: with a width of 1080, leftWidth is 360 and middleWidth is 720.
        leftWidth = width / 3;
        middleWidth = leftWidth * 2;
        // The translucent-status flag is cleared and system-bar drawing is enabled because
        // setStatusBarColor only takes effect under those flags. The content then lays out behind
        // a transparent status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.dialog_voice_text);
        setPadding(0,0,0,0);
        // Injection must follow setContentView because it looks views up in the content view. It
        // also binds the @Event click handler.
        x.view().inject(this, getContentView());
        setCanceledOnTouchOutside(true);

    }

    public View.OnTouchListener mOnTouchListener;

    public void setOnTouchListener(View.OnTouchListener mOnTouchListener) {
        this.mOnTouchListener = mOnTouchListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The listener gets null as its View argument and must rely only on the event. In the text
        // layout, touches are not forwarded, so editing text does not drive the recording
        // gestures.
        if (mOnTouchListener != null && flagDis) {
            mOnTouchListener.onTouch(null, event);
        }

        return super.onTouchEvent(event);
    }

    public void startRecord(View view) {
        // The file goes into the cache directory under the current millisecond count followed by
        // "tmp.aar", so each recording gets a new name.
        RecordManager.getInstance(getContext()).startRecorder(getContext().getCacheDir().getAbsolutePath(),
                System.currentTimeMillis()+ "tmp.aar");
    }

    @Override
    public void show() {
        // Each showing restarts in the voice layout with empty text. The null checks cover a call
        // made before injection has run.
        super.show();
        flagDis = true;
        if(tv_cancel != null) tv_cancel.setVisibility(View.GONE);
        if(iv_cancel != null) iv_cancel.setVisibility(View.VISIBLE);
        if(iv_voice != null) iv_voice.setVisibility(View.VISIBLE);
        if(iv_convert_raw != null) iv_convert_raw.setVisibility(View.GONE);
        if(iv_convert_txt_confirm != null) iv_convert_txt_confirm.setVisibility(View.GONE);
        if(iv_convert_txt != null) iv_convert_txt.setVisibility(View.VISIBLE);
        if(et_voice_txt != null) et_voice_txt.setText("");
    }

    @Override
    public void dismiss() {
        // The recorder is stopped before closing, so a recording never keeps running after the
        // dialog is gone.
        RecordManager.getInstance(getContext()).stop();
        if(et_voice_txt != null) et_voice_txt.setText("");
        flagDis = true;
        super.dismiss();
    }

    private void rongIMConvert2Text() {
        // Uploads the file RecordManager last recorded. A success with at least one result puts
        // the first string in the editable field and switches to the text layout. An empty result,
        // a non-success code or an error returns to the voice layout with a "no text recognised"
        // message.
        CommonInterface.convertVoice2Text(RecordManager.getInstance(getContext()).getFileAbsPath(), new AppResultCallback<VoiceTextModel>(VoiceTextModel.class) {
            @Override
            public void onRespObjSuccess(BaseModel<VoiceTextModel> baseModel) {
                if(baseModel.isOne()){
                    if(baseModel.getData()!=null&&baseModel.getData().getResult()!=null&&!baseModel.getData().getResult().isEmpty()){
                        et_voice_txt.setText(baseModel.getData().getResult().get(0));
                        // The caret moves to the end so that edits follow the recognised text.
                        if(et_voice_txt.getText().length() > 0)
                            et_voice_txt.setSelection(et_voice_txt.getText().length());
                        layoutText();
                    }
                    else {
                        layoutVoice();
                        et_voice_txt.setText("未识别到文字");
                    }
                }
                else {
                    layoutVoice();
                    et_voice_txt.setText("未识别到文字");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                RecordManager.getInstance(getContext()).stop();
                layoutVoice();
                et_voice_txt.setText("未识别到文字");
            }
        });
    }

    private void layoutText() {
        flagDis = false;
        iv_cancel.setVisibility(View.GONE);
        tv_cancel.setVisibility(View.VISIBLE);
        iv_convert_raw.setVisibility(View.VISIBLE);
        iv_convert_txt_confirm.setVisibility(View.VISIBLE);
        iv_convert_txt.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the voice button's space, so the layout does not shift.
        iv_voice.setVisibility(View.INVISIBLE);
    }

    private void layoutVoice() {
        flagDis = true;
        iv_cancel.setVisibility(View.VISIBLE);
        tv_cancel.setVisibility(View.GONE);
        iv_convert_raw.setVisibility(View.GONE);
        iv_convert_txt_confirm.setVisibility(View.GONE);
        iv_convert_txt.setVisibility(View.VISIBLE);
        iv_voice.setVisibility(View.VISIBLE);
        // reset also restores the default icons.
        reset();
    }

    /**
     * Bound by xUtils for these four ids only. Confirm sends the edited text and raw sends the
     * recorded audio. A tap on the container closes the dialog, and tv_cancel returns to recording
     * without closing.
     */
    @Event({R.id.iv_convert_txt_confirm, R.id.iv_convert_raw, R.id.ll_container, R.id.tv_cancel})
    private void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_convert_txt_confirm:{
                RecordManager.getInstance(getContext()).sendRMMessage(targetId, conversationType, et_voice_txt.getText().toString());
                dismiss();
            }
            break;

            case R.id.iv_convert_raw:{
                RecordManager.getInstance(getContext()).sendAudioFile(targetId, conversationType);
                dismiss();
            }
            break;

            case R.id.ll_container:{
                try {
                    RecordManager.getInstance(getContext()).stop();
                }catch (Exception ec){
                    LogUtil.e(ec.getMessage());
                }

                dismiss();
            }
            break;
            case R.id.tv_cancel:{
                RecordManager.getInstance(getContext()).stop();
                layoutVoice();
                et_voice_txt.setText("");
            }
            break;

            default:
                break;
        }
    }

    /**
     * 判断触摸点是否在view内
     */
    public boolean isTouchPointInView(View view, MotionEvent ev) {
        // Raw coordinates are screen-absolute, which matches getLocationOnScreen. Every edge is
        // inclusive: a view at (100,200) measuring 50 by 40 accepts x from 100 to 150 and y from
        // 200 to 240.
        float x = ev.getRawX();
        float y = ev.getRawY();

        int[] leftTop = { 0, 0 };
        //获取控件在屏幕中的位置，返回的数组分别为控件左顶点的 x、y 的值
        view.getLocationOnScreen(leftTop);
        int left = leftTop[0];
        int top = leftTop[1];
        int bottom = top + view.getMeasuredHeight();
        int right = left + view.getMeasuredWidth();
        if (y >= top && y <= bottom && x >= left
                && x <= right) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否滑动到取消发送的位置
     */
    public boolean isTouchPointInDismissView(MotionEvent ev) {
        return isTouchPointInView(v_cancel, ev);
    }

    /**
     * 判断触摸点在屏幕横向三等分中的哪一块
     * @return 0-左, 1-中, 2-右
     */
    public int  isTouchPointInViewPosition(MotionEvent ev) {
        float x = ev.getRawX();
        // Example with width 1080: x of 359 gives 0, 360 gives 1 and 720 gives 2.
        if(x < leftWidth) return 0;
        else if (x < middleWidth) return 1;
        else return 2;
    }

    /**
     * 判断松手位置
     */
    public void handleTouchUpPointInView(MotionEvent ev) {
        // The checks run in this order, so the first view containing the point wins if two views
        // overlap.
        if(isTouchPointInView(v_cancel, ev)){
            RecordManager.getInstance(getContext()).stop();
            dismiss();
        }
        else if(isTouchPointInView(v_convert, ev)) {
            // Stopped first: checkRecTime reads the length that stop() leaves. When it returns
            // true the recording counts as too short: nothing is uploaded and the dialog returns
            // to the voice layout.
            RecordManager.getInstance(getContext()).stop();
            if(!RecordManager.getInstance(getContext()).checkRecTime()){
                rongIMConvert2Text();
                // The voice button stays hidden while the conversion request is pending.
                iv_voice.setVisibility(View.INVISIBLE);
            }
            else {
                et_voice_txt.setHint("录音时间过短，请重新录音");
                layoutVoice();
            }
        }
        else if(isTouchPointInView(iv_voice, ev)) {
            // On an idle recorder, a release over the voice button starts a new recording;
            // otherwise, the current recording is stopped and sent as audio. Playback is stopped
            // first, and an audio mode that is not normal only shows a toast before recording
            // starts anyway.
            if(RecordManager.getInstance(getContext()).getState() == HMediaRecorder.State.Idle) {
                et_voice_txt.setText("正在录音中···");
                LogUtil.e("----------按下执行录音操作----");
                if (AudioPlayManager.getInstance().isPlaying()) {
                    AudioPlayManager.getInstance().stopPlay();
                }
                if (!AudioPlayManager.getInstance().isInNormalMode(getOwnerActivity())) {
                    // 当前不为正常模式下，提示音频被占用
                    Toast.makeText(getOwnerActivity(),
                            getOwnerActivity().getString(R.string.rc_voip_occupying),
                            Toast.LENGTH_SHORT)
                            .show();

                }
                RecordManager.getInstance(getContext()).startRecorder(getContext().getCacheDir().getAbsolutePath(),
                        System.currentTimeMillis()+"tmp.aar");
            }
            else {
                RecordManager.getInstance(getContext()).stop();
                RecordManager.getInstance(getContext()).sendAudioFile(targetId, conversationType);
                dismiss();
            }
        }
        else {
            // A release anywhere else discards the recording and closes the dialog.
            RecordManager.getInstance(getContext()).stop();
            dismiss();
        }
    }


    /**
     * 切换到取消View
     */
    public void setCancelSendView() {
        // Only the hint changes; both icons keep their current images.
        et_voice_txt.setHint("取消发送");
    }

    /**
     * 切换到录音View
     */
    public void setCancelSendXView() {
        et_voice_txt.setHint("正在录音中···");
        iv_cancel.setImageResource(R.drawable.ic_voice_cancel);
        iv_convert_txt.setImageResource(R.drawable.ic_voice_txt);
    }

    /**
     * 切换到取消View
     */
    public void setCancelView() {
        // The cancel icon is highlighted while the convert icon stays at its default.
        iv_cancel.setImageResource(R.drawable.ic_voice_cancel_up);
        iv_convert_txt.setImageResource(R.drawable.ic_voice_txt);
        et_voice_txt.setHint("取消发送");
    }

    /**
     * 切换到转换文字View
     */
    public void setConvertText() {
        iv_cancel.setImageResource(R.drawable.ic_voice_cancel);
        iv_convert_txt.setImageResource(R.drawable.ic_voice_txt_up);
        et_voice_txt.setHint("语音转成文字");
    }

    /**
     * 取消按钮恢复默认图标
     */
    public void setCancelDownView() {
        iv_cancel.setImageResource(R.drawable.ic_voice_cancel);
        // Both icons go back to their defaults, the same as setConvertDownText does.
        iv_convert_txt.setImageResource(R.drawable.ic_voice_txt);
    }

    /**
     * 转文字按钮恢复默认图标
     */
    public void setConvertDownText() {
        iv_cancel.setImageResource(R.drawable.ic_voice_cancel);
        iv_convert_txt.setImageResource(R.drawable.ic_voice_txt);
    }

    /**
     * State 重置
     */
    public void reset() {
        // Restores the default icons, hides the raw-send button and shows the voice button; all
        // other visibility is left to the caller.
        iv_cancel.setImageResource(R.drawable.ic_voice_cancel);
        iv_convert_txt.setImageResource(R.drawable.ic_voice_txt);

        iv_convert_raw.setVisibility(View.GONE);
        iv_voice.setVisibility(View.VISIBLE);
    }

    /**
     * 判断是否在取消view内
     */
    public boolean isTouchPointInCancelView(MotionEvent event) {
        // Same test as isTouchPointInDismissView.
        return isTouchPointInView(v_cancel, event);
    }

    /**
     * 判断是否在转文字按钮内
     */
    public boolean isTouchPointInTextView(MotionEvent event) {
        return isTouchPointInView(v_convert, event);
    }

    /**
     * 判断是否在录音按钮内
     */
    public boolean isTouchPointInVoiceView(MotionEvent event) {
        return isTouchPointInView(iv_voice, event);
    }
}
