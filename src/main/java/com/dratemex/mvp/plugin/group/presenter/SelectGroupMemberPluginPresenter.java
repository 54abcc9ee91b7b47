/*
 * Adds and removes group members and builds the list of contacts who can still be added.
 * Membership changes report success through their own view methods. getDoctorList fetches the
 * user's contacts and drops anyone already in the given member list. It matches contact friend ids
 * against member doctor ids and delivers the remaining contacts as new GroupMemberInfo entries.
 */
package com.dratemex.mvp.plugin.group.presenter;

import android.text.TextUtils;

import com.dratemex.base.BasePresenter;
import com.dratemex.model.ContactModel;
import com.dratemex.model.GroupMemberInfo;
import com.dratemex.mvp.plugin.group.view.SelectGroupMemberPluginView;
import com.dratemex.net.CommonInterface;
import com.dratemex.net.callback.AppResultCallback;
import com.dratemex.net.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class SelectGroupMemberPluginPresenter extends BasePresenter<SelectGroupMemberPluginView> {


    public SelectGroupMemberPluginPresenter(SelectGroupMemberPluginView baseView) {
        super(baseView);
    }


    /**
     * 添加群成员
     */
    public void addGroupMember(List<String> ids, String group_id, String user_id) {
        // The whole id list is sent in a single request together with the group and user ids.
        CommonInterface.addGroupMembers(ids, group_id, user_id, new AppResultCallback<String>(String.class) {
            @Override
            public void onRespFailure(int errorCode, String error) {
                getBaseView().onFailure(String.valueOf(errorCode), error);
            }

            @Override
            public void onRespObjSuccess(BaseModel<String> baseModel) {
                super.onRespObjSuccess(baseModel);
                // Only code 1 calls the view; a reply with any other code calls nothing on it.
                if (baseModel.getCode() == 1) {

                    getBaseView().onSuccessAddMember();
                }
            }
        });

    }

    /**
     * 减少群成员
     */
    public void reduceGroupMembers(List<String> ids, String group_id, String user_id) {
        CommonInterface.reduceGroupMembers(ids, group_id, user_id, new AppResultCallback<String>(String.class) {
            @Override
            public void onRespFailure(int errorCode, String error) {
                getBaseView().onFailure(String.valueOf(errorCode), error);
            }

            @Override
            public void onRespObjSuccess(BaseModel<String> baseModel) {
                super.onRespObjSuccess(baseModel);
                // Unlike adding, a non-1 code here is passed to onFailure with the server message.
                if (baseModel.getCode() == 1) {
                    //删除成员成功
                    getBaseView().onSuccessReduceMember();
                } else {
                    getBaseView().onFailure(String.valueOf(baseModel.getCode()),
                            baseModel.getMsg());
                }
            }
        });

    }

    /**
     * oldDoctors must be non-null, since it is scanned once for every contact returned.
     */
    public void getDoctorList(String user_id, final List<GroupMemberInfo> oldDoctors) {
        // The second argument is sent as an empty string, and the empty onRespFailure override
        // means transport failures produce no view call.
        CommonInterface.requestContactList3(user_id, "", new AppResultCallback<ContactModel>(ContactModel.class, false) {
            @Override
            public void onRespFailure(int errorCode, String error) {
            }

            @Override
            public void onRespListSuccess(BaseModel<List<ContactModel>> baseModel) {
                // The view is called only when isOne() holds, otherwise nothing happens.
                if (baseModel.isOne()) {
                    //只保存，新的
                    List<GroupMemberInfo> list = new ArrayList<>();
                    // This is a nested scan costing contacts times members comparisons: with
                    // contact friend ids 7 and 9 and existing doctor id 9, only contact 7 is kept.
                    for (int i = 0; i < baseModel.getData().size(); i++) {
                        final ContactModel contactModel = baseModel.getData().get(i);
                        boolean isNew = true;
                        for (int j = 0; j < oldDoctors.size(); j++) {
                            final GroupMemberInfo member = oldDoctors.get(j);
                            // TextUtils.equals treats two nulls as equal, so a contact with a null
                            // friend id is dropped if any member has a null doctor id.
                            if (TextUtils.equals(contactModel.getFriendId(), member.getDoctorId())) {
                                isNew = false;
                                break;
                            }
                        }
                        if (isNew) {
                            // GroupMemberInfo is built from avatar, name and id, in that argument
                            // order.
                            list.add(new GroupMemberInfo(contactModel.getRealAvatar(),
                                    contactModel.getFriendName(),
                                    contactModel.getFriendId()));
                        }
                    }
                    // The list can be empty when every contact is already a member, and it is
                    // still delivered to the view.
                    getBaseView().onSuccessDoctorList(list);
                }
            }
        });
    }
}
