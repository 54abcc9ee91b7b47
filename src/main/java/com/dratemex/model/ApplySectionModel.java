/*
 * Row type for a sectioned list that holds either a header string or a wrapped GroupMenuModel
 * item, built on SectionEntity.
 */
package com.dratemex.model;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ApplySectionModel extends SectionEntity<GroupMenuModel> {

    public ApplySectionModel(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ApplySectionModel(GroupMenuModel groupMenuModel) {
        super(groupMenuModel);
    }
}
