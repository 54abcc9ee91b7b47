/* Stand-in for EasyPhotos callback.SelectCallback (not served by any registry): only the members this app calls. */
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class SelectCallback {
    /** The photos picked (or taken), their paths in the same order, and whether originals were asked for. */
    public abstract void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal);
}
