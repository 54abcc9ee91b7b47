package com.dratemex.model

import java.io.Serializable

/**
 * 会诊第二层数据 --- 成员
 */
open class InviteUserModel : InviteDeptModel(), InviteModel, Serializable {

    /**
     * blDoctorId : 23332
     * deptId : 1081
     * deptName : 风湿免疫科
     */
    var blDoctorId: String? = ""
    /**
     * 通知id
     */
    var blMessageId: String? = ""
    /**
     * 是否选择
     */
    var select: Boolean? = false

    init {
        modelType = 1
    }

    /**
     * Unlike the department rows, member rows start at, and a null modelType becomes, item type 1.
     */
    override fun getItemType(): Int {
        if (modelType == null) {
            modelType = 1
        }
        return modelType!!
    }

    override val title: String
        get() = userName

}
