package com.dratemex.mvp.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratemex.EimMvpApp;
import com.dratemex.mobileoa.model.LoginModel;
import com.dratemex.model.UserModel;
import com.dratemex.net.parse.GsonUtils;
import com.dratemex.testing.Servers;
import com.dratemex.utils.GlobalVar;
import com.orhanobut.hawk.Hawk;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Shared steps of the plugin screens' tests: the logged-in state as the login screen and the chat-account binding
 * leave it, plain requests to the back-end stand-in, and what a user sees (tips, dialogs).
 */
public final class PluginTesting {
    private PluginTesting() {
    }

    /**
     * Logs the hospital user in as LoginUIActivity and IMChatPresenter leave it: the server address, the token of
     * the login reply in Hawk, the login user, and the bound doctor account as the current user.
     */
    public static UserModel logIn(String userCode) throws Exception {
        String ip = Servers.backend();
        GlobalVar.setServerAddress(ip);
        JSONObject login = new JSONObject(post("http://" + ip + "/IOA/login/login.json",
                "username", userCode, "password", "123456", "validateCode", "", "mobile", "0"));
        Hawk.put("app-token-Authorization", login.optString("token"));
        List<LoginModel> rows = GsonUtils.jsonOnlyArrayList(login.getString("data"), LoginModel.class);
        LoginModel loginUser = rows.get(0);
        loginUser.setHasLogin(true);
        loginUser.setPassword("123456");
        loginUser.setUserCode(userCode);
        com.dratemex.mobileoa.util.GlobalVar.LOGINUSER = loginUser;
        JSONArray config = login.getJSONArray("configList");
        String hospitalCode = config.getJSONObject(0).getString("configValue");
        Hawk.put("bailingHospitalCode", hospitalCode);
        JSONObject bind = new JSONObject(post(GlobalVar.OnLineDoctor + "api/doctor/getBindInfoByJobNumberAndHospitalCode",
                "jobNumber", userCode, "hospitalCode", hospitalCode));
        UserModel doctor = GsonUtils.jsonOnlyObject(bind.getString("data"), UserModel.class);
        com.dratemex.mobileoa.util.GlobalVar.BIND_DOCTOR = 1;
        EimMvpApp.setCurrentUser(doctor);
        return doctor;
    }

    /** A form POST to the back-end stand-in; returns the reply's text. */
    public static String post(String url, String... pairs) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < pairs.length; i += 2) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return read(c);
    }

    /** A GET to the back-end stand-in; returns the reply's text. */
    public static String get(String url) throws Exception {
        return read((HttpURLConnection) new URL(url).openConnection());
    }

    private static String read(HttpURLConnection c) throws Exception {
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            return new String(buf.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** The verification code the stand-in last "sent" by SMS to the phone. */
    public static String smsCode(String phone) throws Exception {
        return new JSONObject(get("http://" + Servers.backend() + "/_stub/sms?phoneNo=" + phone)).optString("code");
    }

    /** True when a TextView showing exactly this text is in the activity's window (tips are snack bars there). */
    public static boolean shows(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        return find(activity.getWindow().getDecorView(), text);
    }

    /** True when a TextView showing exactly this text is in the dialog's window. */
    public static boolean shows(Dialog dialog, String text) {
        return dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), text);
    }

    private static boolean find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (find(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
