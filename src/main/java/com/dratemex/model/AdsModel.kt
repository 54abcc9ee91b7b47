/*
 * Holds one ad's settings and its image list, with two storage key names kept as constants.
 */
package com.dratemex.model

class AdsModel {

   var id: String? = ""
    //是否忽略
    var ignore: Boolean = false
    var content: String? = ""
    //跳转
var jumpUrl: String? = ""
    //停留时间
       var adsTime: Int = 6
    //类型
      var  type: String? = ""
    //欢迎界面配置
     var welcomeConfig: String? = ""
/**
 * Starts as an empty list, not null.
 */
var imgList: MutableList<AdsImgModel>? = ArrayList()

    companion object {
        const val KEY_CACHE = "ads_cache_v2"
        const val KEY_IGNORE = "ads_ignore"
    }
}
