/*
 * One usage choice that carries a selected flag, which defaults to true.
 */
package com.dratemex.model

class UsageModel {
    //医嘱用法id，或串码
    var usageId: String? = ""
    //用法名称
    var usageName: String? = ""
    //用法分类
    var usageGroupId: String? = ""

    var selected : Boolean? = true

    /**
     * Equality looks only at usageId and usageName and ignores usageGroupId and selected. hashCode
     * uses the same two fields, and a null field contributes 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UsageModel) return false

        if (usageId != other.usageId) return false
        return usageName == other.usageName
    }

    override fun hashCode(): Int {
        var result = usageId.hashCode()
        result = 31 * result + usageName.hashCode()
        return result
    }
}
