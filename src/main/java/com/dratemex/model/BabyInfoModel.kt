package com.dratemex.model

/**
 * Every field is a nullable string that defaults to empty, including dates, height, weight and
 * gestational week.
 */
class BabyInfoModel {
    //宝宝id
      var babyId: String? = ""
    //宝宝姓名
     var babyName: String? = ""
    //母亲姓名
      var motherName: String? = ""
    //出生日期
    var birthDate: String? = ""
    //入院时间
        var inDeptTime: String? = ""
    //性别
    var sexName: String? = ""
    //身高
      var babyHeight: String? = ""
    //出生体重
     var babyWeight: String? = ""
    //孕周
     var gestationalWeek: String? = ""
    //出院状态
      var outHosStatus: String? = ""
    //  是否排花 无效新生儿标识->Y有效;N无效
    var invalidFlag: String? = ""

}
