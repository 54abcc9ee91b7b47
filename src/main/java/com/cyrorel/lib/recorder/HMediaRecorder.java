package com.cyrorel.lib.recorder;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;

/**
 * Audio recorder on {@link MediaRecorder}: {@link #init(Context)}, optional
 * {@link #setRecorderParams(HMediaRecorderParams)}, then {@link #start(File)} and {@link #stop()}
 * any number of times, and {@link #release()} at the end.
 */
public class HMediaRecorder {

    private static final String TAG = "HMediaRecorder";

    public enum State {
        /** Not recording; start may be called. */
        Idle,
        /** Recording into {@link #getOutputFile()}. */
        Recording
    }

    private Context mContext;
    private HMediaRecorderParams mParams = new HMediaRecorderParams();
    private MediaRecorder mRecorder;
    private File mOutputFile;
    private volatile State mState = State.Idle;

    public HMediaRecorder() {
    }

    public void init(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
        if (mContext == null) {
            mContext = context;
        }
    }

    public void setRecorderParams(HMediaRecorderParams params) {
        if (params != null) {
            mParams = params;
        }
    }

    public State getState() {
        return mState;
    }

    /**
     * The file of the current or last recording.
     */
    public File getOutputFile() {
        return mOutputFile;
    }

    /**
     * Starts recording into the file. When the file is a folder (or null, meaning the cache
     * folder of the context given to init), a new file named by the current time is made in it.
     *
     * @return true when the recording started
     */
    public synchronized boolean start(File file) {
        if (mState == State.Recording) {
            return false;
        }
        File target = file;
        if (target == null && mContext != null) {
            target = mContext.getCacheDir();
        }
        if (target == null) {
            return false;
        }
        if (target.isDirectory()) {
            target = Utils.createDefaultFileUnderDir(target, mParams.getFileSuffix());
            if (target == null) {
                return false;
            }
        } else {
            File parent = target.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
        }
        mOutputFile = target;
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(mParams.getAudioSource());
            recorder.setOutputFormat(mParams.getOutputFormat());
            recorder.setAudioEncoder(mParams.getAudioEncoder());
            if (mParams.getAudioSamplingRate() > 0) {
                recorder.setAudioSamplingRate(mParams.getAudioSamplingRate());
            }
            if (mParams.getAudioEncodingBitRate() > 0) {
                recorder.setAudioEncodingBitRate(mParams.getAudioEncodingBitRate());
            }
            if (mParams.getAudioChannels() > 0) {
                recorder.setAudioChannels(mParams.getAudioChannels());
            }
            recorder.setOutputFile(target.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // No microphone, no permission or a bad setting: nothing is recorded.
            Log.e(TAG, "start failed: " + e);
            recorder.release();
            Utils.deleteFileOrDir(target);
            mState = State.Idle;
            return false;
        }
        mRecorder = recorder;
        mState = State.Recording;
        return true;
    }

    /**
     * Stops the recording. A recording too short to hold any data leaves no file.
     */
    public synchronized void stop() {
        MediaRecorder recorder = mRecorder;
        mRecorder = null;
        if (recorder == null) {
            mState = State.Idle;
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // MediaRecorder throws when stopped right after start (no data was written).
            Log.e(TAG, "stop failed: " + e);
            Utils.deleteFileOrDir(mOutputFile);
        } finally {
            recorder.release();
            mState = State.Idle;
        }
    }

    /**
     * Stops a running recording and frees the recorder. The object may be started again.
     */
    public synchronized void release() {
        if (mRecorder != null) {
            stop();
        }
        mState = State.Idle;
    }
}
