package com.dratemex.model

/**
 * itemList defaults to an empty list and is not nullable, so it can be iterated without a null
 * check.
 */
class GetDeptPatCountAllModel {
    /**
     * "deptId": "1081   [数字   科室id]",
     */
    var deptId: String? = ""

    /**
     * "deptName": "风湿免疫科  [科室名称字符串]",
     */
    var deptName: String? = ""

    /**
     * "patNum": "10   [数字   病人数量]",
     */
    var patNum: String? = ""

    /**
     *
     * "colorType": "01       [字符串   对应colorType值]",
     */
    var colorType: String? = ""

    /**
     * itemList
     */
    var itemList: List<GetDeptPatCountModel> = mutableListOf()
}
