/*
 * Basic error callback that several of these listener interfaces extend.
 */
package com.dalvovex.bluelib.listener;

public interface IErrorListener {

    void onError(Exception e);
}
