/* Stand-in for RongCloud CallKit's util.CallKitUtils (not served by any registry): only the members this app calls. */
package io.rong.callkit.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class CallKitUtils {

    /** The permissions a voice or video call needs: the microphone and the camera. */
    public static String[] getCallpermissions() {
        return new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    }

    /** Hides the soft keyboard that {@code view} (or else the focused view of the activity) holds. */
    public static void closeKeyBoard(Activity activity, View view) {
        if (activity == null) {
            return;
        }
        View target = view != null ? view : activity.getCurrentFocus();
        if (target == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }

    /** True when the device has a connected network. */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
