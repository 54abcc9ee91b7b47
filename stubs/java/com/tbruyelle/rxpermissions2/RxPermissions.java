/* Stand-in for RxPermissions 2's com.tbruyelle.rxpermissions2.RxPermissions (not served by any registry): only the
   members this app calls, on the served RxJava 2. Grant state comes from ContextCompat.checkSelfPermission; missing
   permissions are asked for with the system dialog through a headless fragment of the activity. */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Permission requests as Observables. The request is made when the Observable is subscribed;
 * results arrive on the main thread.
 */
public class RxPermissions {

    private final Activity activity;
    private final Fragment fragment;

    public RxPermissions(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    private Activity activity() {
        return activity != null ? activity : fragment.getActivity();
    }

    /**
     * True when the permission is granted (always true before Android 6).
     */
    public boolean isGranted(String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        Activity a = activity();
        return a != null && ContextCompat.checkSelfPermission(a, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Emits once: true when all the permissions are granted (after asking for the missing ones),
     * else false; then completes.
     */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().map(list -> {
            for (Permission p : list) {
                if (!p.granted) {
                    return false;
                }
            }
            return true;
        }).toObservable();
    }

    /**
     * Emits one Permission per name, in the given order (after asking for the missing ones); then
     * completes.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(emitter -> {
            final List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    missing.add(permission);
                }
            }
            Activity a = activity();
            if (missing.isEmpty() || a == null || a.isFinishing()) {
                emitResults(permissions, emitter);
                return;
            }
            PermissionRequestFragment.request(a, missing.toArray(new String[0]), () -> {
                if (!emitter.isDisposed()) {
                    emitResults(permissions, emitter);
                }
            });
        });
    }

    private void emitResults(String[] permissions, io.reactivex.ObservableEmitter<Permission> emitter) {
        Activity a = activity();
        for (String permission : permissions) {
            boolean granted = isGranted(permission);
            boolean rationale = !granted && a != null
                    && ActivityCompat.shouldShowRequestPermissionRationale(a, permission);
            emitter.onNext(new Permission(permission, granted, rationale));
        }
        emitter.onComplete();
    }
}
