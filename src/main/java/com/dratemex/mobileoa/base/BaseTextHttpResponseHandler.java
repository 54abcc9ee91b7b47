/*
 * Abstract text response handler whose failure behaviour is chosen by num. With 1 a failure is
 * ignored; with 2 it sets isOutTime and calls the subclass's outTime; any other value does
 * nothing. Success does nothing here. Subclasses supply outTime and overConnect.
 */
package com.dratemex.mobileoa.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import httpclient.TextHttpResponseHandler;

import org.apache.http.Header;

public abstract class BaseTextHttpResponseHandler extends TextHttpResponseHandler {
    /**
     * Set to true on a failure when num is 2, and never reset in this class.
     */
    public boolean isOutTime;
    int num = 1;
    Context context;
    AlertDialog dialog;

    public BaseTextHttpResponseHandler(Context context, int num) {
        this.context = context;
        this.num = num;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        switch (num) {
            case 1:
                break;
            case 2:
                isOutTime = true;
                outTime();
                break;
        }
    }

    public abstract void outTime();

    public abstract void overConnect();

    /**
     * Built on the context passed to the constructor. The caller must show the dialog.
     */
    public AlertDialog getAlertDialog(String title, String message, DialogInterface.OnClickListener onOk, DialogInterface.OnClickListener onNo, String txtOk, String txtNo) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(txtOk, onOk)
                .setNegativeButton(txtNo, onNo)
                .setCancelable(true)
                .create();
        return alertDialog;
    }
}
