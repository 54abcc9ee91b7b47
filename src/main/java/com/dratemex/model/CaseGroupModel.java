/*
 * Wraps CaseModel items for a sectioned list: the first constructor makes a header row with its
 * title, and the second makes an item row.
 */
package com.dratemex.model;

import com.chad.library.adapter.base.entity.SectionEntity;

public class CaseGroupModel extends SectionEntity<CaseModel> {

    public CaseGroupModel(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public CaseGroupModel(CaseModel caseModel) {
        super(caseModel);
    }
}
