package com.dratemex.testing;

import com.dratemex.EimMvpApp;
import com.dratemex.mobileoa.model.LoginModel;
import com.dratemex.mobileoa.service.IMChatPresenter;
import com.dratemex.model.UserModel;
import com.dratemex.utils.GlobalVar;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * The state a login and the chat-account binding leave behind, set up directly for tests: the server address, the
 * login reply's token, hospital code and user (as LoginUIActivity stores them), then the bound chat account fetched
 * and connected the way mobileoa.service.IMChatService does (IMChatPresenter.requestBLAccount).
 */
public final class ChatLoggedIn {
    private ChatLoggedIn() {
    }

    /** Logs the seed user in (password 123456) and waits until its chat account is bound and connected. */
    public static UserModel as(String userCode) {
        String ip = Servers.backend();
        GlobalVar.setServerAddress(ip);
        try {
            JSONObject reply = new JSONObject(post("http://" + ip + "/IOA/login/login.json",
                    "username=" + URLEncoder.encode(userCode, "UTF-8") + "&password=123456&validateCode=&mobile=0"));
            Hawk.put("app-token-Authorization", reply.optString("token"));
            Hawk.put("bailingHospitalCode", reply.getJSONArray("configList").getJSONObject(0).getString("configValue"));
            LoginModel login = new Gson().fromJson(reply.getJSONArray("data").getJSONObject(0).toString(), LoginModel.class);
            login.setHasLogin(true);
            login.setUserCode(userCode);
            com.dratemex.mobileoa.util.GlobalVar.LOGINUSER = login;
        } catch (Exception e) {
            throw new IllegalStateException("login of " + userCode + " failed", e);
        }
        RongIMClient.setServerInfo("http://" + ip, null);
        RongIM.getInstance().logout();
        EimMvpApp.setCurrentUser(null);
        IMChatPresenter.requestBLAccount(userCode, Hawk.get("bailingHospitalCode", ""));
        Waits.until(() -> EimMvpApp.getCurrentUser() != null
                && EimMvpApp.getCurrentUser().getDoctorId().equals(RongIM.getInstance().getCurrentUserId())
                && RongIM.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED, 10000);
        return EimMvpApp.getCurrentUser();
    }

    /** Plain form POST to the back-end stand-in; the reply body as text. */
    public static String post(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return read(c);
    }

    /** GET of the back-end stand-in's path (e.g. "/_stub/state"); the reply as JSON. */
    public static JSONObject get(String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://" + Servers.backend() + path).openConnection();
            return new JSONObject(read(c));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(HttpURLConnection c) throws Exception {
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            int n;
            while ((n = in.read(b)) > 0) {
                buf.write(b, 0, n);
            }
            return new String(buf.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
