/*
 * Chat screen for one conversation. It reads the target id and conversation type from the
 * launching Intent's data Uri, then loads data by case: member lists for group ids containing
 * "zj_", group info for other groups, and the other doctor's info for single chats. Each fetched
 * member's name, id and head image is cached as JSON in the "headurl" SharedPreferences, keyed by
 * doctor id, and member data also goes to Hawk. Group info also refreshes RongIM's group cache,
 * the message notice table and the title. EventBus handlers mark the consultation as ended and
 * send voice-to-text results into this conversation as text messages.
 */
package com.dratemex.mobileoa.ui.chat;

import android.app.VoiceInteractor;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.rongcloud.ResultHead;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dratemex.im.activity.EimApplication;
import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.dao.MsgNoticeDao;
import com.dratemex.mobileoa.util.GlobalVar;
import com.dratemex.model.GroupInfo;
import com.dratemex.model.GroupMemberInfo;
import com.dratemex.model.IGroupMember;
import com.dratemex.model.PatientModel;
import com.dratemex.model.event.MessageEvent;
import com.dratemex.model.event.VoiceTextEvent;
import com.dratemex.net.CommonInterface;
import com.dratemex.net.callback.AppRequestCallback;
import com.dratemex.net.callback.AppResultCallback;
import com.dratemex.net.model.BaseModel;
import com.orhanobut.hawk.Hawk;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

/**
 * Builds on IntranetConversationActivity, which supplies mConversationFragment and the call banner
 * handling used here.
 */
public class ConversationActivity extends IntranetConversationActivity {

    /**
     * This class only cancels the timer, on the consultation-ended event and in onDestroy. Both
     * uses check for null.
     */
    private CountDownTimer timer;

    /**
     * Hidden when the screen is created. Its text changes to the consultation-ended message when a
     * matching event arrives.
     */
    private TextView mCountDownTV;
    /**
     * Comes from the Uri's targetId query parameter and is also what getTargetId returns, so it
     * stays null until onCreate parses it.
     */
    String targetId;
    /**
     * 患者基本信息
     */
    protected PatientModel myPatient;
    private boolean isGroup = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCountDownTV = (TextView) findViewById(R.id.countDownTV);
        mCountDownTV.setVisibility(View.GONE);

