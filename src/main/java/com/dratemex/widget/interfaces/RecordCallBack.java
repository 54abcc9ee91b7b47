package com.dratemex.widget.interfaces;

import android.net.Uri;

/**
 * Result of the voice recording sheet ({@link com.dratemex.widget.RecordingDialog}).
 */
public interface RecordCallBack {

    /**
     * @param filePath the recorded file
     * @param duration its length in milliseconds
     */
    void recorded(Uri filePath, long duration);

    void cancel();
}
