/*
 * Bottom-sheet dialog that records up to totalTime seconds of microphone audio, lets the user
 * replay it, and hands the result back through a RecordCallBack. Once RECORD_AUDIO is granted,
 * RecordTimer starts: its onStart begins the MediaRecorder, onTick updates the countdown text and
 * volume line, and onFinish stops recording and, when finish is true, converts the file to MP3,
 * enabling send on success. The action button either ends recording early or starts playback
 * driven by a second timer. Send reports mp3Uri with a length read from uri, and cancel reports
 * cancel. mActivity is set in onAttach and is needed by stopRecord.
 */
package com.dratemex.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cafe.adriel.androidaudioconverter.AndroidAudioConverter;
import cafe.adriel.androidaudioconverter.callback.IConvertCallback;
import cafe.adriel.androidaudioconverter.model.AudioFormat;

import com.flipboard.bottomsheet.commons.BottomSheetFragment;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.dratemex.mvp.R;
import com.dratemex.utils.FileUtil;
import com.dratemex.widget.interfaces.RecordCallBack;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.xutils.common.util.LogUtil;

public class RecordingDialog extends BottomSheetFragment implements View.OnClickListener {

    /**
     * Recording limit in seconds, used for RecordTimer's 20000 ms countdown and for the recorder's
     * max duration; it must stay declared above RecordTimer because field initializers run in
     * order.
     */
    int totalTime = 20;
    private VoiceLineView voiceLineView;
    ImageViewButtonPrograss iv_action;
    TextView tv_send, tv_cancel;
    RecordCallBack callBack;
    CountDownTimerUtil mediaPlayTimeer;
    MediaPlayer mediaPlayer;
    /**
     * Length in milliseconds of the last file opened with MediaPlayer, shared by playback progress
     * and the send result.
     */
    long duration;
    MediaRecorder mMediaRecorder;
    public Activity mActivity;

