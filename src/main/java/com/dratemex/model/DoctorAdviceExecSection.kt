package com.dratemex.model

import com.chad.library.adapter.base.entity.SectionMultiEntity

class DoctorAdviceExecSection : SectionMultiEntity<DoctorAdviceModel_Nurse> {

    /**
     * DoctorAdviceExecSection的构造函数
     *
     * @param isHeader 有参构造函数，用于header标题
     * @param header   标题
     */
    constructor(isHeader: Boolean, header: String?) : super(isHeader, header)

    /**
     * DoctorAdviceExecSection的构造函数
     *
     * @param t 有参构造函数，用于每一项的内容
     */
    constructor(t: DoctorAdviceModel_Nurse) : super(t)

    /**
     * Always 1, for header and content rows alike, the same value DoctorAdviceModel_Nurse returns.
     */
    override fun getItemType(): Int {
        return 1
    }
}
