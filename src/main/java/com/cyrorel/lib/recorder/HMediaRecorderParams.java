package com.cyrorel.lib.recorder;

import android.media.MediaRecorder;

/**
 * Audio settings for {@link HMediaRecorder}. Values left at -1 keep MediaRecorder's defaults.
 */
public class HMediaRecorderParams {

    private int audioSource = MediaRecorder.AudioSource.MIC;
    private int outputFormat = MediaRecorder.OutputFormat.MPEG_4;
    private int audioEncoder = MediaRecorder.AudioEncoder.AAC;
    private int audioSamplingRate = -1;
    private int audioEncodingBitRate = -1;
    private int audioChannels = -1;

    public int getAudioSource() {
        return audioSource;
    }

    public HMediaRecorderParams setAudioSource(int audioSource) {
        this.audioSource = audioSource;
        return this;
    }

    public int getOutputFormat() {
        return outputFormat;
    }

    public HMediaRecorderParams setOutputFormat(int outputFormat) {
        this.outputFormat = outputFormat;
        return this;
    }

    public int getAudioEncoder() {
        return audioEncoder;
    }

    /**
     * A MediaRecorder.AudioEncoder value. AMR encoders switch the container to the matching AMR
     * format, the others use MPEG-4.
     */
    public HMediaRecorderParams setAudioEncoder(int audioEncoder) {
        this.audioEncoder = audioEncoder;
        if (audioEncoder == MediaRecorder.AudioEncoder.AMR_NB) {
            outputFormat = MediaRecorder.OutputFormat.AMR_NB;
        } else if (audioEncoder == MediaRecorder.AudioEncoder.AMR_WB) {
            outputFormat = MediaRecorder.OutputFormat.AMR_WB;
        } else {
            outputFormat = MediaRecorder.OutputFormat.MPEG_4;
        }
        return this;
    }

    public int getAudioSamplingRate() {
        return audioSamplingRate;
    }

    public HMediaRecorderParams setAudioSamplingRate(int audioSamplingRate) {
        this.audioSamplingRate = audioSamplingRate;
        return this;
    }

    public int getAudioEncodingBitRate() {
        return audioEncodingBitRate;
    }

    public HMediaRecorderParams setAudioEncodingBitRate(int audioEncodingBitRate) {
        this.audioEncodingBitRate = audioEncodingBitRate;
        return this;
    }

    public int getAudioChannels() {
        return audioChannels;
    }

    public HMediaRecorderParams setAudioChannels(int audioChannels) {
        this.audioChannels = audioChannels;
        return this;
    }

    /**
     * File name suffix that fits the output format.
     */
    String getFileSuffix() {
        if (outputFormat == MediaRecorder.OutputFormat.AMR_NB || outputFormat == MediaRecorder.OutputFormat.AMR_WB) {
            return ".amr";
        }
        return ".m4a";
    }
}
