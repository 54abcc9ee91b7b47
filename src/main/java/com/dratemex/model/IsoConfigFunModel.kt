package com.dratemex.model

/**
 * 一项功能权限（1级/2级权限列表的元素）。
 * All fields are nullable and start as empty strings until populated.
 */
class IsoConfigFunModel {
    var funId: String? = ""
    var funName: String? = ""
    var funKey: String? = ""
    var parentId: String? = ""
}
