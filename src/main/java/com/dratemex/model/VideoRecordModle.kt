/*
 * One recorded item, with type defaulting to "image", empty path and base64 text, and dataType 0.
 */
package com.dratemex.model

class VideoRecordModle {

    var type:String = "image"
    var path:String=""
    var imgeBase64:String =""
    var dataType:Int =0
}
