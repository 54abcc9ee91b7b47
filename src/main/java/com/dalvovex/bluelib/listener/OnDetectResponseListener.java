/*
 * Callbacks for named progress values, incoming data strings and the end of detection.
 */
package com.dalvovex.bluelib.listener;

/**
 * 消息接收回调内容
 */
public interface OnDetectResponseListener {

    void onProgressUpdate(String pmName, int progress);

    void onDetectDataUpdate(String data);

    void onDetectDataFinish();
}
