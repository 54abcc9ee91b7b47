package com.dratemex.testing;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The other side of a chat in tests: a seed doctor of the back-end stand-in who sends and reads messages through
 * its chat relay (/rong/send, /rong/pull) with the token the platform hands out (api/doctor/getInHosRCToken).
 */
public final class ChatPeer {
    public static final int PRIVATE = 1;
    public static final int GROUP = 3;
    public static final int SYSTEM = 6;

    private final String base;
    public final String doctorId;
    public final String name;
    private final String token;

    private ChatPeer(String base, String doctorId, String name, String token) {
        this.base = base;
        this.doctorId = doctorId;
        this.name = name;
        this.token = token;
    }

    /** The seed doctor with this id (e.g. "240002"), signed in to the relay of Servers.backend(). */
    public static ChatPeer of(String doctorId, String name) {
        String base = "http://" + Servers.backend();
        JSONObject r = post(base + "/OnLineDoctor/api/doctor/getInHosRCToken", "doctorId", doctorId);
        return new ChatPeer(base, doctorId, name, r.optString("data"));
    }

    /** Sends a text (with an optional extra); returns the message's uid. */
    public String sendText(int conversationType, String targetId, String text, String extra) {
        JSONObject content = new JSONObject();
        try {
            content.put("content", text);
            content.putOpt("extra", extra);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return send(conversationType, targetId, "RC:TxtMsg", content);
    }

    /** Sends any content as this doctor (name and portrait attached, as the app has the SDK do); returns the message's uid. */
    public String send(int conversationType, String targetId, String objectName, JSONObject content) {
        try {
            content.put("user", new JSONObject().put("id", doctorId).put("name", name)
                    .put("portrait", base + "/YiXinFile/avatar/" + doctorId + ".png"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        JSONObject r = post(base + "/rong/send", "token", token, "conversationType", String.valueOf(conversationType),
                "targetId", targetId, "objectName", objectName, "content", content.toString());
        if (r.optInt("code") != 200) {
            throw new IllegalStateException("relay refused the message: " + r);
        }
        return r.optString("messageUId");
    }

    /** Every message the relay holds for this doctor: {"senderUserId","objectName","content" (JSON text),...}. */
    public List<JSONObject> received() {
        List<JSONObject> out = new ArrayList<>();
        try {
            JSONArray a = get(base + "/rong/pull?since=0&token=" + URLEncoder.encode(token, "UTF-8")).optJSONArray("messages");
            for (int i = 0; a != null && i < a.length(); i++) {
                out.add(a.getJSONObject(i));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    /** The content (parsed) of the newest message from the sender with this object name, or null. */
    public JSONObject lastFrom(String senderId, String objectName) {
        JSONObject found = null;
        for (JSONObject m : received()) {
            if (senderId.equals(m.optString("senderUserId")) && objectName.equals(m.optString("objectName"))) {
                try {
                    found = new JSONObject(m.optString("content"));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return found;
    }

    /** True when a text with exactly this content reached this doctor from the sender. */
    public boolean gotText(String senderId, String text) {
        for (JSONObject m : received()) {
            if (senderId.equals(m.optString("senderUserId")) && "RC:TxtMsg".equals(m.optString("objectName"))
                    && m.optString("content").contains(JSONObject.quote(text))) {
                return true;
            }
        }
        return false;
    }

    /** GET of a back-end stand-in path (e.g. "/_stub/state"). */
    public static JSONObject stub(String path) {
        return get("http://" + Servers.backend() + path);
    }

    private static JSONObject post(String url, String... pairs) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                if (body.length() > 0) body.append('&');
                body.append(URLEncoder.encode(pairs[i], "UTF-8")).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            return read(c);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject get(String url) {
        try {
            return read((HttpURLConnection) new URL(url).openConnection());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject read(HttpURLConnection c) throws Exception {
        try (InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } finally {
            c.disconnect();
        }
    }
}
