/*
 * Holds one pushed message record: patient, bed and department identifiers, sender and receiver,
 * grouping, prompt type and priority level, followed by client-side fields for read state, status
 * text and popup suppression. Every field is mutable and nullable, so any subset can be filled
 * while the rest keep their defaults. Strings start empty and the two Int fields start at 0; for
 * msgPromptType, 0 marks an ordinary message.
 */
package com.dratemex.model

class CIMMessageModel {
    /**
     * The only String field that starts as null; every other String field starts empty.
     */
    var pageUrl: String? = null
    var inPatId: String? = ""
    var deptName: String? = ""
    var activity: String? = ""
    var messageImg: String? = ""
    var workContent: String? = ""
    var jidto: String? = ""
    var operatorSysName: String? = ""
    var MesageType: String? = ""
    var operatorDeptName: String? = ""
    var dataSourceId: String? = ""
    var outPatId: String? = ""
    var clientType: String? = ""
    var operatorSysId: String?  = ""
    var patInHosCode: String? = ""
    var jidfrom: String? = ""
    var messageGroupId: String? = ""
    var patInHosId: String? = ""
    var workTypeId: String? = ""
    var bedId: String?  = ""
    var deptId: String? = ""
    var isPatientGroup: String?  = "" //当前消息是单聊还是群聊 1是群聊
    var Title: String? = ""
    var messageId: String? = ""
    var operatorDeptId: String? = ""
    var bedOrderNo: String? = ""
    var bedShowNo: String? = ""
    var time: String? = ""
    var inPatName: String? = ""
    var detail: String? = ""
    var messageGroup: String? = ""
    var dataSourceType: String? = ""
    var msgPromptType: Int? = 0//1 优先级私聊  3 优先级群聊  5三级追加群聊  6三级追加私聊 0是普通消息
    var message_level: Int? = 0 //1低  2中  3高
    //------------以下是外加字段------------------
    var handlestauts: String?  = ""    //0未读 1已读
    var statusText: String?  = ""

    /**
     * 取消弹窗提示
     * 即时通讯在拉取推送执行医嘱消息的时候，如果没遮挡了就展示弹窗，未关闭的话忽略其他同类型的实时消息
     * 推送消息优先级低，如果有当前页有弹窗提示，就不展示
     */
    var cancelForce :String? = ""



    /**
     * Lists the fields in a fixed order with pageUrl moved to the end. message_level and the three
     * fields after the divider are left out, so they never appear in this text.
     */
    override fun toString(): String {
        return "CIMMessageModel(inPatId=$inPatId, deptName=$deptName, activity=$activity, messageImg=$messageImg, workContent=$workContent, jidto=$jidto, operatorSysName=$operatorSysName, MesageType=$MesageType, operatorDeptName=$operatorDeptName, dataSourceId=$dataSourceId, outPatId=$outPatId, clientType=$clientType, operatorSysId=$operatorSysId, patInHosCode=$patInHosCode, jidfrom=$jidfrom, messageGroupId=$messageGroupId, patInHosId=$patInHosId, workTypeId=$workTypeId, bedId=$bedId, deptId=$deptId, isPatientGroup=$isPatientGroup, Title=$Title, messageId=$messageId, operatorDeptId=$operatorDeptId, bedOrderNo=$bedOrderNo, bedShowNo=$bedShowNo, time=$time, inPatName=$inPatName, detail=$detail, messageGroup=$messageGroup, dataSourceType=$dataSourceType, msgPromptType=$msgPromptType, pageUrl=$pageUrl)"
    }

}
