/*
 * Records one voice clip at a time with Android's MediaRecorder and sends it as a RongIM voice
 * message. A single lazily built instance holds the session state. startRecord(Context) builds a
 * main-thread Handler and an audio-focus listener, notes the start time and calls startRec.
 * startRec picks sample rate, encoder and container from RongIM's voice settings and writes to a
 * timestamped cache file. stopRec then turns the start time into a duration, which sendAudioFile
 * caps at the maximum and attaches to the message, deleting the file once the send succeeds.
 * Public actions pass numbered state codes to sendEmptyMessage and sendMessage, and handleMessage
 * relays them as AudioStateMessage objects.
 */
package com.dratemex.mobileoa.ui.chat.audio;

import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;

import com.dratemex.model.VoiceTextModel;
import com.dratemex.net.CommonInterface;
import com.dratemex.net.callback.AppResultCallback;
import com.dratemex.net.model.BaseModel;
import com.cyrorel.lib.core.HLibrary;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.AudioStateMessage;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.common.SavePathUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.typingmessage.TypingMessageManager;
import io.rong.message.HQVoiceMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.File;

import org.xutils.common.util.LogUtil;

public class AudioRecordManager implements Handler.Callback {

    private final static String TAG = "AudioRecordManager";
    /**
     * Maximum clip length in seconds, 60 unless setMaxVoiceDuration changes it; it caps the
     * duration that is sent and sets when the countdown message fires.
     */
    private int RECORD_INTERVAL = 60;
    private final static int RC_SAMPLE_RATE_8000 = 8000;
    private final static int RC_SAMPLE_RATE_16000 = 16000;
    private static final String VOICE_PATH = "/voice/";
    /**
     * Holder idiom: the JVM builds sInstance on first access to this class, which getInstance
     * triggers, and class initialization runs only once even across threads.
     */
    static class SingletonHolder {
        static AudioRecordManager sInstance = new AudioRecordManager();
    }
    public String getFilePath() {
        // Returns an empty string rather than null before the first startRec has chosen a file.
        return filePath==null?"":filePath;
    }
    public static AudioRecordManager getInstance() {
        return SingletonHolder.sInstance;
    }
    private AudioRecordManager() {
        //主要作用是防止电话接入时，没有停止录音，处理方式是停止录音
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            try {
                TelephonyManager telephonyManager =
                        (android.telephony.TelephonyManager) HLibrary
                                .getInstance().getContext().getSystemService(Context.TELEPHONY_SERVICE);
                telephonyManager.listen(new PhoneStateListener(){
                    @Override
                    public void onCallStateChanged(int state, String incomingNumber) {
                        if (state == TelephonyManager.CALL_STATE_RINGING) {
                            // An incoming ring posts code 6, the same code the focus-loss
                            // listeners post.
                            sendEmptyMessage(6);
                        }
                        super.onCallStateChanged(state, incomingNumber);
                    }
                }, PhoneStateListener.LISTEN_CALL_STATE);
            } catch (SecurityException e) {
            }
        }
    }

    /*
    这个相当于消息中心：处理录音管理类的消息
    这里主要作用：将录音的消息，转发给录音输入控件，来使用这个录音管理类
     */
    @Override
    public final boolean handleMessage(Message msg) {
        // Code 8 is re-sent as code 7 with the same obj, code 7 is passed on unchanged and code 2
        // is re-posted; other codes are dropped. Returning false lets Handler also run its own
        // handleMessage.
        switch (msg.what) {
            case 8: {
                AudioStateMessage message = AudioStateMessage.obtain();
                message.what = 7;
                message.obj = msg.obj;
                sendMessage(message);
                break;
            }
            case 7:{
                AudioStateMessage message = AudioStateMessage.obtain();
                message.what = msg.what;
                message.obj = msg.obj;
                sendMessage(message);
                break;
            }
            case 2: {
                sendEmptyMessage(2);
                break;
            }
            default:
                break;
        }
        return false;
    }

    /*
        将录音文件直接转成文字
         */
    private void rongIMConvert2Text(){
        // Reads filePath, so it must run after startRec has chosen a file; the callback looks at
        // the result only when isOne() is true and the result text is present and non-empty.
        CommonInterface.convertVoice2Text(filePath, new AppResultCallback<VoiceTextModel>(VoiceTextModel.class) {
            @Override
            public void onRespObjSuccess(BaseModel<VoiceTextModel> model) {
                if(model.isOne()){
                    if ((model.getData() != null) && (model.getData().getResult() != null)){
                        if(!model.getData().getResult().isEmpty()) {
                        }
                    }
                }
            }
        });
    }

    /**
     * Focus listener shared by the startRecord overloads and muteAudioFocus; it is replaced on
     * each start and set to null whenever focus is abandoned.
     */
    private AudioManager.OnAudioFocusChangeListener mAfChangeListener;
    /**
     * Created on the main looper by startRecord(Context) and cleared by destroyView; startRec
     * posts its countdown through it.
     */
    private Handler mHandler;
    private Context mContext;
    private String mTargetId;
    private Conversation.ConversationType mConversationType;
    private AudioManager mAudioManager;
    private MediaRecorder mMediaRecorder;
    /**
     * Uri of the current clip file; deleteAudioFile and sendAudioFile act on it and do nothing
     * while it is null.
     */
    private Uri mAudioPath;
    /*** 录音开始 */
    private long startRecTime = -1;
    /**
     * Copy of the start timestamp that stopRec never overwrites, unlike startRecTime, which
     * becomes the clip length in milliseconds.
     */
    private long smStartRecTime;
    /**
     * Absolute path of the clip file, set by startRec before the recorder is prepared.
     */
    private String filePath;

    public void destroyView(){
        // Pending codes 7, 8 and 2 are removed before the handler is dropped, so none arrive
        // afterwards; the countdown from startRec is code 7. After this, startRecord(Context) must
        // run again before startRec can post.
        if(mHandler!=null){

            mHandler.removeMessages(7);
            mHandler.removeMessages(8);
            mHandler.removeMessages(2);

            mHandler=null;
            mContext=null;
        }
    }

    public void setMaxVoiceDuration(int duration){
        // Takes seconds; a value of 10 or less makes the countdown delay in startRec zero or
        // negative, which Handler treats as immediate.
        RECORD_INTERVAL=duration;
    }

    public int getMaxVoiceDuration(){
        return RECORD_INTERVAL;
    }
    public void startRecord(View v, Conversation.ConversationType conversationType, String targetId) {
        // Keeps the application context rather than the view's, so the singleton holds no
        // reference to the view's context.
        mContext = v.getContext().getApplicationContext();
        mConversationType = conversationType;
        mTargetId = targetId;
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        if (v != null) {
            // A listener left from an earlier start is released first, so focus is never held
            // under a stale listener.
            if (mAfChangeListener != null) {
                mAudioManager.abandonAudioFocus(mAfChangeListener);
                mAfChangeListener = null;
            }
            mAfChangeListener = new AudioManager.OnAudioFocusChangeListener() {
                public void onAudioFocusChange(int focusChange) {
                    // -1 is the value of AudioManager.AUDIOFOCUS_LOSS, the same test the Context
                    // overload uses; permanent loss releases focus and posts code 6, while
                    // transient losses are ignored.
                    if (focusChange == -1) {
                        mAudioManager.abandonAudioFocus(mAfChangeListener);
                        mAfChangeListener = null;
                        sendEmptyMessage(6);
                    }
                }
            };
            sendEmptyMessage(1);
            if (TypingMessageManager.getInstance().isShowMessageTyping()){
                // Typing status is tagged as a voice message and sent only when typing indicators
                // are enabled.
                RongIMClient.getInstance().sendTypingStatus(conversationType, targetId, "RC:VcMsg");
            }
        }
        startRecTime = SystemClock.elapsedRealtime();
        smStartRecTime = startRecTime;

    }

    /*** 开始录音 */
    public void startRecord(Context context, Conversation.ConversationType conversationType, String targetId) {
        // Handler callbacks run handleMessage on the context's main looper, whatever thread calls
        // this.
        mHandler = new Handler(context.getMainLooper(), this);
        mContext = context.getApplicationContext();
        mConversationType = conversationType;
        mTargetId = targetId;
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        if(mAfChangeListener!=null){
            mAudioManager.abandonAudioFocus(mAfChangeListener);
            mAfChangeListener=null;
        }
        // The new listener must exist before startRec, because muteAudioFocus registers
        // mAfChangeListener with the focus request.
        mAfChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            public void onAudioFocusChange(int focusChange) {
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    mAudioManager.abandonAudioFocus(mAfChangeListener);
                    mAfChangeListener = null;
                    sendEmptyMessage(6);
                }
            }
        };
        startRecTime = SystemClock.elapsedRealtime();
        smStartRecTime = startRecTime;
        startRec();
    }

    /*** 取消录音 */
    public void willCancelRecord() {
        sendEmptyMessage(3);
    }

    /*** 处理录音结果 */
    public void dealRecordResult() {
        // handleMessage turns code 8 into code 7 before relaying it.
        sendEmptyMessage(8);
    }

    /*** 继续录音 */
    public void continueRecord() {
        sendEmptyMessage(4);
    }
    /*** 停止录音 */
    public void stopRecord() {
        sendEmptyMessage(5);
        checkAudioTimeLength();
    }

    public void destroyRecord() {
        // Builds a code 5 message with obj true, unlike stopRecord, which posts code 5 with no
        // payload.
        AudioStateMessage msg = new AudioStateMessage();
        msg.obj = true;
        msg.what = 5;
        sendMessage(msg);

    }

    void sendEmptyMessage(int msg_time) {
    }

    void sendMessage(AudioStateMessage message) {
    }

    /**
     * Any failure in here, including prepare or start, is logged and the recorder and audio focus
     * are released. No recording runs then, and stopRec later skips the stop.
     */
    public void startRec() {
        try {
            // Focus is requested first, with the listener from startRecord, so other playback is
            // asked to yield while recording runs.
            muteAudioFocus(mAudioManager, true);
            mAudioManager.setMode(AudioManager.MODE_NORMAL);

            mMediaRecorder = new MediaRecorder();
            try {
                Resources localResources = this.mContext.getResources();
                // Bit rates come from integer resources looked up by name. If one is missing,
                // getIdentifier yields 0 and getInteger throws NotFoundException, which skips
                // every rate setting below and leaves the recorder defaults.
                int rc_audio_encoding_bit_rate_8000 = localResources.getInteger(localResources.getIdentifier("rc_audio_encoding_bit_rate", "integer", this.mContext.getPackageName()));
                int rc_audio_encoding_bit_rate_16000 = localResources.getInteger(localResources.getIdentifier("rc_audio_wb_encoding_bit_rate", "integer", this.mContext.getPackageName()));
                int rc_audio_encoding_bit_rate_44100 = localResources.getInteger(localResources.getIdentifier("rc_audio_aac_encoding_bit_rate", "integer", this.mContext.getPackageName()));
                // High quality always records at 44100 Hz. Otherwise RongIM's sampling rate is
                // used, with the narrow-band bit rate only at exactly 8000 and the wide-band one
                // for any other rate.
                if (RongIM.getInstance().getVoiceMessageType() == RongIM.VoiceMessageType.HighQuality) {
                    this.mMediaRecorder.setAudioSamplingRate(44100);
                    this.mMediaRecorder.setAudioEncodingBitRate(rc_audio_encoding_bit_rate_44100);
                } else {
                    this.mMediaRecorder.setAudioSamplingRate(RongIM.getInstance().getSamplingRate());
                    if (RongIM.getInstance().getSamplingRate() == RC_SAMPLE_RATE_8000) {
                        this.mMediaRecorder.setAudioEncodingBitRate(rc_audio_encoding_bit_rate_8000);
                    } else {
                        this.mMediaRecorder.setAudioEncodingBitRate(rc_audio_encoding_bit_rate_16000);
                    }
                }
            } catch (Resources.NotFoundException e) {
                LogUtil.e("---------" + e.getMessage());
            }
            mMediaRecorder.setAudioChannels(1);
            // MediaRecorder needs the source before setOutputFormat and the format before
            // setAudioEncoder, so these calls keep that order.
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            if (RongIM.getInstance().getVoiceMessageType() == RongIM.VoiceMessageType.HighQuality) {
                mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                // HE-AAC from API 28 (P) up, plain AAC below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.HE_AAC);
                } else {
                    mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                }
            } else {
                // 8000 Hz gives AMR narrow-band in an AMR_NB file; any other rate gives AMR
                // wide-band.
                if (RongIM.getInstance().getSamplingRate() == RC_SAMPLE_RATE_8000) {
                    mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                    mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                } else {
                    mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_WB);
                    mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_WB);
                }
            }

            File audioPath = SavePathUtils.getSavePath(mContext.getCacheDir());
            // The millisecond timestamp prefix gives each start its own file in the SDK save
            // directory under the cache dir.
            File audioFile = new File(audioPath, (System.currentTimeMillis() + "temp.voice"));
            mAudioPath = Uri.fromFile(audioFile);
            // Both path fields are set before prepare, so after a failed start they still name a
            // file that may never have been written.
            filePath = audioFile.getAbsolutePath();
            LogUtil.e("-------录音文件路径--"+filePath);
            mMediaRecorder.setOutputFile(mAudioPath.getPath());

            mMediaRecorder.prepare();
            mMediaRecorder.start();

            //开启整体超时检测
            Message smMsg = Message.obtain();
            smMsg.what = 7;
            smMsg.obj = 10;//倒计时10秒就提示
            // Code 7 with obj 10 is posted 10 s before the limit: with the default 60 s the delay
            // is 60*1000-10*1000 = 50000 ms.
            mHandler.sendMessageDelayed(smMsg, RECORD_INTERVAL*1000-10*1000);
        } catch (Exception ex) {
            LogUtil.e(ex.getMessage());
            if (mMediaRecorder != null) {
                mMediaRecorder.release();
                mMediaRecorder = null;
            }
            if (mAudioManager != null) {
                muteAudioFocus(mAudioManager, false);
            }
        }
    }

    public boolean checkAudioTimeLength(){
        // Uses smStartRecTime, so it stays valid after stopRec; true means under one second, e.g.
        // 800 ms gives true.
        long t=SystemClock.elapsedRealtime()-smStartRecTime;
        if(t<1000){
            return true;
        }else{
            return false;
        }
    }
    public boolean checkRecordTimeLength(){
        // Reads startRecTime, which holds the start timestamp only until stopRec turns it into a
        // duration, so this test is meaningful only before stopRec.
        long t=SystemClock.elapsedRealtime()-startRecTime;
        if(t<1000){
            return true;
        }else{
            return false;
        }
    }
    public void stopRec() {
        //计算录音时间的长短
        startRecTime=SystemClock.elapsedRealtime()-startRecTime;
        try {
            //释放系统资源
            muteAudioFocus(mAudioManager, false);
            if (mMediaRecorder != null) {
                try {
                    // stop can throw when nothing valid was recorded; finally still releases the
                    // recorder and clears the field, and the outer catch logs the error.
                    mMediaRecorder.stop();
                } finally {
                    mMediaRecorder.release();
                    mMediaRecorder = null;
                }
            }
        } catch (Exception e) {
            LogUtil.e(e.getMessage() + " 释放资源失败");
        }
    }

    public void deleteAudioFile() {
        if (mAudioPath != null) {
            File file = new File(mAudioPath.getPath());
            // Starts true, so a file that is already gone is not reported as a failed delete.
            boolean delete = true;

            if (file.exists()) {
                delete = file.delete();
            }
            if (!delete) {
                LogUtil.e(TAG + ", deleteAudioFile delete file failed. path :" + mAudioPath.getPath());
            }
        }

    }

    public void sendAudioFile() {
        if (mAudioPath != null) {
            File file = new File(mAudioPath.getPath());
            // Nothing is sent for a missing or empty file.
            if (file.exists() && file.length() != 0) {
                // The cast applies before the division, and the result is capped at
                // RECORD_INTERVAL: 75000 ms gives 75, sent as 60 with the default limit.
                int duration = (int) startRecTime / 1000;
                if (RongIM.getInstance().getVoiceMessageType() == RongIM.VoiceMessageType.HighQuality) {
                    HQVoiceMessage voiceMessage = HQVoiceMessage.obtain(mAudioPath, duration > RECORD_INTERVAL ? RECORD_INTERVAL : duration);
                    io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(mTargetId, mConversationType, voiceMessage);
                    // High-quality clips go through sendMediaMessage; the file is deleted only on
                    // success and kept on error or cancel.
                    RongIM.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallback() {
                        @Override
                        public void onAttached(io.rong.imlib.model.Message message) {
                        }

                        @Override
                        public void onSuccess(io.rong.imlib.model.Message message) {
                            deleteAudioFile();
                        }

                        @Override
                        public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

                        }

                        @Override
                        public void onCanceled(io.rong.imlib.model.Message message) {

                        }

                        @Override
                        public void onProgress(io.rong.imlib.model.Message message, int i) {

                        }
                    });
                } else {
                    VoiceMessage voiceMessage = VoiceMessage.obtain(mAudioPath, duration > RECORD_INTERVAL ? RECORD_INTERVAL : duration);
                    // Standard clips use sendMessage; a failure logs the error code and keeps the
                    // file.
                    RongIM.getInstance().sendMessage(io.rong.imlib.model.Message.obtain(mTargetId, mConversationType, voiceMessage), null, null, new IRongCallback.ISendMessageCallback() {
                        @Override
                        public void onAttached(io.rong.imlib.model.Message message) {
                        }

                        @Override
                        public void onSuccess(io.rong.imlib.model.Message message) {
                            deleteAudioFile();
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

    private void audioDBChanged() {
        if (mMediaRecorder != null) {
            // getMaxAmplitude reports the peak since its last call; integer division scales it,
            // e.g. 32767 / 600 = 54, then / 5 = 10.
            int db = mMediaRecorder.getMaxAmplitude() / 600 / 5;
        }
    }

    // 控制系统音乐的播放与空闲
    private void muteAudioFocus(AudioManager audioManager, boolean bMute) {
        // true requests transient focus on the music stream with mAfChangeListener. false abandons
        // focus and clears the listener, so the next start needs a new listener from startRecord.
        if (Build.VERSION.SDK_INT >= 8) {
            if (bMute) {
                audioManager.requestAudioFocus(mAfChangeListener,
                        // Use the music stream.
                        AudioManager.STREAM_MUSIC,
                        // Request transient focus.
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            } else {
                audioManager.abandonAudioFocus(mAfChangeListener);
                mAfChangeListener = null;
            }
        }
    }

    public void sendRMMessage(String targetId) {
        // The text content is the targetId argument, while the message goes to mTargetId and
        // mConversationType from the last startRecord.
        TextMessage rMessage = TextMessage.obtain(targetId);
        willCancelRecord();
        destroyRecord();
        // destroyView runs before the send; it clears the handler and context but leaves the
        // target, the conversation type and the audio path used below.
        destroyView();
        io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(mTargetId, mConversationType, rMessage);
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {
            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                deleteAudioFile();
            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    private void setRecordingView() {
    }

    private void setCancelView() {
    }

    private void setTimeoutView(int countdown) {
    }

}
