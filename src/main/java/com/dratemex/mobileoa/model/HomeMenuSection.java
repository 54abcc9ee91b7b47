/*
 * List entry for a sectioned adapter: either a header row carrying a title string or an item row
 * wrapping a Menu.
 */
package com.dratemex.mobileoa.model;

import com.chad.library.adapter.base.entity.SectionEntity;

public class HomeMenuSection extends SectionEntity<Menu> {

    /**
     * Header-row constructor; isHeader and the title text are passed straight to SectionEntity.
     */
    public HomeMenuSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Item-row constructor; the Menu becomes the entry's payload.
     */
    public HomeMenuSection(Menu product) {
        super(product);
    }
}
