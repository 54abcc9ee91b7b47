/*
 * Base string callback that drives an optional loading dialog and routes raw responses. The
 * request params must be set through checkRequestParams or setAppRequestParams before onStart,
 * because each hook reads their showLoadingDialog flag. Once the dialog is created it is reused on
 * later calls. onSuccess passes a non-empty result to onRawRespSuccess and an empty one to
 * onRespFailure with code 6000. onFinished closes the dialog whatever the outcome.
 */
package com.dratemex.net.callback;

import android.text.TextUtils;

import com.dratemex.net.param.AppRequestParams;
import com.dratemex.utils.AppManager;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;

public abstract class AppRequestCallback implements Callback.CommonCallback<String> {
    /**
     * Created lazily in onStart on the activity that is current at that time, then kept for later
     * requests through this callback.
     */
    protected LoadingDialog mLoadingDialog;
    /**
     * When this is null, onStart, onError, onSuccess and onCancelled skip all dialog handling.
     */
    private AppRequestParams mAppRequestParams;
    /**
     * Ergebniscodes für eine abgelaufene Sitzung
     */
    public static final int RESULT_CODE_LOGIN_OUT_DATE = 1000101;
    /**
     * A second code that subclasses also treat as an expired session.
     */
    public static final int RESULT_CODE_LOGIN_OUT_DATE_2 = 2043;
    /**
     * Subclasses report this code through onRespFailure instead of the success hooks.
     */
    public static final int RESULT_CODE_500 = 500;

    /**
     * Rückruf bei Fehlern
     */
    public abstract void onRespFailure(int code, String message);

    /**
     * Liefert die rohe Antwort zur weiteren Auswertung
     */
    public abstract void onRawRespSuccess(String response);

    public AppRequestParams getAppRequestParams() {
        return mAppRequestParams;
    }

    /**
     * Übernimmt die Anforderungsparameter, deren Einstellungen (z. B. Ladedialog) später ausgewertet werden
     */
    public void checkRequestParams(AppRequestParams appRequestParams) {
        setAppRequestParams(appRequestParams);
    }

    public void onStart() {
        AppRequestParams requestParams = getAppRequestParams();
        if (requestParams != null && requestParams.isShowLoadingDialog()) {
            // With no current activity, no dialog is created and the null check below skips show.
            if (mLoadingDialog == null&& AppManager.getAppManager().currentActivity() != null) {
                mLoadingDialog = new LoadingDialog(AppManager.getAppManager().currentActivity());
                mLoadingDialog.setLoadingText("\u52a0\u8f7d\u4e2d\u00b7\u00b7\u00b7");
                /**
                 * Zurück-Taste nicht abfangen
                 */
                mLoadingDialog.setInterceptBack(false);
            }
            if(mLoadingDialog!=null){
                mLoadingDialog.show();
            }
        }
    }

    public void setAppRequestParams(AppRequestParams api) {
        this.mAppRequestParams = api;
    }

    /**
     * Umfasst Netzwerkfehler, Anrufausnahmen usw.
     */
    @Override
    public void onError(Throwable ex, boolean misc) {
        LogUtil.d("-------------onError------" + ex.getMessage());
        // The failure animation runs only when the request asked for a dialog and one exists.
        if (getAppRequestParams() != null && getAppRequestParams().isShowLoadingDialog()) {
            if (mLoadingDialog != null) {
                mLoadingDialog.closeFailedAnim();
            }
        }
    }

    @Override
    public void onSuccess(String result) {
        if (getAppRequestParams() != null)
            LogUtil.d("-------onSuccess-url: " + getAppRequestParams().getUri());
        LogUtil.d("-------onSuccess----: " + result);
        // The dialog is closed before the result is dispatched, so it is already dismissed when
        // the hooks run.
        if (getAppRequestParams() != null && getAppRequestParams().isShowLoadingDialog()) {
            if (mLoadingDialog != null) {
                mLoadingDialog.closeSuccessAnim();
            }
        }
        // A null or empty body counts as a failure with code 6000 instead of being passed on.
        if (!TextUtils.isEmpty(result)) {
            onRawRespSuccess(result);
        } else {
            onRespFailure(6000, "\u670d\u52a1\u5668\u6ca1\u6709\u8fd4\u56de\u6570\u636e");
        }
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        LogUtil.d("-------------onCancelled------");
        // On cancellation the dialog is closed plainly, with neither the success nor the failure
        // animation.
        if (getAppRequestParams() != null && getAppRequestParams().isShowLoadingDialog()) {
            if (mLoadingDialog != null) {
                mLoadingDialog.close();
            }
        }
    }

    @Override
    public void onFinished() {
        // Runs after success, error or cancel and closes the dialog even when the
        // showLoadingDialog flag is off.
        if (mLoadingDialog != null) {
            mLoadingDialog.close();
        }
        LogUtil.d("-------------onFinished------");

    }

    /**
     * Wird nach Ablauf des Tokens aufgerufen; Unterklassen können dies überschreiben
     */
    public void onDealTokenExpire(AppRequestParams request) {

    }

}
