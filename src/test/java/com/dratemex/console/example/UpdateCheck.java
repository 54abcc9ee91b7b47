package com.dratemex.console.example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.dratemex.model.DownloadModel;
import com.dratemex.mvp.service.DownloadTask;
import com.dratemex.net.CommonInterface;
import com.dratemex.net.callback.AppRequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * The caller's update check: asks the server for a newer version than this app's; when there is one, the
 * library downloads it with its progress dialog (DownloadTask, DownloadService) and hands it to the installer.
 */
public class UpdateCheck extends Activity {
    private TextView state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(state = new TextView(this));
        state.setText("正在检查更新");
        int version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (Exception e) {
            version = 0;
        }
        CommonInterface.requestCheckUpdateApp(String.valueOf(version), "android", new AppRequestCallback() {
            @Override
            public void onRespFailure(int code, String message) {
                state.setText("检查更新失败: " + message);
            }

            @Override
            public void onRawRespSuccess(String response) {
                try {
                    JSONObject reply = new JSONObject(response);
                    JSONObject data = reply.optJSONObject("data");
                    if (data == null) {
                        state.setText(reply.optString("message"));
                        return;
                    }
                    state.setText("新版本 " + data.getString("versionName") + ": " + data.optString("content"));
                    DownloadModel update = new DownloadModel();
                    update.httpFileUrl = data.getString("url");
                    update.title = data.optString("title");
                    update.versionCode = data.getInt("versionNo");
                    update.saveLocalPath = new File(getExternalFilesDir(null),
                            "update-" + update.versionCode + ".apk").getPath();
                    DownloadTask.start(UpdateCheck.this, update);
                } catch (JSONException e) {
                    state.setText("检查更新失败: " + e.getMessage());
                }
            }
        });
    }
}
