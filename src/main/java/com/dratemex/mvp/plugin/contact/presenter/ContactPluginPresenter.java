/*
 * Presenter for a contact list screen, bound to a ContactPluginView. findLetterFirstPosition scans
 * a flat list of ContactInterface rows, where section headers and contacts are mixed. It returns
 * the index of the header that matches a given letter, so the list can be scrolled there.
 */
package com.dratemex.mvp.plugin.contact.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.dratemex.base.BasePresenter;
import com.dratemex.model.ContactInterface;
import com.dratemex.model.ContactModel;
import com.dratemex.mvp.plugin.contact.view.ContactPluginView;

import java.util.List;

import org.xutils.common.util.LogUtil;

public class ContactPluginPresenter extends BasePresenter<ContactPluginView> {

    public ContactPluginPresenter(ContactPluginView baseView) {
        super(baseView);
    }

    public void getContactList(String userId, String kidId) {
    }

    public void getContactList() {
    }

    public void deleteFriend(Activity currActivity, ContactModel model) {
    }

    /**
     * 获取字母的第一个位置
     */
    public int findLetterFirstPosition(String letter, List<ContactInterface> data) {
        // An empty or null letter, or an empty list, gives -1 at once. data itself must be
        // non-null.
        if (TextUtils.isEmpty(letter) || data.isEmpty()) return -1;
        for (int index = 0; index < data.size(); index++) {
            ContactInterface item = data.get(index);
            // Row entries are skipped even if their header field holds the letter. For headers A
            // at 0 and C at 3, letter "C" returns 3 and letter "B" returns -1.
            if (item.isHeader && TextUtils.equals(letter, item.header)) {
                LogUtil.d(letter + " ------- " + item.header + " ----- " + index + " ----- " + item.isHeader);
                return index;
            }
        }
        return -1;
    }
}
