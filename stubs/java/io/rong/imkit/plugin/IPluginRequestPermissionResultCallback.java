/* Stand-in for the RongCloud IMKit's IPluginRequestPermissionResultCallback (not served by any registry): only the members this app calls. */
package io.rong.imkit.plugin;

import android.support.v4.app.Fragment;

import io.rong.imkit.RongExtension;

/** A plugin that asked for permissions through RongExtension.requestPermissionForPluginResult. */
public interface IPluginRequestPermissionResultCallback {
    boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode,
                                      String[] permissions, int[] grantResults);
}
