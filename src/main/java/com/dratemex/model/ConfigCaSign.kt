package com.dratemex.model

/**
 * Only openFrameMode is non-null, and it defaults to mode "1".
 */
class ConfigCaSign {
    //一体机签章服务Ip
      var pcsIp: String? = ""
    //一体机签章服务端口号
     var pcsPort: String? = ""
    //CA服务器地址
    var signatureServerUrl: String?  = ""

    //是否开启CA医签功能
    var isOpen: String? = ""
    var idType: String? = ""
    var pwd: String? = ""
    var id: String? = ""
    //CA弹疯显示优化   1创建1个开始工单 2关闭工单时关闭 3同时存在关闭和重新启动步骤
    var openFrameMode: String = "1"
}
