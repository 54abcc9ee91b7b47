package com.cyrorel.lib.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.cyrorel.lib.core.HLibrary;

/**
 * System screen helpers.
 */
public class HSystemUtils {

    /**
     * Opens the system's detail settings page of this app (permissions, notifications...).
     */
    public static void startAppDetailSettings() {
        Activity activity = HLibrary.getLastActivity();
        Context context = activity != null ? activity : HLibrary.getInstance().getContext();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // Some systems have no such page; fall back to the general settings.
            Intent settings = new Intent(Settings.ACTION_SETTINGS);
            if (!(context instanceof Activity)) {
                settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(settings);
            } catch (Exception ignored) {
                LogUtils.e("startAppDetailSettings: " + e.getMessage());
            }
        }
    }
}
