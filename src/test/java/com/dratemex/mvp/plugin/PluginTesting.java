package com.dratemex.mvp.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratemex.testing.LoggedIn;
import com.dratemex.testing.Servers;

import org.json.JSONObject;

/**
 * Shared steps of the plugin screens' tests: the codes the back-end stand-in "sent" by SMS, and what a user sees
 * (tips, dialogs).
 */
public final class PluginTesting {
    private PluginTesting() {
    }

    /** The verification code the stand-in last "sent" by SMS to the phone. */
    public static String smsCode(String phone) throws Exception {
        return new JSONObject(LoggedIn.get("http://" + Servers.backend() + "/_stub/sms?phoneNo=" + phone)).optString("code");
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
