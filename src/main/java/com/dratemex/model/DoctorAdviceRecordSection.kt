package com.dratemex.model

import com.chad.library.adapter.base.entity.SectionMultiEntity

class DoctorAdviceRecordSection : SectionMultiEntity<DoctorAdviceRecordNurseModel> {

    /**
     * DoctorAdviceRecordSection的构造函数
     *
     * @param isHeader 有参构造函数，用于header标题
     * @param header   标题
     */
    constructor(isHeader: Boolean, header: String?) : super(isHeader, header)

    /**
     * DoctorAdviceRecordSection的构造函数
     *
     * @param t 有参构造函数，用于每一项的内容
     */
    constructor(t: DoctorAdviceRecordNurseModel) : super(t)

    /**
     * Always 0, for header and content rows alike, the same value DoctorAdviceRecordNurseModel
     * returns.
     */
    override fun getItemType(): Int {
        return 0
    }
}
