/*
 * Extends DoctorAdviceModel with nurse execution data for one order: check, dispensing, skin test,
 * signing and its execution records. It reports list item type 1.
 */
package com.dratemex.model

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

class DoctorAdviceModel_Nurse : DoctorAdviceModel(), MultiItemEntity {
    /**
     * Starts at 0 and grows by one per addExecTimes call; nothing here resets it.
     */
    var execTimes: Int = 0
    /**
     * Only this class can assign it, and the shown code never does.
     */
    var frequencyTimes: Int = 0//频次执行次数
        private set

    var recordAutoId: String? = ""//执行主记录ORDER_EXEC_RECORD_ID
    var execStatus: String? = ""//执行适号状态（0正常,1停\取消）
    val patInHosId: String = ""//患者住院主键PAT_IN_HOS_ID
    var isChecked: String? = ""//是否核对（0否,1是）
    var isDispensing: String? = ""//是否配药（0否,1是）
    val skinTestResult: String = ""//皮试结果（1阴性,2阳性）
    val skinTestResultName: String = ""//皮试结果名称
    val operateDateTime: String = ""//操作时间（核对(配药)时间）
    val operNurseName: String = ""//核对护士名称
    var patientName: String? = ""//患者名

    var dosageName: String? = ""//剂量单位名称DOSAGE_NAME
    var dosageUnit: String? = ""//剂量单位DOSAGE_UNIT

    var frequencyTimesStr: String? = ""//频次次数FREQUENCY_TIMES
    var skinTestTimes: String? = ""//是否皮试（0否,1是）

    var records: List<DoctorAdviceRecordNurseModel>? = emptyList()
    var infusionBarCode: String = ""//输液条码
    var signDateTime: String = ""//签名时间
    var signNurseName: String = ""//签名护士名称
    val safeSignNurseName: String
        get() {
            return if (TextUtils.isEmpty(signNurseName)) "" else signNurseName
        }
    val safeSignDateTime: String
        get() {
            return if (TextUtils.isEmpty(signDateTime)) "" else signDateTime
        }

    override fun getItemType(): Int {
        return 1
    }

    public fun addExecTimes() {
        execTimes += 1
    }

    /**
     * Overloads rather than overrides Any.equals, so it runs only for this static type. It matches
     * on orderMainId and recordAutoId; a null argument matches only when both are null here.
     */
    fun equals(obj: DoctorAdviceModel_Nurse?): Boolean {
        return this.orderMainId == obj?.orderMainId && this.recordAutoId == obj?.recordAutoId
    }
}
