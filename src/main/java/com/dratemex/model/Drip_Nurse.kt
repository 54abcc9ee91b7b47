package com.dratemex.model

/**
 * Every field is a nullable String that starts empty, including the speeds, seconds and amounts.
 * Callers must parse these and handle both null and empty before any arithmetic.
 */
class Drip_Nurse {
    //点滴key
    var dripId: String? = ""
    //病床id
    var bedId: String? = ""
    //病床号
    var bedShowNo: String? = ""
    //类型 1：开始   2：停止
    var type: String? = ""
    //建议滴速
    var imagineSpeed: String? = ""
    //实际滴速
    var realitySpeed: String? = ""
    //建议起始时间与当前实时时间相差秒数
    var imagineSecond: String? = ""
    //建议剩余量
    var imagineAmount: String? = ""
    //实际剩余量
    var realityAmount: String? = ""
    //是否更改了滴速
    var speed: String? = ""
    //用户id
    var userSysId: String? = ""
    //警告信息
    var warningInfo: String? = ""
    //警告信息详情
    var warningInfoDesc: String? = ""
    //警告时间
    var warningTime: String? = ""
    //是否作废
    var flagInvalid: String? = ""
    //更新时间
    var updateTime: String? = ""
    //电量
    var electricQuantity: String? = ""
    //病人编号
    var patInHosId: String? = ""
    //建议输液状态：继续、完成
    var imagineState: String? = ""
    //进行状态
    var progressState: String? = ""
    //建议偏差限
    var imagineLimit: String? = ""
    //建议偏差错误
    var imagineError: String? = ""
    //此时是否重设剩余量
    var resetDosage: String? = ""
    //剩余时间
    var remainTime: String? = ""
    //当前建议规格信息
    var imagineSpecification: String? = ""
    //药物流水号
    var drugOrderId: String? = ""
    //科室id
    var deptId: String? = ""
    //显示用的更新时间
    var showUpdateTime: String? = ""
}
