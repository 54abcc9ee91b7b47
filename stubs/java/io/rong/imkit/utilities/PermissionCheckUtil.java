/* Stand-in for the RongCloud IMKit's PermissionCheckUtil (not served by any registry): only the members this app calls. */
package io.rong.imkit.utilities;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

public class PermissionCheckUtil {
    private PermissionCheckUtil() {
    }

    /** True when every permission is granted (a null context counts as not granted). */
    public static boolean checkPermissions(Context context, String[] permissions) {
        if (context == null) return false;
        if (permissions == null) return true;
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static void requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
        fragment.requestPermissions(permissions, requestCode);
    }

    /** A message naming the permissions that were refused, e.g. "需要以下权限：录音". */
    public static String getNotGrantedPermissionMsg(Context context, String[] permissions, int[] grantResults) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; permissions != null && i < permissions.length; i++) {
            boolean granted = grantResults != null && i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            if (granted) continue;
            String label = label(context, permissions[i]);
            if (names.indexOf(label) >= 0) continue;
            if (names.length() > 0) names.append('、');
            names.append(label);
        }
        return "需要以下权限：" + names;
    }

    private static String label(Context context, String permission) {
        if (context != null) {
            try {
                CharSequence group = context.getPackageManager().getPermissionInfo(permission, 0).loadLabel(context.getPackageManager());
                if (group != null && group.length() > 0 && !group.toString().equals(permission)) return group.toString();
            } catch (PackageManager.NameNotFoundException | RuntimeException ignored) {
            }
        }
        if (permission.contains("CAMERA")) return "相机";
        if (permission.contains("RECORD_AUDIO")) return "录音";
        if (permission.contains("STORAGE") || permission.contains("MEDIA")) return "存储";
        if (permission.contains("LOCATION")) return "位置";
        if (permission.contains("PHONE")) return "电话";
        return permission.substring(permission.lastIndexOf('.') + 1);
    }
}
