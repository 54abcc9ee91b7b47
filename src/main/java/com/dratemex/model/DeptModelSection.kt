package com.dratemex.model

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * With isHeader true the section carries only a title and no DeptModel.
 */
class DeptModelSection : SectionEntity<DeptModel> {

    /**
     * DeptModelSection的构造函数
     *
     * @param isHeader 有参构造函数，用于header标题
     * @param header   标题
     */
    constructor(isHeader: Boolean, header: String?) : super(isHeader, header)

    /**
     * DeptModelSection的构造函数
     *
     * @param t 有参构造函数，用于每一项的内容
     */
    constructor(t: DeptModel?) : super(t)


}
