/*
 * Fetches the full contact list and the group list for sharing and hands them to a
 * SharePluginView. It also finds where a letter section starts, for jumping through the list.
 * getContactList checks that the view is still attached before each callback, while getGroupList
 * calls the view directly. Contacts are read from getRows() and groups from getData().
 */
package com.dratemex.mvp.plugin.share.presenter;

import android.text.TextUtils;

import com.dratemex.base.BasePresenter;
import com.dratemex.model.ContactInterface;
import com.dratemex.model.GroupModel;
import com.dratemex.mvp.plugin.share.view.SharePluginView;
import com.dratemex.net.CommonInterface;
import com.dratemex.net.callback.AppResultCallback;
import com.dratemex.net.model.BaseModel;

import java.util.List;

import org.xutils.common.util.LogUtil;

public class SharePluginPresenter extends BasePresenter<SharePluginView> {
    public SharePluginPresenter(SharePluginView baseView) {
        super(baseView);
    }

    /**
     * 通讯录所有联系人
     */
    public void getContactList(String type, String keyWord) {

        // A null or empty type or keyword is sent as "", so the request never gets null.
        CommonInterface.requestAllContactList(TextUtils.isEmpty(type) ? "" : type, TextUtils.isEmpty(keyWord) ? "" :
                keyWord, new AppResultCallback<ContactInterface>(ContactInterface.class, false) {
            @Override
            public void onRespListSuccess(BaseModel<List<ContactInterface>> model) {
                if (model.isOne()) {
                    if (getBaseView() != null)
                        getBaseView().onSuccessAllList(model.getRows());
                } else {
                    if (getBaseView() != null)
                        getBaseView().onFailure(String.valueOf(model.getCode()), model.getMsg());
                }
            }

        });
    }

    /**
     * Scans the list for the first header item whose header text equals the letter and returns its
     * index. For [header A, Alice, header B], the letter "B" returns 2. It returns -1 for an empty
     * letter, an empty list or no match, and mItems must not be null.
     */
    public int findLetterFirstPosition(String letter, List<ContactInterface> mItems) {
        if (TextUtils.isEmpty(letter) || mItems.isEmpty()) return -1;
        for (int i = 0; i < mItems.size(); i++) {
            ContactInterface item = mItems.get(i);
            if (item.isHeader && TextUtils.equals(letter, item.header)) {
                LogUtil.d(letter + " ------- " + item.header + " ----- " + i + " ----- " + item.isHeader);
                return i;//发现了位置
            }
        }
        return -1;
    }

    /**
     * 获取我所在的群组
     *
     * @param keyWords
     */
    public void getGroupList(String keyWords) {
        CommonInterface.requestInGroups(keyWords, new AppResultCallback<GroupModel>(GroupModel.class, false) {

            @Override
            public void onRespListSuccess(BaseModel<List<GroupModel>> model) {
                // Success is checked here by comparing getCode() with 1 directly, not through
                // isOne().
                if (model.getCode() == 1) {
                    getBaseView().onSuccessInGroupList(model.getData());
                } else {
                    getBaseView().onFailure(String.valueOf(model.getCode()), model.getMsg());
                }
            }
        });
    }

}
