/*
 * Callback told, with its cause, that a connection was lost.
 */
package com.dalvovex.bluelib.listener;

public interface IConnectionLostListener {

    void onConnectionLost(Exception e);
}
