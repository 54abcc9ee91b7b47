/*
 * Sends the device phone book to the server to find matching users and reports the matches to a
 * ContactLocalPluginView. It also sends add requests, with the same success and failure routing
 * used elsewhere for adding. findLetterFirstPosition needs no network. It turns a letter into the
 * list position of that letter's section header, in the same flat list of ContactInterface rows
 * that the match callback delivers.
 */
package com.dratemex.mvp.plugin.contact.presenter;

import android.text.TextUtils;

import com.dratemex.base.BasePresenter;
import com.dratemex.model.ContactInterface;
import com.dratemex.mvp.plugin.contact.view.ContactLocalPluginView;
import com.dratemex.net.CommonInterface;
import com.dratemex.net.callback.AppResultCallback;
import com.dratemex.net.model.BaseModel;

import java.util.List;

import org.xutils.common.util.LogUtil;

public class ContactLocalPluginPresenter extends BasePresenter<ContactLocalPluginView> {

    public ContactLocalPluginPresenter(ContactLocalPluginView baseView) {
        super(baseView);
    }

    public void requestAppPhoneBookFilter(String userId, String phoneInfos) {
        // phoneInfos is passed to the request unchanged, so its format is whatever
        // requestAddPhoneBookFilter expects.
        CommonInterface.requestAddPhoneBookFilter(userId, phoneInfos, new AppResultCallback<ContactInterface>(ContactInterface.class,false) {
            @Override
            public void onRespListSuccess(BaseModel<List<ContactInterface>> data) {
                // Only a success result code reaches the view, and the matches are read from
                // getRows, not getData. Other codes produce no callback.
                if (data.isOne()){
                    getBaseView().onSuccessMatchContact(data.getRows());
                }
            }
        });
    }

    public void addBaiLingDoctor(String userId, String toKenId) {
        CommonInterface.requestAddDoctor(userId, toKenId, new AppResultCallback<Object>(Object.class) {
            @Override
            public void onRespObjSuccess(BaseModel<Object> data) {
                if (data.isOne()) {
                    if (getBaseView() != null) {
                        getBaseView().onSuccessAddDoctor(data.getMsg());
                    }
                } else {
                    if (getBaseView() != null) {
                        getBaseView().onFailureAddDoctor(data.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 获取字母的第一个位置
     */
    public int findLetterFirstPosition(String letter, List<ContactInterface> data) {
        // Returns -1 for an empty or null letter, an empty list, or no match. data must be
        // non-null, because isEmpty is called on it.
        if (TextUtils.isEmpty(letter) || data.isEmpty()) return -1;
        for (int index = 0; index < data.size(); index++) {
            ContactInterface item = data.get(index);
            // Only header rows can match, so the result always points at a section title. With
            // headers A at 0 and B at 4, letter "B" returns 4. TextUtils.equals is case-sensitive,
            // so "b" would return -1.
            if (item.isHeader && TextUtils.equals(letter, item.header)) {
                LogUtil.d(letter + " ------- " + item.header + " ----- " + index + " ----- " + item.isHeader);
                return index;
            }
        }
        return -1;
    }
}
