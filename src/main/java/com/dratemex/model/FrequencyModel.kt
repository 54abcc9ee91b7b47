/*
 * Describes a frequency choice with key, display text, per-period count and a selected flag,
 * compared by value.
 */
package com.dratemex.model

class FrequencyModel {
    /**
     * 频次key
     */
    var value: String? = ""
    /**
     * 频次显示名称
     */
    var text: String? = ""
    /**
     * 次/时段
     */
    var countEverytime: String? = ""
    /**
     * 是否选中
     */
    var selected: Boolean? = true

    /**
     * The selected flag is left out, so the same frequency with a different selection state still
     * counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FrequencyModel) return false

        if (value != other.value) return false
        if (text != other.text) return false
        if (countEverytime != other.countEverytime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (countEverytime?.hashCode() ?: 0)
        return result
    }


}
