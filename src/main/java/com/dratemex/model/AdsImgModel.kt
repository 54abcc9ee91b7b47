/*
 * Holds one ad image's link target and image address.
 */
package com.dratemex.model

class AdsImgModel {
    //跳转地址
    var jumpUrl: String? = ""
    //图片地址
    var imgUrl: String? = ""

}
