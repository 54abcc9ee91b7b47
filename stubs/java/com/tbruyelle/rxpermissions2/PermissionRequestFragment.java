/* Part of the stand-in for RxPermissions 2 (not served by any registry): the headless fragment that asks the system. */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

/**
 * Invisible fragment added to the activity only to call requestPermissions and hear the answer;
 * it removes itself afterwards.
 */
public final class PermissionRequestFragment extends Fragment {

    private static final String KEY_PERMISSIONS = "permissions";
    private static final int REQUEST_CODE = 42;

    private Runnable onResult;
    private boolean asked;

    static void request(Activity activity, String[] permissions, Runnable onResult) {
        PermissionRequestFragment fragment = new PermissionRequestFragment();
        Bundle args = new Bundle();
        args.putStringArray(KEY_PERMISSIONS, permissions);
        fragment.setArguments(args);
        fragment.onResult = onResult;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        if (onResult == null) {
            // Re-created by the system without a subscriber: nothing to report to.
            remove();
            return;
        }
        if (!asked) {
            asked = true;
            requestPermissions(getArguments().getStringArray(KEY_PERMISSIONS), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        Runnable callback = onResult;
        onResult = null;
        remove();
        if (callback != null) {
            callback.run();
        }
    }

    private void remove() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
