package com.dratemex.testing;

import com.dratemex.EimMvpApp;
import com.dratemex.mobileoa.model.LoginModel;
import com.dratemex.mobileoa.service.IMChatPresenter;
import com.dratemex.mobileoa.util.GlobalVar;
import com.dratemex.net.parse.GsonUtils;
import com.orhanobut.hawk.Hawk;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import io.rong.imlib.RongIMClient;

/**
 * The state the login screen and the chat service leave behind, set up directly against the back-end stand-in: the
 * server address, the login token and user (as LoginUIActivity stores them), then the bound doctor account and its
 * chat connection (as IMChatService does through IMChatPresenter.requestBLAccount).
 */
public final class LoggedInState {
    private LoggedInState() {
    }

    /** Logs {@code userCode} (password 123456) in and waits until its doctor account is the app's current user and connected to chat. */
    public static void signIn(String userCode) {
        GlobalVar.setServerAddress(Servers.backend());
        try {
            String body = "username=" + URLEncoder.encode(userCode, "UTF-8") + "&password=123456&validateCode=&mobile=0";
            JSONObject reply = new JSONObject(post("http://" + GlobalVar.IP + GlobalVar.IOA + "login/login.json", body));
            if (!"0".equals(reply.getString("code"))) {
                throw new IllegalStateException("login failed: " + reply);
            }
            Hawk.put("app-token-Authorization", reply.optString("token"));
            LoginModel user = GsonUtils.jsonOnlyArrayList(reply.getString("data"), LoginModel.class).get(0);
            user.setHasLogin(true);
            user.setUserCode(userCode);
            GlobalVar.LOGINUSER = user;
            Hawk.put("bailingHospitalCode", reply.getJSONArray("configList").getJSONObject(0).getString("configValue"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        EimMvpApp.setCurrentUser(null);
        RongIMClient.setServerInfo("http://" + GlobalVar.IP, null);
        IMChatPresenter.requestBLAccount(userCode, Hawk.get("bailingHospitalCode", ""));
        Waits.until(() -> EimMvpApp.getCurrentUser() != null
                && EimMvpApp.getCurrentUser().getDoctorId().equals(RongIMClient.getInstance().getCurrentUserId()), 10_000);
    }

    /** GET of a test-only path of the back-end stand-in (e.g. "/_stub/state"), as JSON. */
    public static JSONObject backend(String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://" + Servers.backend() + path).openConnection();
            return new JSONObject(read(c.getInputStream()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String post(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return read(c.getInputStream());
    }

    private static String read(InputStream in) throws Exception {
        try (InputStream i = in) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = i.read(buf)) > 0; ) {
                b.write(buf, 0, n);
            }
            return b.toString("UTF-8");
        }
    }
}
