/*
 * Holds video metadata with playAuth, regionId and requestId strings, all defaulting to empty.
 */
package com.dratemex.model

class VideoDetailModel {
    var videoMeta: VideoModel? = null
    var playAuth : String = ""
    var regionId : String = ""
    var requestId : String = ""
}
