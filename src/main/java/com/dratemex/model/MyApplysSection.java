/*
 * Builds section rows over MenuModel: a header row from text, or an item row wrapping one
 * MenuModel.
 */
package com.dratemex.model;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MyApplysSection extends SectionEntity<MenuModel> {
    public MyApplysSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MyApplysSection(MenuModel menuModel) {
        super(menuModel);
    }
}
