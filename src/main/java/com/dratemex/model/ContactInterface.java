/*
 * Wraps a ContactModel as a section-list entry, either a header carrying text or a contact item,
 * and exposes that contact's name and avatar.
 */
package com.dratemex.model;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ContactInterface extends SectionEntity<ContactModel> {


    public ContactInterface(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ContactInterface(ContactModel contacts) {
        super(contacts);
    }

    public String getName() {
        // An empty string comes back when t is null.
        return t == null ? "" : t.getFriendName();
    }

    public String getAvatar() {
        return t == null ? "" : t.getRealAvatar();
    }

}
