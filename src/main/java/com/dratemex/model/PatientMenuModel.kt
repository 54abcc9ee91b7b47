/*
 * Holds first and second level function entry lists, both empty to start.
 */
package com.dratemex.model

class PatientMenuModel {
    //1级权限
    var level1Fun: MutableList<IsoConfigFunModel>? = mutableListOf()
    //2级权限
    var level2Fun: MutableList<IsoConfigFunModel>? = mutableListOf()
}
