/*
 * Adapts VideoModel to the imported SectionEntity base: one constructor makes a header row and the
 * other makes a video row. Neither constructor sets cateId.
 */
package com.dratemex.model;

import com.chad.library.adapter.base.entity.SectionEntity;

public class VideoSectionModel extends SectionEntity<VideoModel> {
    public String cateId;

    public VideoSectionModel(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public VideoSectionModel(VideoModel videoModel) {
        super(videoModel);
    }
}
