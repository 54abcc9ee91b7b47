/* Stand-in for EasyPhotos builder.AlbumBuilder (not served by any registry): only the members this app calls. */
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.app.FragmentManager;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Settings of one pick. {@link #start} opens the album (or the camera) for a result that an
 * invisible fragment in the calling activity receives and hands to the callback.
 */
public class AlbumBuilder {
    public enum Mode {ALBUM, CAMERA}

    private final Activity activity;
    private final Mode mode;
    private final ImageEngine imageEngine;
    private int count = 1;
    private String fileProviderAuthority;

    public AlbumBuilder(Activity activity, Mode mode, ImageEngine imageEngine) {
        this.activity = activity;
        this.mode = mode;
        this.imageEngine = imageEngine;
    }

    /** The album here has no puzzle screen; the setting is kept only for the calls. */
    public AlbumBuilder setPuzzleMenu(boolean show) {
        return this;
    }

    /** The album here has no clear button; the setting is kept only for the calls. */
    public AlbumBuilder setCleanMenu(boolean show) {
        return this;
    }

    /** Most pictures one pick may return (1 unless set). */
    public AlbumBuilder setCount(int count) {
        this.count = Math.max(1, count);
        return this;
    }

    /** FileProvider authority through which the camera app gets the file to write. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        this.fileProviderAuthority = authority;
        return this;
    }

    public ImageEngine getImageEngine() {
        return imageEngine;
    }

    public void start(SelectCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        FragmentManager fm = activity.getFragmentManager();
        PickResultFragment fragment = new PickResultFragment();
        fragment.configure(mode, count, fileProviderAuthority, callback);
        fm.beginTransaction().add(fragment, PickResultFragment.TAG + System.nanoTime()).commitAllowingStateLoss();
    }
}
