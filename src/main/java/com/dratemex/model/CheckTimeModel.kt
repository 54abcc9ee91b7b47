package com.dratemex.model

/**
 * Unlike most models here, fields default to null. flagFinish holds its state as text, not as a
 * Boolean.
 */
class CheckTimeModel {
    //查对记录id
    var checkRecordId: String? = null
    //查对方式 -> 1  定时,2随机
    var checkType: String? = null
    //状态 -> true:执行中  -> 定时 倒计时,状态 -> false:完成 -> 定时,:完成时间
       var flagFinish: String? = null
    //单位 -> seconds:秒
     var times: String? = null
    //查对时间类型 -> checkStartTime:开始时间 -> checkEndTime:截止时间
    var checkStartTime:String? = null
    //部门id
      var deptId:String? = null
    //部门名称
     var  deptName:String? = null

    //自定义显示字段
    var timesShow: String? = null
}
