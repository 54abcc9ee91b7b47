package com.dratemex.model

import android.graphics.Bitmap

/**
 * One page of the image pager: the image address (or its base64 text) given by the caller, and the
 * bitmap once it has been loaded, so later pages skip the network.
 */
class ImageModel(var imageUrl: String) {
    var bitmap: Bitmap? = null
}
