package com.dratemex.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class DoctorAdviceRecordNurseModel : MultiItemEntity {
    var orderExecRecordId: String? = ""//执行记录（任务）ORDER_EXEC_RECORD_ID
    var patInHosId: String? = ""//患者住院主键PAT_IN_HOS_ID
    var orderMainId: String? = ""//医嘱（任务）ORDER_ID
    var orderPlanId: String? = ""//执行计划ORDER_PLAN_ID
    var exeNurseId: String? = ""//执行护士USER_ID
    var exeNurseName: String? = ""//执行护士名字
    var exeTime: String? = ""//执行时间
    var flagFinish: String? = ""//是否完成（0否,1是）
    var finishNurseId: String? = ""//完成护士USER_ID
    var finishNurseName: String? = ""//完成护士名字
    var finishTime: String? = ""//完成时间
    var speed: String? = ""//速度
    var speedUnit: String? = ""//速度单位
    var invalidFlag: String? = ""//是否作废
    var version: String? = ""//版本号

    var hospitalId: String? = ""//医院ID HOSPITAL_ID  NUMBER
    var hisOrgId: String? = ""//医院编码HIS_ORG_ID VARCHAR2(50)
    var hisCreaterId: String? = ""//创建用户ID HIS_CREATER_ID VARCHAR2(50)
    var hisCreaterName: String? = ""//创建用户姓名HIS_CREATER_NAME VARCHAR2(50)
    var hisCreateTime: String? = ""//创建时间HIS_CREATE_TIME  DATE
    var hisUpdaterId: String? = ""//修改人ID HIS_UPDATER_ID  VARCHAR2(50)
    var hisUpdateTime: String? = ""//修改时间HIS_UPDATE_TIME  DATE
    var skinTestTime: String? = ""
    var howTimes: String? = ""
    var sourceType: String? = ""
    var exeType: String? = ""
    var exeDeptId: String? = ""
    var checkedTime: String? = ""
    /**
     * This overloads equals rather than overriding it. Records match on orderMainId and
     * orderPlanId only; orderExecRecordId is ignored.
     */
    fun equals(obj: DoctorAdviceRecordNurseModel?): Boolean {
        return this.orderMainId == obj?.orderMainId && this.orderPlanId == obj?.orderPlanId
    }

    /**
     * Type 0 keeps records apart from advice rows, which use 1.
     */
    override fun getItemType(): Int {
        return 0
    }
}
