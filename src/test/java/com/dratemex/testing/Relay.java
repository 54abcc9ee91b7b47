package com.dratemex.testing;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLEncoder;

/** What the back-end stand-in holds for tests: its state summary and the chat messages queued to a doctor. */
public final class Relay {
    private Relay() {
    }

    /** GET /_stub/state of the back-end stand-in. */
    public static JSONObject state() {
        return ChatLoggedIn.get("/_stub/state");
    }

    /** True when the platform lists the two doctors as friends. */
    public static boolean friends(String a, String b) {
        JSONArray pairs = state().optJSONArray("friends");
        for (int i = 0; i < pairs.length(); i++) {
            JSONArray p = pairs.optJSONArray(i);
            if ((p.optString(0).equals(a) && p.optString(1).equals(b)) || (p.optString(0).equals(b) && p.optString(1).equals(a))) {
                return true;
            }
        }
        return false;
    }

    /** The chat messages the relay queued to a doctor (read with that doctor's chat token). */
    public static JSONArray messagesTo(String doctorId) {
        try {
            String token = new JSONObject(ChatLoggedIn.post("http://" + Servers.backend() + "/OnLineDoctor/api/doctor/getInHosRCToken",
                    "doctorId=" + URLEncoder.encode(doctorId, "UTF-8"))).getString("data");
            return ChatLoggedIn.get("/rong/pull?since=0&token=" + URLEncoder.encode(token, "UTF-8")).getJSONArray("messages");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** True when a message queued to the doctor has content containing text. */
    public static boolean received(String doctorId, String text) {
        JSONArray messages = messagesTo(doctorId);
        for (int i = 0; i < messages.length(); i++) {
            if (messages.optJSONObject(i).optString("content").contains(text)) {
                return true;
            }
        }
        return false;
    }
}
