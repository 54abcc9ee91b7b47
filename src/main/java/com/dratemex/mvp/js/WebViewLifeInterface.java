/*
 * Lifecycle hooks a host forwards to an implementer: create, pause, resume, new intents, and
 * activity results that may throw FileNotFoundException.
 */
package com.dratemex.mvp.js;

import android.content.Intent;

import java.io.FileNotFoundException;

public interface WebViewLifeInterface {
    void onCreate();

    void onPause();

    void onResume();

    void onNewIntent(Intent intent);

    void onActivityReSult(int requestCode, int resultCode, Intent data) throws FileNotFoundException;

}
