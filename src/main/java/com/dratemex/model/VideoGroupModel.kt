/*
 * Holds carousel videos plus category groups, each starting as an empty list.
 */
package com.dratemex.model

class VideoGroupModel {
    var carousel:List<VideoModel> = mutableListOf()
    var cateList:List<VideoTeamModel> = mutableListOf()
}
