/*
 * Searches contacts in two ways and reports both through the single onSuccessSearchContact
 * callback of a FriendSearchPluginView. requestSearchContact asks the server. searchLocalContact
 * filters an in-memory list of ContactInterface rows by the pinyin of the search key or by phone
 * number. Because both paths deliver to one callback, whichever result arrives last is what the
 * view receives.
 */
package com.dratemex.mvp.plugin.contact.presenter;

import android.text.TextUtils;

import com.dratemex.base.BasePresenter;
import com.dratemex.model.ContactInterface;
import com.dratemex.model.ContactModel;
import com.dratemex.mvp.plugin.contact.view.FriendSearchPluginView;
import com.dratemex.net.CommonInterface;
import com.dratemex.net.callback.AppResultCallback;
import com.dratemex.net.model.BaseModel;
import com.dratemex.utils.PinYinUtil;

import java.util.ArrayList;
import java.util.List;

public class FriendSearchPluginPresenter extends BasePresenter<FriendSearchPluginView> {

    public FriendSearchPluginPresenter(FriendSearchPluginView baseView) {
        super(baseView);
    }

    public void requestSearchContact(String userId, String searchText) {
        // Null or empty userId and searchText are replaced with "", so the request always gets
        // non-null strings.
        CommonInterface.requestSearchContactList(TextUtils.isEmpty(userId)?"":userId, TextUtils.isEmpty(searchText)?"":searchText, new AppResultCallback<ContactModel>(ContactModel.class, false) {
            @Override
            public void onRespListSuccess(BaseModel<List<ContactModel>> data) {
                // The list from getData goes to the view without a null check on the list itself.
                if (getBaseView()!=null){
                    getBaseView().onSuccessSearchContact(data.getData());
                }
            }
        });

    }

    public void searchLocalContact(List<ContactInterface> allList, String searchKey) {
        //汉字转换成拼音
        String keyWord = PinYinUtil.getChinesePinYin(searchKey);
        if (!TextUtils.isEmpty(keyWord)) {
            // The upper-cased keyword matches only where getPinyin holds upper-case text.
            keyWord = keyWord.toUpperCase();
            List<ContactModel> retList = new ArrayList<>();

            for (ContactInterface contact : allList) {
                // Header rows and rows without a ContactModel are skipped, so the result holds
                // contacts only.
                if (!contact.isHeader && contact.t != null) {
                    // The pinyin test uses the converted keyword, but the phone test uses the raw
                    // searchKey. So a key that converts to a non-empty keyword can still match a
                    // contact by phone number.
                    if (contact.t.getPinyin().contains(keyWord) || contact.t.getFriendPhoneNo().contains(searchKey)) {
                        retList.add(contact.t);
                    }
                }
            }
            getBaseView().onSuccessSearchContact(retList);
        } else {
            // When conversion gives an empty keyword, the view gets an empty list, which clears
            // earlier results.
            getBaseView().onSuccessSearchContact(new ArrayList<>());
        }
    }
}
