/*
 * One usage group, whose usageList holds the UsageModel entries belonging to it.
 */
package com.dratemex.model

class UsageGroupModel {
    var usageGroupId: String? = ""
    var usageGroupName: String? = ""
    var groupType: String? = ""
    var usageList: List<UsageModel>? = emptyList()
}
