/*
 * Adapts MDTGroupSubModel to the SectionEntity base: one constructor makes a titled header row,
 * the other an item row holding one doctor.
 */
package com.dratemex.model;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 签到列表区分模型
 */

public class MDTSignSectionModel extends SectionEntity<MDTGroupSubModel> {

    public MDTSignSectionModel(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MDTSignSectionModel(MDTGroupSubModel subModel) {
        super(subModel);
    }
}
