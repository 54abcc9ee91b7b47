package com.dratemex.mobileoa.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;

import com.cyrorel.lib.htts.HTTSLib;
import com.dratemex.EimMvpApp;
import com.dratemex.base.BaseExtWebViewActivity;
import com.dratemex.im.fragment.TheWebViewFragment;
import com.dratemex.mobileoa.R;
import com.dratemex.mvp.js.BaseJavaScriptInterface;
import com.dratemex.utils.AppManager;
import com.dratemex.widget.RecordingDialog;
import com.dratemex.widget.interfaces.HtmlViewActivity;
import com.dratemex.widget.interfaces.RecordCallBack;

/**
 * The app's web page screen: a title bar and the page (extra "url"), with the app's JavaScript
 * bridge ({@link BaseJavaScriptInterface}) attached under the name pages call it by.
 * <p>
 * Extras: "url"; "title" (empty: the page's own title is shown); "hidetitle" (true hides the title
 * bar); "position" (the menu row that opened the page; not used by this screen).
 */
public class TheWebView extends BaseExtWebViewActivity implements HtmlViewActivity {

    private TheWebViewFragment webFragment;
    private BaseJavaScriptInterface jsInterface;

    /**
     * Opens a page from places that have no context at hand (chat message links, chat menus).
     */
    public static void open(String title, String url) {
        Context context = AppManager.getAppManager().currentActivity();
        if (context == null) {
            context = EimMvpApp.getApplication();
        }
        Intent intent = new Intent(context, TheWebView.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.act_the_web_view;
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        initToolbar(getIntent().getStringExtra("title"));
        if (getIntent().getBooleanExtra("hidetitle", false)) {
            mToolbar.setVisibility(View.GONE);
        }
        // Pages may speak text (yx_tts_1); the engine needs a moment to start.
        HTTSLib.getInstance().init(getApplicationContext());

        final String url = getIntent().getStringExtra("url");
        FragmentManager fm = getSupportFragmentManager();
        // The page's fragment attaches the bridge as soon as its web view exists; this screen hands it on.
        fm.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                if (f == webFragment) {
                    jsInterface = webFragment.getJsInterface();
                    jsInterface.setSurfaceView((SurfaceView) findViewById(R.id.sv_web_camera));
                }
            }
        }, false);
        webFragment = (TheWebViewFragment) fm.findFragmentById(R.id.fl_web);
        if (webFragment == null) {
            webFragment = new TheWebViewFragment();
            Bundle args = new Bundle();
            args.putString("url", url);
            webFragment.setArguments(args);
            fm.beginTransaction().add(R.id.fl_web, webFragment).commit();
        }
    }


    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // The page's own title, when the caller gave none.
        if (mTitle != null && TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            mTitle.setText(title);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (jsInterface != null) {
            jsInterface.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (jsInterface != null) {
            jsInterface.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (jsInterface != null) {
            jsInterface.onNewIntent(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (jsInterface != null) {
            jsInterface.onActivityReSult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (webFragment != null && webFragment.goBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (jsInterface != null) {
            jsInterface.destroy();
        }
        super.onDestroy();
    }

    /** The page asked for a voice recording (yx_recordComm_1); called from the page's thread. */
    @Override
    public void showRecordDialog(RecordCallBack callBack) {
        runOnUiThread(() -> {
            RecordingDialog dialog = new RecordingDialog();
            dialog.setCallBack(callBack);
            dialog.show(getSupportFragmentManager(), "record");
        });
    }

    /** The page set the title (yx_setTitle_1); called from the page's thread. */
    @Override
    public void onReplaceTitle(String title) {
        runOnUiThread(() -> {
            if (mTitle != null) {
                mTitle.setText(title);
            }
        });
    }
}