        //获取会话信息
        try {
            // A missing Uri, a missing targetId, or a path segment that names no conversation type
            // throws here. The catch below swallows it and nothing is loaded.
            targetId = getIntent().getData().getQueryParameter("targetId");

            // The last path segment is upper-cased with Locale.US so that locale casing rules
            // cannot alter the letters. For example, a path ending in "group" gives "GROUP", which
            // maps to ConversationType.GROUP.
            Conversation.ConversationType conversationType = Conversation.ConversationType.valueOf(getIntent().getData()
                    .getLastPathSegment().toUpperCase(Locale.US));
            // Ids containing "zj_" load only the member list, and only for groups. Other ids load
            // group info for groups and the partner doctor's info for any other type.
            if (targetId.contains("zj_")) {
                if (conversationType == Conversation.ConversationType.GROUP) {
                    getGroupMembers(targetId);
                }
            } else {
                if (conversationType == Conversation.ConversationType.GROUP) {
                    getGroupInfo(targetId);
                } else {
                    //单聊
                    getDoctorInfoById(targetId);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 获取群聊信息
     *
     * @param targetId
     */
    public void getGroupInfo(final String targetId) {
        // Loads the group as seen by the current doctor. A code of 1 means success. Any exception
        // while applying the result is printed, and the remaining steps are skipped.
        CommonInterface.getGroupInfo(targetId, EimApplication.getCurrentUser().getDoctorId(), new AppResultCallback<GroupInfo>(GroupInfo.class) {
            @Override
            public void onRespObjSuccess(BaseModel<GroupInfo> baseModel) {
                super.onRespObjSuccess(baseModel);
                try {
                    if (baseModel.getCode() == 1) {
                        GroupInfo groupInfo = baseModel.getData();
                        // Caches the whole GroupInfo under "cache_group_info_" plus the activity's
                        // target id, which is the same value onCreate passes as the parameter.
                        Hawk.put("cache_group_info_" + ConversationActivity.this.targetId, groupInfo);
                        // A chatValid of "0" passes false to both refreshChatLayout and hideMenu.
                        // Any other value, including null, passes true.
                        if (TextUtils.equals(groupInfo.getChatValid(), "0")) {
                            //会话已关闭
                            mConversationFragment.refreshChatLayout(false);
                            mConversationFragment.hideMenu(false);
                        } else {
                            mConversationFragment.refreshChatLayout(true);
                            mConversationFragment.hideMenu(true);
                        }
                        List<String> doctorIds = new ArrayList<>();
                        for (int i = 0; i < groupInfo.getMembersInfo().size(); i++) {
                            doctorIds.add(groupInfo.getMembersInfo().get(i).getDoctorId());
                            GroupMemberInfo memberInfo = groupInfo.getMembersInfo().get(i);
                            // Each member goes into Hawk under groupId_doctorId, so group "g1" and
                            // doctor "d7" give key "g1_d7". The member's name, id and head image
                            // URL are also written as JSON to "headurl". A later member with the
                            // same doctor id overwrites the earlier entry.
                            Hawk.put(targetId + "_" + memberInfo.getDoctorId(), memberInfo);
                            ResultHead resultHead = new ResultHead();
                            resultHead.setUSERNAME(memberInfo.getName());
                            resultHead.setUSERID(memberInfo.getDoctorId());
                            resultHead.setHEADURL(memberInfo.getHeadImg());
                            SharedPreferences.Editor sharedData = getSharedPreferences("headurl", 0).edit();
                            sharedData.putString(resultHead.getUSERID(), new Gson().toJson(resultHead));
                            sharedData.commit();
                        }
                        // Uri.parse throws on a null group head image URL. The catch then skips
                        // the Rong cache, notice table and title updates.
                        io.rong.imlib.model.Group rongGroupInfo = new io.rong.imlib.model.Group(ConversationActivity.this.targetId, groupInfo.getGroupName(), Uri.parse(groupInfo.getGroupHeadImg()));
                        RongIM.getInstance().refreshGroupInfoCache(rongGroupInfo);

                        MsgNoticeDao.INSTANCE.updateMsgHeadUrl(ConversationActivity.this.targetId, groupInfo.getGroupName(), groupInfo.getGroupHeadImg());

                        // The title is updated only when the inherited title view exists.
                        if (mTitle != null) {
                            mTitle.setText(groupInfo.getGroupName());
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRespFailure(int code, String msg) {

            }
        });
    }

    void getDoctorInfoById(String targetId) {
        // The response body is not read. Only isSuccess() matters: it opens the chat layout and
        // posts a MessageEvent of type 6 with empty data.
        CommonInterface.getDoctorInfoById(EimApplication.getCurrentUser().getDoctorId(), targetId, new AppResultCallback<Object>(Object.class) {
            @Override
            public void onRespObjSuccess(BaseModel<Object> baseModel) {
                super.onRespObjSuccess(baseModel);
                if (baseModel.isSuccess()) {
                    mConversationFragment.refreshChatLayout(true);
                    EventBus.getDefault().post(new MessageEvent(6, ""));
                }
            }

            @Override
            public void onRespFailure(int code, String msg) {

            }
        });
    }


    private void getGroupMembers(String targetId) {

        // Parses the raw JSON itself rather than using a typed callback. A code of 0 counts as
        // success here, unlike the 1 expected by getGroupInfo.
        CommonInterface.requestGroupMembersInfoByGroupId(targetId, new AppRequestCallback() {
            @Override
            public void onRawRespSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString and getInt throw JSONException when msg, code or rows is absent.
                    // Such a response is only printed by the catch, and nothing is cached.
                    jsonObject.getString("msg");
                    int code = jsonObject.getInt("code");
                    String rows = jsonObject.getString("rows");
                    if (code == 0) {
                        // rows holds JSON array text. It is decoded through a TypeToken because a
                        // generic List type cannot be given to Gson as a plain class.
                        List<IGroupMember> members = new Gson().fromJson(rows,
                                new TypeToken<List<IGroupMember>>() {
                                }.getType());
                        List<String> doctorIds = new ArrayList<>();
                        for (int i = 0; i < members.size(); i++) {
                            doctorIds.add(members.get(i).getDoctorId());
                            IGroupMember memberInfo = members.get(i);
                            ResultHead resultHead = new ResultHead();
                            resultHead.setUSERNAME(memberInfo.getDoctorName());
                            resultHead.setUSERID(memberInfo.getDoctorId());
                            resultHead.setHEADURL(memberInfo.getHeadImage());
                            SharedPreferences.Editor sharedData = getSharedPreferences("headurl", 0).edit();
                            sharedData.putString(resultHead.getUSERID(), new Gson().toJson(resultHead));
                            sharedData.commit();
                        }
                        // Stores the member doctor ids in list order under "group_" plus the group
                        // id; for example, group "zj_12" gives key "group_zj_12".
                        Hawk.put("group_" + targetId, doctorIds);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRespFailure(int code, String msg) {

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any further ticks from touching the destroyed screen.
        // GlobalVar.friendWxOpenId is reset to an empty string when the screen goes away.
        if (timer != null) timer.cancel();
        GlobalVar.friendWxOpenId = "";
    }

    /**
     * 问诊结束事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only a type 1 event whose data equals this conversation's target id ends the
        // consultation. Events for other conversations are ignored.
        if (event.getType() == 1) {
            if (TextUtils.equals(event.getData(), getTargetId())) {
                mCountDownTV.setText("问诊已结束");
                if (timer != null) timer.cancel();
            }
        }

    }

    /**
     * 语音聊天文字消息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VoiceTextEvent event) {
        LogUtil.e("-----------转换文字消息-----");
        // Only results for this conversation are sent. The text is the model's toString(), sent
        // with the fragment's conversation type and with empty push content and push data.
        if (TextUtils.equals(event.getTargetId(), getTargetId())) {
            final TextMessage textMessage = TextMessage.obtain(event.getModel().toString());
            Message message = Message.obtain(event.getTargetId(), mConversationFragment.getConversationType(), textMessage);
            RongIM.getInstance().sendMessage(message, "", "", new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {
                }

                @Override
                public void onSuccess(Message message) {
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    // Send errors are only logged; the message is not resent.
                    LogUtil.e("----------" + errorCode);
                }
            });
        }
    }

    @Override
    public String getTargetId() {
        // Event handlers compare incoming ids against this value, which was parsed in onCreate.
        return targetId;
    }

    @Override
    public VoiceInteractor getVoiceInteractor() {
        return super.getVoiceInteractor();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the conversation fragment after the superclass handles them,
        // but only once the fragment has been found.
        if (mConversationFragment != null) {
            mConversationFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
