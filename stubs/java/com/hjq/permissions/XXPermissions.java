/* Stand-in for XXPermissions' com.hjq.permissions.XXPermissions (not served by any registry): only the members this app calls.
   Grant state comes from ContextCompat.checkSelfPermission; missing permissions are asked for with
   the system dialog through a headless fragment of the calling activity. */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * XXPermissions.with(context).permission(...).request(callback).
 */
public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    /**
     * Adds permissions (one, several, or a group array).
     */
    public XXPermissions permission(String... permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (permission != null && !this.permissions.contains(permission)) {
                    this.permissions.add(permission);
                }
            }
        }
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        return permission(permissions == null ? null : permissions.toArray(new String[0]));
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reports at once when everything is granted; otherwise asks for the missing permissions (when
     * the context leads to a live activity) and then reports. onGranted gets the granted ones (if
     * any), onDenied the rest (if any).
     */
    public void request(final OnPermissionCallback callback) {
        final List<String> requested = new ArrayList<>(permissions);
        List<String> missing = denied(requested);
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onGranted(requested, true);
            }
            return;
        }
        final Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            report(activity, requested, callback);
            return;
        }
        PermissionFragment.request(activity, missing.toArray(new String[0]),
                () -> report(activity, requested, callback));
    }

    private List<String> denied(List<String> list) {
        List<String> out = new ArrayList<>();
        for (String permission : list) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                out.add(permission);
            }
        }
        return out;
    }

    private void report(Activity activity, List<String> requested, OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }
        List<String> denied = denied(requested);
        List<String> granted = new ArrayList<>(requested);
        granted.removeAll(denied);
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean never = false;
            if (activity != null) {
                for (String permission : denied) {
                    // After a refusal the system offers a rationale unless "don't ask again" was chosen.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        never = true;
                        break;
                    }
                }
            }
            callback.onDenied(denied, never);
        }
    }

    private static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                return null;
            }
            context = base;
        }
        return null;
    }

    @Override
    public String toString() {
        return "XXPermissions" + Arrays.toString(permissions.toArray());
    }
}
