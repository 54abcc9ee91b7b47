/*
 * Serializable department and user record. Every field starts as an empty string, false or an
 * empty list, and neither constructor stores anything. The selection flag and bottom-menu list sit
 * alongside the account and hospital fields.
 */
package com.dratemex.model

import java.io.Serializable

open class DeptModel : Serializable {
    var deptName: String = ""
    var roleId: String = ""
    var deptId: String = ""
    var isMZ: String = ""
    var dEPT_NAME: String = ""
    var dEPT_ID: String = ""
    var dEPT_CLASS_ID: String = ""
    var idCard: String = ""
    var hospitalName: String = ""
    var secret: String = ""
    var userName: String = ""
    var userId: String = ""
    var hospitalCode: String = ""
    var userCode: String = ""
    var token: String = ""
    var rolePermission: String = ""
    var hospitalId: String = ""
    /**
     * These three are val, so Kotlin code cannot reassign them; both constructors leave them
     * empty.
     */
    val groupId: String = ""
    val groupName: String = ""
    val sysIds: String = ""
    var isSelected = false
    var appBottomMenu: MutableList<BottomMenu> = ArrayList()
    var userGrayId: String = ""

    constructor() {
    }

    // The arguments are accepted but not stored; all fields keep their defaults.
    constructor(
        dept_id: String,
        s: String,
        s1: String,
        s2: String,
        dept_name: String,
        s3: String,
        b: Boolean
    ) {
    }

    /**
     * Kotlin names the isMZ property's own getter isMZ(), so this separate open method adds a
     * getIsMZ() accessor that subclasses may override.
     */
    open fun getIsMZ(): String {
        return isMZ
    }
}