    public void setCallBack(RecordCallBack callBack) {
        this.callBack = callBack;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.recordinglayout, container,false);
        // A no-op callback is put in place when setCallBack was not called before the view is
        // created, so the click handlers can call it without null checks.
        if (callBack == null)
            callBack = new RecordCallBack() {
                @Override
                public void recorded(Uri filePath, long duration) {
                }

                @Override
                public void cancel() {
                }
            };
        voiceLineView = (VoiceLineView) contentView.findViewById(R.id.voicLine);
        iv_action = (ImageViewButtonPrograss) contentView.findViewById(R.id.iv_action);
        tv_send = (TextView) contentView.findViewById(R.id.tv_send);
        tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        iv_action.setImageResource(R.drawable.ic_record_stop);
        iv_action.setOnClickListener(this);
        tv_send.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        // Recording only begins once the permission is granted; on denial the timer never starts
        // and nothing is recorded.
        XXPermissions.with(getActivity()).permission(Manifest.permission.RECORD_AUDIO).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                RecordTimer.start();
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
            }
        });
        return contentView;
    }


    /**
     * <p>说话计时器</p>
     */
    final CountDownTimerUtil RecordTimer = new CountDownTimerUtil(totalTime * 1000, 160) {//类实现计时器  参数以毫秒为单位
        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds remaining, rounded down: 12840 ms left shows 12'.
            String length = String.valueOf(((int) Math.floor(millisUntilFinished / 1000.0))) + "'";
            voiceLineView.setText(length);
                // The timer keeps ticking when startRecord failed or the recorder errored and was
                // cleared, so the volume read is skipped then.
                if (mMediaRecorder == null) {
                    return;
                }
                double ratio = (double) mMediaRecorder
                        .getMaxAmplitude() / 100;
                double db = 0;// 分贝
                // Amplitudes of 100 or less show zero; an amplitude of 10000 gives ratio 100 and a
                // volume of 200.
                if (ratio > 1) {
                    db = 100 * Math.log10(ratio);
                }
                voiceLineView.setVolume((int) db);
        }

        @Override
        public void onFinish(boolean finish) {
            // The recorder is stopped whatever the reason for finishing, but conversion follows
            // only when finish is true.
            stopRecord();
            if (finish) {
                AndroidAudioConverter.with(getContext())
                        // Your current audio file
                        .setFile(new File(uri.getPath()))

                        // Your desired audio format
                        .setFormat(AudioFormat.MP3)

                        // An callback to know when conversion is finished
                        .setCallback(new IConvertCallback() {
                            @Override
                            public void onSuccess(File convertedFile) {
                                // Send stays disabled until this point, so the reported file is
                                // the converted MP3.
                                mp3Uri = Uri.fromFile(convertedFile);
                                tv_send.setEnabled(true);
                            }

                            @Override
                            public void onFailure(Exception error) {
                                LogUtil.i(error.getMessage());
                            }
                        })

                        // Start conversion
                        .convert();
            }
        }

        @Override
        public void onStart() {
            startRecord();
        }
    };


    Uri uri;
    Uri mp3Uri;

    /**
     * <p>准备录音文件</p>
     */
    private void startRecord() {
        // runOnUiThread keeps these view updates on the main thread whichever thread calls this
        // method.
        getActivity().runOnUiThread(()->{
            voiceLineView.setVoiceLineCount(10);
            iv_action.setImageResource(R.drawable.ic_record_stop);
            tv_send.setVisibility(View.INVISIBLE);
            tv_cancel.setVisibility(View.INVISIBLE);
            tv_send.setEnabled(false);
        });
        try {
            // 初始化录音
            mMediaRecorder = new MediaRecorder();
            // 设置录音的音频源：麦克风
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // 设置输出格式
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            // 设置音频编码
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
            // 设置录音时长
            mMediaRecorder.setMaxDuration(totalTime * 1000);
            // 创建一个临时文件用来存储录音
            File file = new File(FileUtil.getDiskCacheDir(getContext()), "temp.wav");
            // A new take replaces any earlier file at the same cache path, so uri always names the
            // latest recording.
            if (file.exists())
                file.delete();
            uri = Uri.fromFile(file);
            // 设置录音文件
            mMediaRecorder.setOutputFile(uri.getPath());
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            // isRecording guards stopRecord so stop and release run only on a recorder that
            // actually started.
            isRecording = true;
            /*
             * 设置 OnErrorListener 监听器，出错时停止并释放录音
             * */
            mMediaRecorder.setOnErrorListener((mediaRecorder, i, i1) -> {
                isRecording = false;
                mMediaRecorder.stop();
                mMediaRecorder.release();
                mMediaRecorder = null;
            });
        } catch (IOException e) {
            e.printStackTrace();
            // prepare failed, so the recorder is released and the field cleared; onTick then skips
            // volume reads.
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }


    private boolean isRecording;

    /**
     * <p>停止录音</p>
     */
    protected void stopRecord() {
        mActivity.runOnUiThread(() -> {
            iv_action.setImageResource(R.drawable.ic_record_play);
            voiceLineView.setText("已完成是否确认?");
            voiceLineView.setVoiceLineCount(0);
            tv_send.setVisibility(View.VISIBLE);
            tv_cancel.setVisibility(View.VISIBLE);
        });
        if (isRecording) {
            mMediaRecorder.stop();
            mMediaRecorder.release();
            mMediaRecorder = null;
            isRecording = false;
        }

    }

    @Override
    public void onDestroy() {
        //当退出页面时 倒计时中断 录音取消
        super.onDestroy();
        // cancel(false) ends the recording countdown when the dialog goes away; the playback timer
        // is cancelled too if it had started.
        RecordTimer.cancel(false);
        if (mediaPlayTimeer != null&&mediaPlayTimeer.hasStarted())
            //当退出页面时 倒计时中断 播放取消
            mediaPlayTimeer.cancel(false);
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        mActivity = (Activity) activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_action) {
            // While the countdown runs, the button ends recording early with cancel(true);
            // afterwards it replays the recorded file.
            if (RecordTimer.hasStarted()) {
                RecordTimer.cancel(true);
            } else {
                iv_action.setImageResource(R.drawable.ic_record_play);
                initMediaPlayer(uri);
            }
        } else if (id == R.id.tv_send) {
            // The length sent back is read from the original recording, not from the MP3.
            MediaPlayer player = MediaPlayer.create(getActivity(), uri);
            duration = player.getDuration();
            player.release();
            callBack.recorded(mp3Uri, duration);
            dismiss();
        } else if (id == R.id.tv_cancel) {
            callBack.cancel();
            dismiss();
        }
    }


    public void initMediaPlayer(Uri uri) {
        mediaPlayer = MediaPlayer.create(getActivity(), uri);
        // create returns null when the file cannot be opened, in which case nothing plays.
        if (mediaPlayer == null)
            return;
        duration = mediaPlayer.getDuration();
        LogUtil.i("duration" + duration);
        // Playback is paced by a countdown over the file's own length, ticking every 160 ms to
        // advance the button's progress.
        mediaPlayTimeer = new CountDownTimerUtil(duration, 160) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Elapsed share as a percent: duration 4000 ms with 1000 ms left gives 75.
                float progress = (float) ((duration - millisUntilFinished) / (double) duration * 100);
                iv_action.update(progress);
            }

            @Override
            public void onFinish(boolean flag) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
                iv_action.setImageResource(R.drawable.ic_record_play);
                iv_action.update(0);
                iv_action.setEnabled(true);
            }

            @Override
            public void onStart() {
                mediaPlayer.start();
                iv_action.setImageResource(R.drawable.ic_record_stop);
                iv_action.update(0);
                // The button is disabled during playback and re-enabled in onFinish, so another
                // tap cannot start a second player.
                iv_action.setEnabled(false);
            }
        };
        mediaPlayTimeer.start();
    }
}
