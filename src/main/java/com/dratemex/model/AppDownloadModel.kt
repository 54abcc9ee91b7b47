package com.dratemex.model

//android升级apk下载实体类
class AppDownloadModel {
    //下载地址
    var downloadUrl: String? = null

    //软件id
    var id: String? = null

    //软件版本号
    var appVersion: String? = null

    //软件版本号
    var showVersion: String? = null

    //版本内容
    var updateContent:String = ""
    /**
     * Non-null and empty by default, unlike the nullable fields above.
     */
    var updateRichtext:String = ""

    //标识来源 应用市场 al 地址
    var flag_source: String? = null
}
