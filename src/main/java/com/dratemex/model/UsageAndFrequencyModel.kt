/*
 * Holds the usage groups and frequency list together, each defaulting to empty.
 */
package com.dratemex.model

class UsageAndFrequencyModel {
    var usageGroupList: List<UsageGroupModel>? = emptyList()
    var frequencyList: List<FrequencyModel>? = emptyList()
}
