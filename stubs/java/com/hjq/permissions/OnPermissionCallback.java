/* Stand-in for XXPermissions' OnPermissionCallback (not served by any registry): only the members this app calls. */
package com.hjq.permissions;

import java.util.List;

/**
 * Result of XXPermissions.request. onDenied has a default (nothing to do), so callers may pass a
 * lambda for onGranted alone.
 */
public interface OnPermissionCallback {

    /**
     * @param permissions the permissions that are granted
     * @param all         true when every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the permissions that are not granted
     * @param never       true when at least one of them was denied with "don't ask again"
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
