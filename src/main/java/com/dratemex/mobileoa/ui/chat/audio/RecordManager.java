/*
 * Wraps an HMediaRecorder in a process-wide singleton that records mono AAC at 44100 Hz and 64000
 * bit/s and sends the result through RongIM. The expected order starts with startRecorder, which
 * starts only from Idle and notes the file and start time. Then stop turns the start time into a
 * duration. checkRecTime and sendAudioFile read that duration, the latter attaching it, capped at
 * 60 s, to a voice message for the given conversation. release frees the underlying recorder, and
 * sendRMMessage sends separate plain text.
 */
package com.dratemex.mobileoa.ui.chat.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;

import com.cyrorel.lib.recorder.HMediaRecorder;
import com.cyrorel.lib.recorder.HMediaRecorderParams;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.File;

import org.xutils.common.util.LogUtil;

public class RecordManager {

    private static RecordManager recordManager;

    /**
     * Its state decides whether startRecorder acts; init configures it once, when the instance is
     * built.
     */
    HMediaRecorder mHMediaRecorder;
    /*** 录音开始 */
    private long startRecTime = -1;

    /**
     * Uri of the last started file; sendAudioFile does nothing while it is null.
     */
    private Uri mAudioPath;
    private Context ctx;
    private String fileAbsPath;

    public String getFileAbsPath() {
        // Returns an empty string rather than null before any recording has started.
        return fileAbsPath==null?"":fileAbsPath;
    }

    public HMediaRecorder.State getState(){
        return mHMediaRecorder.getState();
    }

    /**
     * 开始录音
     * @param dirPath
     * @param fileName
     */
    public void startRecorder(String dirPath,String fileName) {
        // Only an Idle recorder starts; otherwise the call is ignored and the previous paths and
        // start time stay.
        if (mHMediaRecorder.getState() == HMediaRecorder.State.Idle) {
            File file = new File(dirPath,fileName);
            fileAbsPath = file.getAbsolutePath();
            LogUtil.e(fileAbsPath);
            mAudioPath = Uri.fromFile(file);
            startRecTime = SystemClock.elapsedRealtime();
            mHMediaRecorder.start(file);
        }
    }

    public void stop(){
        // Turns startRecTime from the start timestamp into the clip length in ms, which
        // checkRecTime and sendAudioFile read.
        startRecTime = SystemClock.elapsedRealtime()-startRecTime;
        mHMediaRecorder.stop();
    }

    public boolean checkRecTime(){
        // True for clips under 500 ms after stop, e.g. 400 ms. It is also true at -1 before any
        // start, and false while recording because the field then holds a large timestamp.
        return startRecTime<500;
    }

    public void release(){
        mHMediaRecorder.release();
    }

    private RecordManager(Context context) {
        ctx = context;
        mHMediaRecorder = new HMediaRecorder();
        init();
    }


    public void init(){

        mHMediaRecorder.init(ctx);
        // **********************设置参数****************************//
        HMediaRecorderParams params = new HMediaRecorderParams();
        // HE-AAC only above API 28, so API 28 itself gets plain AAC.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            params.setAudioEncoder(MediaRecorder.AudioEncoder.HE_AAC);
        } else {
            params.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        }
        params.setAudioSamplingRate(44100);
        params.setAudioEncodingBitRate(64000);
        params.setAudioChannels(1);
        mHMediaRecorder.setRecorderParams(params);
    }


    /**
     * The context from the first call is kept; later calls return the same instance and ignore
     * their argument. The second null check inside the lock stops two threads from both building
     * an instance.
     */
    public static RecordManager getInstance(Context context) {
        if (recordManager == null) {
            synchronized (RecordManager.class) {
                if (recordManager == null) {
                    recordManager = new RecordManager(context);
                    return recordManager;
                }
            }
        }
        return recordManager;
    }



    public void sendRMMessage(String targetId, Conversation.ConversationType conversationType, String text) {
        // Sends text as a plain RongIM text message to the given target and conversation type.
        TextMessage rMessage = TextMessage.obtain(text);
        Message message = Message.obtain(targetId, conversationType, rMessage);
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    public void sendAudioFile(String targetId, Conversation.ConversationType conversationType) {
        if (mAudioPath != null) {
            File file = new File(mAudioPath.getPath());
            if (file.exists() && file.length() != 0) {
                // The cast applies before the division, then the value is capped at a fixed 60 s:
                // 75000 ms gives 75, sent as 60.
                int duration = (int) startRecTime / 1000;
                if (RongIM.getInstance().getVoiceMessageType() == RongIM.VoiceMessageType.HighQuality) {
                    HQVoiceMessage voiceMessage = HQVoiceMessage.obtain(mAudioPath, duration > 60 ? 60 : duration);
                    Message message = Message.obtain(targetId, conversationType, voiceMessage);
                    // High-quality clips go through sendMediaMessage and others through
                    // sendMessage; in both cases the file stays on disk after a successful send.
                    RongIM.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallback() {
                        @Override
                        public void onAttached(Message message) {
                        }

                        @Override
                        public void onSuccess(Message message) {
                            LogUtil.e("-------------高清语音发送成功-----");
                        }

                        @Override
                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                        }

                        @Override
                        public void onCanceled(Message message) {

                        }

                        @Override
                        public void onProgress(Message message, int i) {

                        }
                    });
                } else {
                    VoiceMessage voiceMessage = VoiceMessage.obtain(mAudioPath, duration > 60 ? 60 : duration);
                    RongIM.getInstance().sendMessage(io.rong.imlib.model.Message.obtain(targetId, conversationType, voiceMessage), null, null, new IRongCallback.ISendMessageCallback() {
                        @Override
                        public void onAttached(io.rong.imlib.model.Message message) {
                        }

                        @Override
                        public void onSuccess(io.rong.imlib.model.Message message) {
                            LogUtil.e("-------------语音发送成功-----");
                        }

                        @Override
                        public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                            LogUtil.e(errorCode.getMessage());
                            LogUtil.e(errorCode.getValue()+"");

                        }
                    });
                }
            }

        }
    }


}
