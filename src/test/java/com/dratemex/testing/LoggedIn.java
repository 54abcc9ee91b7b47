package com.dratemex.testing;

import com.dratemex.EimMvpApp;
import com.dratemex.im.XmppLogin;
import com.dratemex.mobileoa.model.LoginModel;
import com.dratemex.mobileoa.service.IMChatPresenter;
import com.dratemex.mobileoa.util.GlobalVar;
import com.dratemex.net.parse.GsonUtils;
import com.orhanobut.hawk.Hawk;

import io.rong.imlib.RongIMClient;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The state the login screen leaves behind (LoginUIActivity.getLoginData), set up directly against the back-end
 * stand-in: server address, Hawk token, GlobalVar.LOGINUSER, the XMPP part's login state; and the chat account
 * IMChatPresenter binds and connects.
 */
public final class LoggedIn {
    private LoggedIn() {
    }

    /** Logs the seed user in (password 123456) and returns the login user. */
    public static LoginModel as(String userCode) {
        GlobalVar.setServerAddress(Servers.backend());
        JSONObject reply = post("http://" + GlobalVar.IP + "/IOA/login/login.json",
                "username", userCode, "password", "123456", "validateCode", "", "mobile", "0");
        Hawk.put("app-token-Authorization", reply.optString("token"));
        LoginModel user = GsonUtils.jsonOnlyArrayList(reply.optString("data"), LoginModel.class).get(0);
        user.setHasLogin(true);
        user.setPassword("123456");
        user.setUserCode(userCode);
        GlobalVar.LOGINUSER = user;
        // and the XMPP part's login (IMClient.login), whose work notices the Messages tab lists.
        XmppLogin.loginState(userCode, user.getUserName());
        return user;
    }

    /** Binds the user's chat account and connects the chat SDK, as the app does after login; waits for both. */
    public static void withChat(String userCode) {
        EimMvpApp.setCurrentUser(null);
        RongIMClient.setServerInfo("http://" + GlobalVar.IP, null);
        IMChatPresenter.requestBLAccount(userCode, "BL0001");
        Waits.until(() -> EimMvpApp.getCurrentUser() != null
                && EimMvpApp.getCurrentUser().getDoctorId().equals(RongIMClient.getInstance().getCurrentUserId())
                && RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED, 10000);
    }

    /** A form POST; the reply as JSON. */
    public static JSONObject post(String url, String... pairs) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < pairs.length; i += 2) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(pairs[i], "UTF-8")).append('=')
                        .append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            return new JSONObject(read(c));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The body of a GET. */
    public static String get(String url) {
        try {
            return read((HttpURLConnection) new URL(url).openConnection());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(HttpURLConnection c) throws Exception {
        try (InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
