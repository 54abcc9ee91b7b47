/*
 * Callback contract that reports a payment status string, optionally with a success flag.
 */
package com.dratemex.mvp.callback;

public interface PayInterface {

    void onSuccess(String status);

    void onSuccessStatus(String status, boolean isSuccess);
}
