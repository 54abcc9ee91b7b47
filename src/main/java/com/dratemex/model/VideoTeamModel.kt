/*
 * One video category: an id and a title with its list of videos.
 */
package com.dratemex.model

class VideoTeamModel {

    var cateId:String = ""
    var title:String = ""
    var videoList:List<VideoModel> = mutableListOf()

}
