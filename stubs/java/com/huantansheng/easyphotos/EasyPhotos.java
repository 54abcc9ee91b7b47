/* Stand-in for EasyPhotos EasyPhotos (not served by any registry): only the members this app calls. */
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {

    /** Picks pictures from the device's picture folders. */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, AlbumBuilder.Mode.ALBUM, imageEngine);
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, ImageEngine imageEngine) {
        return createAlbum(fragment.getActivity(), isShowCamera, imageEngine);
    }

    /** Takes one picture with the device's camera app. */
    public static AlbumBuilder createCamera(Activity activity) {
        return new AlbumBuilder(activity, AlbumBuilder.Mode.CAMERA, null);
    }

    public static AlbumBuilder createCamera(Fragment fragment) {
        return createCamera(fragment.getActivity());
    }
}
