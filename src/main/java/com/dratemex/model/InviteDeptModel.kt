/*
 * Makes a department row of an expandable list whose child rows are InviteUserModel items,
 * reporting level 1 and an item type taken from modelType.
 */
package com.dratemex.model

import com.chad.library.adapter.base.entity.IExpandable

/**
 * 开具会诊单
 */
open class InviteDeptModel : DeptModel(), InviteModel, IExpandable<InviteUserModel> {

    var expanded: Boolean? = false
    var modelType: Int? = 0
    var dataList: List<InviteUserModel>? = null

    override fun isExpanded(): Boolean = expanded!!

    fun setExtraChildData(childList: List<InviteUserModel>?) {
        dataList = childList
    }

    override fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    override val title: String
        get() = this.deptName

    override fun getSubItems(): List<InviteUserModel>? = dataList

    override fun getLevel(): Int = 1

    /**
     * A null modelType is reset to 0 here, so department rows report type 0 unless set otherwise.
     */
    override fun getItemType(): Int {
        if (modelType == null) {
            this.modelType = 0
        }
        return modelType!!
    }

}
