/*
 * Connection stage callbacks; success reports the address, and errors arrive through onError.
 */
package com.dalvovex.bluelib.listener;

public interface OnConnectListener extends IErrorListener {
    void onConectSuccess(String address);

    void onConnectting();

    void onConnectFailed();

    void onConnectStart();
}
