/*
 * Patient row for an expandable nurse list, whose children are DoctorAdviceModel_Nurse entries
 * held in adviceList. The adapter reads and writes the expand state and children through the
 * IExpandable methods. The helper methods edit that same list. Count fields arrive as strings: the
 * getParse methods turn them into Ints, and getTotalCount/getExecCount pick whichever family of
 * counts is filled.
 */
package com.dratemex.model

import android.text.TextUtils
import com.chad.library.adapter.base.entity.IExpandable
import com.chad.library.adapter.base.entity.MultiItemEntity

class PatientModel_Nurse : PatientModel(), MultiItemEntity, IExpandable<DoctorAdviceModel_Nurse> {

    /**
     * Backs isExpanded and setExpanded, so the expand state is stored on each patient object
     * itself.
     */
    var mExpandable: Boolean = false
    override fun isExpanded(): Boolean {
        return mExpandable
    }

    override fun setExpanded(expanded: Boolean) {
        mExpandable = expanded
    }

    /**
     * Every patient row reports item type 0, and level 0 from getLevel, which makes it the top
     * level of the list.
     */
    override fun getItemType(): Int {
        return 0
    }

    var mainDiagName: String? = ""
    var inHosDay: String? = ""
    var orderTotalCount: String? = ""
    var orderExecCount: String? = ""
    var patName: String? = ""
    var ageName: String? = ""

    var dispensingTotalCount: String? = "" // 待发药数
    var noDispensingCount: String? = ""
    var dispensingedCount: String? = "" //  已发药数量

    var checkTotalCount: String? = "" // 任务单总数
    var checkedCount: String? = "" //  已核对数量
    var noCheckCount: String? = "" // 待核对数量

    var dripNurse: Drip_Nurse? = Drip_Nurse()

    /**
     * Each getParse method maps a null or empty string to 0 and otherwise parses it, e.g. "12"
     * gives 12. Non-integer text throws NumberFormatException. The nullable return type is never
     * actually null.
     */
    fun getParseCheckTotalCount(): Int? {
        return if (TextUtils.isEmpty(checkTotalCount)) 0 else checkTotalCount!!.toInt()
    }

    fun getParseDispensingTotalCount(): Int? {
        return if (TextUtils.isEmpty(dispensingTotalCount)) 0 else dispensingTotalCount!!.toInt()
    }

    fun getParseCheckCount(): Int? {
        return if (TextUtils.isEmpty(checkedCount)) 0 else checkedCount!!.toInt()
    }

    fun getParseDispensingCount(): Int? {
        return if (TextUtils.isEmpty(dispensingedCount)) 0 else dispensingedCount!!.toInt()
    }

    /**
     * Returns the first non-empty of the order, dispensing and check totals, e.g. orderTotalCount
     * "" with dispensingTotalCount "5" gives "5", and all empty gives "". A null field throws at
     * !!.
     */
    fun getTotalCount(): String {
        if (orderTotalCount!!.isNotEmpty()) {
            return orderTotalCount as String
        }
        if (dispensingTotalCount!!.isNotEmpty()) {
            return dispensingTotalCount as String
        }
        if (checkTotalCount!!.isNotEmpty()) {
            return checkTotalCount as String
        }
        return ""
    }

    /**
     * Uses the same order as getTotalCount, checking orderExecCount, then dispensingedCount, then
     * checkedCount.
     */
    fun getExecCount(): String {
        if (orderExecCount!!.isNotEmpty()) {
            return orderExecCount as String
        }
        if (dispensingedCount!!.isNotEmpty()) {
            return dispensingedCount as String
        }
        if (checkedCount!!.isNotEmpty()) {
            return checkedCount as String
        }
        return ""
    }

    /**
     * getSubItems hands out this same list, so outside edits to it change this patient's children.
     */
    var adviceList: MutableList<DoctorAdviceModel_Nurse>? = ArrayList()

    var selected: Boolean? = false
    /**
     * Copies the value selected has at construction (false) and does not follow later changes to
     * selected.
     */
    var hasScan: Boolean? = selected

    override fun getLevel(): Int {
        return 0
    }


    /**
     * 获取所有子项目.
     *
     * @return Sub items
     */
    override fun getSubItems(): List<DoctorAdviceModel_Nurse>? {
        return adviceList
    }

    /**
     * True only when adviceList is non-null and non-empty, because the elvis binds before the
     * comparison.
     */
    fun hasSubItem(): Boolean {
        return adviceList?.size ?: 0 > 0
    }

    /**
     * 设置子项目.
     */
    fun setSubItems(list: MutableList<DoctorAdviceModel_Nurse>) {
        adviceList = list
    }


    /**
     * Returns null when there are no children or when position is at or past the end of the list.
     */
    fun getSubItem(position: Int): DoctorAdviceModel_Nurse? {
        return (if (hasSubItem() && position < adviceList!!.size
        ) adviceList?.get(position) else null)
    }

    fun getSubItemPosition(subItem: DoctorAdviceModel_Nurse): Int {
        return adviceList?.indexOf(subItem) ?: -1
    }


    /**
     * addSubItem and addSubItems create the list first if it was set to null.
     */
    fun addSubItem(subItem: DoctorAdviceModel_Nurse) {
        if (this.adviceList == null) {
            this.adviceList = ArrayList()
        }
        adviceList!!.add(subItem)
    }

    fun addSubItems(subItem: List<DoctorAdviceModel_Nurse>) {
        if (this.adviceList == null) {
            this.adviceList = ArrayList()
        }
        adviceList!!.addAll(subItem)
    }


    /**
     * Puts the items into a fresh ArrayList, so a list returned earlier by getSubItems is left
     * unchanged.
     */
    fun setNewSubItems(subItem: List<DoctorAdviceModel_Nurse>) {
        this.adviceList = ArrayList()
        adviceList!!.clear()
        adviceList!!.addAll(subItem)
    }

    fun contains(subItem: DoctorAdviceModel_Nurse): Boolean {
        return adviceList?.contains(subItem) ?: false
    }

    fun removeSubItem(subItem: DoctorAdviceModel_Nurse): Boolean {
        return adviceList?.remove(subItem) ?: false
    }

    /**
     * Removes by index only when the index is in range, and otherwise returns false instead of
     * throwing.
     */
    fun removeSubItem(position: Int): Boolean {
        return if (adviceList != null && position >= 0 && position < adviceList!!.size) {
            adviceList!!.removeAt(position)
            true
        } else {
            false
        }
    }

    /**
     * This is an overload, not an override of Any.equals, so it runs only when the argument is
     * typed PatientModel_Nurse. Calls such as indexOf or contains use the inherited equality.
     */
    fun equals(other: PatientModel_Nurse?): Boolean {
        return patInHosCode == other?.patInHosCode &&
                patInHosId == other?.patInHosId
    }
}
