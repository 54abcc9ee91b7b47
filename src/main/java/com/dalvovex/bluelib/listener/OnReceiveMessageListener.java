/*
 * Joins detection, error and connection-loss callbacks, and adds one call per received line.
 */
package com.dalvovex.bluelib.listener;

/**
 * 异步接收数据监听
 */
public interface OnReceiveMessageListener extends OnDetectResponseListener, IErrorListener,
        IConnectionLostListener {

    void onNewLine(String line);
}
