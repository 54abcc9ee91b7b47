/*
 * Send result callback with a response count and line, plus error and connection-loss calls.
 */
package com.dalvovex.bluelib.listener;

/**
 * 异步发送数据监听
 */
public interface OnSendMessageListener extends IErrorListener, IConnectionLostListener {

    void onSuccess(int reponseCount, String responseNewLine);
}
