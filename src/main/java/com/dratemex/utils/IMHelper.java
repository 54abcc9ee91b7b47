/*
 * Wires the Rong IM SDK into the app: it initializes the client, registers the custom message
 * types and installs the receive listener, group, user and mention providers. Incoming messages
 * pass through the receive listener, which raises EventBus events, maintains Hawk-cached sender
 * profiles and a list of conversations with active video calls, and sends an optional auto-reply.
 * Most messages then reach noticeWorkList, which builds a NoticeModel and hands it to the
 * app-level IM listener. Group and user lookups read Hawk caches first; on a miss they start an
 * async server fetch that fills the cache and notifies the listener so later lookups succeed. The
 * static helpers at the end send text, rename group senders from cached member info and start or
 * stop a background chat service whose class name is kept in Hawk.
 */
package com.dratemex.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import cn.rongcloud.AppointPicText;
import cn.rongcloud.EditableRecallMessageItemProvider;
import cn.rongcloud.NoticeMessage;
import cn.rongcloud.ResultHead;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dratemex.EimMvpApp;
import com.dratemex.model.GroupInfo;
import com.dratemex.model.GroupMemberInfo;
import com.dratemex.model.IConsultResult;
import com.dratemex.model.InfoNotifyModel;
import com.dratemex.model.NoticeModel;
import com.dratemex.model.event.CommuniteEvent;
import com.dratemex.model.event.GroupEnvent;
import com.dratemex.model.event.MessageEvent;
import com.dratemex.mvp.plugin.chat.IntranetConversationPluginActivity;
import com.dratemex.net.CommonInterface;
import com.dratemex.net.callback.AppRequestCallback;
import com.dratemex.net.callback.AppResultCallback;
import com.dratemex.net.model.BaseModel;
import com.dratemex.net.parse.GsonUtils;
import com.orhanobut.hawk.Hawk;
import com.cyrorel.lib.core.HLibrary;
import com.cyrorel.lib.core.utils.HDateUtils;
import com.cyrorel.lib.core.utils.LogUtils;

import io.rong.callkit.RongCallKit;
import io.rong.calllib.RongCallClient;
import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.mention.RongMentionManager;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

/**
 * Stateless holder of static helpers; init must run before any RongIM call is made through the
 * other methods, because it sets up the SDK and every provider they rely on.
 */
public class IMHelper {
    public static void init() {
        // The SDK is initialized with the library's application context, so it does not hold on to
        // any single Activity.
        RongIM.init(HLibrary.getInstance().getContext());
        // The custom notice type and the recall item template are registered right after init,
        // before any listener can receive messages of those kinds.
        RongIM.registerMessageType(NoticeMessage.class);
        RongIM.registerMessageTemplate(new EditableRecallMessageItemProvider());
        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int i) {
                try {
                    LogUtil.e("---------" + castCallSession(message));

                    // Each message that carries sender info refreshes the "head_url_" + userId
                    // cache entry that the user info provider below reads. A null portrait is
                    // stored as an empty string, not as null.
                    UserInfo userInfo = message.getContent().getUserInfo();
                    if (userInfo != null) {
                        ResultHead resultHead = new ResultHead();
                        resultHead.setUSERNAME(userInfo.getName());
                        resultHead.setUSERID(userInfo.getUserId());
                        resultHead.setHEADURL(userInfo.getPortraitUri() == null ? "" : userInfo.getPortraitUri().toString());
                        Hawk.put("head_url_" + resultHead.getUSERID(), resultHead);
                    }
                    /**
                     * 群消息附加信息中同时含有黑名单标记和当前医生时，通知当前医生已被拉黑
                     */
                    if (message.getConversationType() == Conversation.ConversationType.GROUP && message.getContent() instanceof TextMessage) {
                        TextMessage content = (TextMessage) message.getContent();
                        String extra = content.getExtra();
                        if (extra.contains("black") && extra.contains(EimMvpApp.getCurrentUser().getDoctorId())) {
                            //发消息，当我在群里面黑名单名单
                            EventBus.getDefault().post(new GroupEnvent(3, message.getTargetId()));
                        }

                    }
                    // Text handling: friend-approval texts, auto-reply for live private chats,
                    // system notices for consultations and consult status in private chats. A null
                    // extra is normalized to an empty string first, so the contains checks below
                    // work on it.
                    if (message.getContent() instanceof TextMessage) {
                        TextMessage textMessage = (TextMessage) message.getContent();
                        String extra = textMessage.getExtra();
                        if (TextUtils.isEmpty(extra)) {
                            extra = "";
                        }
                        // A friend-approval extra refreshes the contacts list through
                        // CommuniteEvent(1), adds the message to the work list and ends handling
                        // early.
                        if (extra.contains("agreeFriend")) {
                            //联系人申请加我好友的 信息  刷新联系人列表
                            EventBus.getDefault().post(new CommuniteEvent(1));

                            noticeWorkList(message, i);
                            return false;
                        }

                        //微信问诊和视频状态消息不做额外处理
                        if (extra.contains("wxRoster") || extra.contains("TCloudVideoState")) {
                        } else {
                            // Auto-reply only answers private chats, and never answers a text that
                            // says its speaking quota is used up, so an automatic reply does not
                            // go out to a patient who can no longer reply.
                            if (message.getConversationType().equals(Conversation.ConversationType.PRIVATE) && !textMessage.getContent().contains("发言次数已用完")) {
                                try {
                                    // The setting lives in a per-doctor preferences file named
                                    // "AutoReply" plus the doctor id, opened with mode 0
                                    // (private). The switch is on only when the stored string is
                                    // exactly "1".
                                    SharedPreferences setting_spf = HLibrary.getInstance().getContext().getSharedPreferences("AutoReply" + EimMvpApp.getCurrentUser().getDoctorId(), 0);
                                    String isAutoReply = setting_spf.getString("isAutoReply", "0");//默认值是0，是否自动回复
                                    // A receipt delay of 20 s or more marks a message as offline
                                    // or backlogged. For example, sent at 1000 ms and received at
                                    // 25000 ms gives 24000, so no auto-reply goes out; received at
                                    // 5000 gives 4000, so it does.
                                    long offsetTime = message.getReceivedTime() - message.getSentTime();//获取离线消息标识
                                    if (isAutoReply.equals("1") && offsetTime < 20000) {
                                        TextMessage myMessage = TextMessage.obtain("智能助手小阳温馨提示：\n" + EimMvpApp.getCurrentUser().getDocName() + "医生已收到消息，一会儿跟你联系");
                                        Message Automessage = Message.obtain(message.getTargetId(), Conversation.ConversationType.PRIVATE, myMessage);
                                        // The reply is delayed by 1.5 s. This sleep blocks
                                        // whichever thread is delivering the message until the
                                        // reply is sent.
                                        Thread.sleep(1500);
                                        //延迟时间
                                        RongIM.getInstance().sendMessage(Automessage, null, null, new IRongCallback.ISendMessageCallback() {
                                            @Override
                                            public void onAttached(Message message) {

                                            }

                                            @Override
                                            public void onSuccess(Message message) {

                                            }

                                            @Override
                                            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                                            }
                                        });
                                    }
                                } catch (Exception ec) {
                                    ec.printStackTrace();
                                }
                            }
                            // Group and other non-private conversations do nothing here unless
                            // they are SYSTEM; private chats go to the consult-status branch
                            // below.
                            if (!message.getConversationType().equals(Conversation.ConversationType.PRIVATE)) {
                                if (message.getConversationType().equals(Conversation.ConversationType.SYSTEM)) {
                                    //系统消息，用于抢医生的通知消息
                                    AppointPicText picText = new AppointPicText();
                                    // A parse failure is logged and the default empty
                                    // AppointPicText is kept. Its null INFO_TYPE then fails every
                                    // branch below.
                                    try {
                                        //用于抢医生的通知消息转换
                                        picText = new Gson().fromJson(extra, new TypeToken<AppointPicText>() {
                                        }.getType());
                                    } catch (Exception ec) {
                                        ec.printStackTrace();
                                    }
                                    // Only INFO_TYPE "52" with STRUTS "3" has an effect here: it
                                    // posts MessageEvent(1) carrying the consultation id ZXID. The
                                    // other listed INFO_TYPE and STRUTS values take no action at
                                    // this point; noticeWorkList decides later whether they reach
                                    // the work list.
                                    if (!TextUtils.isEmpty(picText.getINFO_TYPE()) && picText.getINFO_TYPE().equals("52")) {
                                        if (!TextUtils.isEmpty(picText.getSTRUTS()) && picText.getSTRUTS().equals("2")) {
                                            //图文问诊患者提问（追问）
                                        } else if (!TextUtils.isEmpty(picText.getSTRUTS()) && picText.getSTRUTS().equals("3")) {
                                            EventBus.getDefault().post(new MessageEvent(1, picText.getZXID()));
                                        } else if (!TextUtils.isEmpty(picText.getSTRUTS()) && picText.getSTRUTS().equals("4")) {
                                            //患者处方申请，（转图文）
                                        } else if (!TextUtils.isEmpty(picText.getSTRUTS()) && picText.getSTRUTS().equals("6")) {
                                            //预约转图文
                                        } else if (!TextUtils.isEmpty(picText.getSTRUTS()) && picText.getSTRUTS().equals("7")) {
                                            //预约取消（已支付）
                                        }

                                    } else if (!TextUtils.isEmpty(picText.getINFO_TYPE()) && picText.getINFO_TYPE().equals("32")) {
                                        if (picText.getPay() != null) {
                                            //系统消息，用于视频问诊支付成功的通知消息
                                        }

                                    } else if (!TextUtils.isEmpty(picText.getINFO_TYPE()) && picText.getINFO_TYPE().equals("103")) {
                                        if (picText.getPay() != null) {
                                            //系统消息，用于视频问诊支付成功的通知消息
                                        }

                                    }


                                }
                            } else {


                                // The private-chat extra is read as consult status JSON. An empty
                                // extra makes Gson return null and takes the else branch. A
                                // non-JSON extra throws; the outer catch absorbs it and the final
                                // noticeWorkList call still runs.
                                IConsultResult result = new Gson().fromJson(extra, new TypeToken<IConsultResult>() {
                                }.getType());
                                if (result != null && !TextUtils.isEmpty(result.getSTRUTS())) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("consultResultJson", extra);
                                    // STRUTS "4" posts MessageEvent(1) with the chat partner's id
                                    // before adding to the work list. Any other non-empty STRUTS
                                    // falls through to the shared noticeWorkList call at the end,
                                    // so the result is the same apart from the event.
                                    if (result.getSTRUTS().equals("4")) {
                                        EventBus.getDefault().post(new MessageEvent(1, message.getTargetId()));
                                        noticeWorkList(message, i);
                                        return false;
                                    }
                                } else {
                                    noticeWorkList(message, i);
                                    return false;
                                }

                            }
                        }
                    } else if (message.getContent() instanceof InformationNotificationMessage) {
                        //加系统通知 主要是视频的加入
                        InformationNotificationMessage informationNotificationMessage = (InformationNotificationMessage) message.getContent();
                        // Some notifications carry their payload in the message text, not in
                        // extra, so the text is used when extra is null.
                        String extra = informationNotificationMessage.getExtra();
                        if (extra == null) {
                            extra = informationNotificationMessage.getMessage();
                        }

                        if (!TextUtils.isEmpty(extra)) {
                            // key_notice_video is a comma-terminated list of target ids with a
                            // call in progress. Prefixing a comma lets ",id," match whole ids
                            // only, so id "12" does not match inside "112,".
                            String key_notice_video = Hawk.get("key_notice_video", "");
                            // A call-start phrase in the text, or a beginning:true payload, adds
                            // the target in front. For example, with the list empty, target A
                            // gives "A,", and target B then gives "B,A,"; an id already in the
                            // list is not added again.
                            if ((extra.contains("发起通话") || extra.contains("发起视频通话")) && !("," + key_notice_video).contains("," + message.getTargetId() + ","))
                                key_notice_video = message.getTargetId() + "," + key_notice_video;

                            if (extra.contains("beginning\":true") && !("," + key_notice_video).contains("," + message.getTargetId() + ","))
                                key_notice_video = message.getTargetId() + "," + key_notice_video;

                            // beginning:false removes the target. For example, "B,A," with target
                            // A becomes ",B,A,", then ",B," after replacement, then "B," after
                            // substring(1).
                            if (extra.contains("beginning\":false"))
                                key_notice_video = ("," + key_notice_video).replace("," + message.getTargetId() + ",", ",").substring(1);

                            //存储一个视频通知的列表 用于联系人上面的通话提示
                            Hawk.put("key_notice_video", key_notice_video.replaceAll(",,", ""));

                            try {
                                // Only payloads that mention noticeType are parsed as
                                // InfoNotifyModel. Parse errors and other exceptions inside this
                                // try are swallowed, and handling falls through to the work list.
                                if (extra.contains("noticeType")) {
                                    InfoNotifyModel ifModel = GsonUtils.jsonOnlyObject(extra, InfoNotifyModel.class);
                                    // A groupInfo notice is a room change: the model is posted so
                                    // listeners reload the group. The notice is then deleted
                                    // locally by its message id, so it never shows in the chat.
                                    if (TextUtils.equals(ifModel.getNoticeType(), "groupInfo")) {
                                        //群房间号变化，刷新群信息
                                        EventBus.getDefault().post(ifModel);
                                        int[] ids = new int[]{message.getMessageId()};
                                        RongIM.getInstance().deleteMessages(ids, null);
                                        return true;

                                    } else if (TextUtils.equals(ifModel.getNoticeType(), "applyChatGroupVideo")) {
                                        //当前通话由我处理时，把申请的医生加入通话
                                        if (RongCallClient.getInstance() != null && RongCallClient.getInstance().getCallSession() != null && TextUtils.equals(EimMvpApp.getCurrentUser().getDoctorId(), ifModel.getHandleDoctorId())) {
                                            String callId = RongCallClient.getInstance().getCallSession().getCallId();
                                            ArrayList<String> userIdList = new ArrayList<>();
                                            userIdList.add(ifModel.getApplyDoctorId());

                                            RongCallClient.getInstance().addParticipants(callId, userIdList, (ArrayList) RongCallClient.getInstance().getCallSession().getObserverUserList());
                                        }
                                        // Whether or not the applicant was added, the
                                        // applyChatGroupVideo notice is deleted and consumed in
                                        // the same way as the groupInfo notice.
                                        int[] ids = new int[]{message.getMessageId()};
                                        RongIM.getInstance().deleteMessages(ids, null);
                                        return true;

                                    }
                                } else {
                                    //非通知类的信息消息，返回值取决于是否在值班
                                    return !GlobalVar.ISONDUTY;
                                }
                            } catch (Exception e) {

                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Shared exit for every path not consumed above. The message becomes a work-list
                // entry and false is returned.
                noticeWorkList(message, i);
                //消息入工作列表
                return false;
            }
        });


        //获取群组信息
        RongIM.setGroupInfoProvider(new RongIM.GroupInfoProvider() {
            @Override
            public Group getGroupInfo(String groupId) {
                //读取缓存的群组信息
                GroupInfo cacheGroupInfo = Hawk.get("cache_group_info_" + groupId, null);

                // On a cache miss an async fetch starts, and a placeholder that uses the group id
                // as its name is returned at once. The fetch later pushes the real group into the
                // SDK cache.
                if (cacheGroupInfo == null) {
                    //获取群组信息
                    IMHelper.getGroupInfo(groupId, null);
                    return new Group(groupId, groupId, null);
                }
                Group group = new Group(groupId, cacheGroupInfo.getGroupName(), TextUtils.isEmpty(cacheGroupInfo.getGroupHeadImg()) ? Uri.EMPTY : Uri.parse(cacheGroupInfo.getGroupHeadImg()));
                // A cache hit also refreshes the SDK's group cache and the chat list, so a group
                // renamed elsewhere shows its current name.
                RongIM.getInstance().refreshGroupInfoCache(group);
                EventUtils.refreshIMChatList();
                return group;
            }
        }, true);

        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String s) {
                // The profile is read from the Hawk entry written by the receive listener,
                // noticeWorkList or getUserInfo.
                ResultHead resultHead = Hawk.get("head_url_" + s, null);
                if (resultHead == null) {
                    //从服务端获取并缓存到Hawk中
                    IMHelper.getUserInfo(s);
                    // Returning null tells the SDK that no info is known yet. getUserInfo then
                    // stores the profile and notifies the app listener, so the next lookup finds
                    // it.
                    return null;
                }
                UserInfo userInfo = new UserInfo(s, resultHead.getUSERNAME(), Uri.parse(!TextUtils.isEmpty(resultHead.getHEADURL()) ? resultHead.getHEADURL() : ""));
                return userInfo;
            }
        }, false);

        // Group calls get their member ids from the same server fetch used for group info. The
        // lambda's return value is null and the member list is delivered only through the
        // callback, which is not called if the fetch fails or returns a code other than 1.
        RongCallKit.setGroupMemberProvider((id, result) -> {
            getGroupInfo(id, result);
            return null;
        });


        // @-mention candidates are fetched for the current doctor in the group. An empty id, or a
        // response with null data, leaves the callback uncalled, so no member list appears.
        RongMentionManager.getInstance().setGroupMembersProvider((id, iGroupMemberCallback) -> {
            if (!TextUtils.isEmpty(id)) {
                CommonInterface.getAtGroupMemberList(id, EimMvpApp.getCurrentUser().getDoctorId(), new AppResultCallback<GroupMemberInfo>(GroupMemberInfo.class, false) {
                    @Override
                    public void onRespListSuccess(BaseModel<List<GroupMemberInfo>> baseModel) {
                        if (baseModel.getData() != null) {
                            List<GroupMemberInfo> data = baseModel.getData();
                            List<UserInfo> users = new ArrayList<>();

                            for (GroupMemberInfo info : data) {
                                // Each member becomes a UserInfo keyed by doctor id with its
                                // single display name; an empty head image gives a null portrait,
                                // not an empty Uri.
                                users.add(new UserInfo(info.getDoctorId(), info.getSingleShowName(), TextUtils.isEmpty(info.getHeadImg()) ? null : Uri.parse(info.getHeadImg())));
                            }

                            iGroupMemberCallback.onGetGroupMembersResult(users);
                        }
                    }


                });


            }

        });
    }

    /**
     * 消息入工作列表
     *
     * @param message
     * @param i
     */
    private static boolean noticeWorkList(Message message, int i) {

        NoticeModel model = new NoticeModel();

        // A message without a target cannot be tied to a conversation, so it is dropped.
        if (TextUtils.isEmpty(message.getTargetId()))
            return true;

        if (TextUtils.equals(message.getObjectName(), "RC:TxtMsg")) {
            TextMessage textMessage = (TextMessage) message.getContent();
            String extra = textMessage.getExtra();
            if (TextUtils.isEmpty(extra)) {
                extra = "";
            }
            // System texts for consultations are filtered out of the work list and only marked
            // read. The checks below decide which ones.
            if (message.getConversationType().equals(Conversation.ConversationType.SYSTEM)) {
                try {
                    AppointPicText picText = new AppointPicText();
                    try {
                        //用于抢医生的通知消息转换
                        picText = new Gson().fromJson(extra, new TypeToken<AppointPicText>() {
                        }.getType());
                    } catch (Exception ec) {
                        ec.printStackTrace();
                    }

                    // An empty extra makes Gson return null, and such a system text is dropped.
                    if (picText == null) {
                        return true;
                    }

                    if (!TextUtils.isEmpty(picText.getINFO_TYPE()) && (picText.getINFO_TYPE().equals("52") || picText.getINFO_TYPE().equals("32") || picText.getINFO_TYPE().equals("103"))) {
                        boolean flag = false;
                        // Type "32" is dropped only when it has no pay data. Type "103" is never
                        // dropped. Type "52" is dropped for STRUTS 2, 3, 4 or 6; for example,
                        // STRUTS "7" keeps flag false and the text goes on to the work list.
                        if (picText.getINFO_TYPE().equals("32")) {

                            if (picText.getPay() == null) {
                                flag = true;
                            }
                        } else if (!picText.getINFO_TYPE().equals("103")
                                && ((!TextUtils.isEmpty(picText.getSTRUTS()) && picText.getSTRUTS().equals("2"))
                                || (!TextUtils.isEmpty(picText.getSTRUTS()) && picText.getSTRUTS().equals("3"))
                                || (!TextUtils.isEmpty(picText.getSTRUTS()) && picText.getSTRUTS().equals("4"))
                                || (!TextUtils.isEmpty(picText.getSTRUTS()) && picText.getSTRUTS().equals("6")))) {
                            flag = true;
                        }
                        if (flag) {
                            // Dropped notices also have their unread state cleared, so they add
                            // nothing to the conversation badge.
                            RongIM.getInstance().clearMessagesUnreadStatus(message.getConversationType(), message.getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {

                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {

                                }
                            });
                            return true;
                        }
                    }
                } catch (Exception e) {

                }

            }
            model.setContent(textMessage.getContent());
            // The message counts as a mention only if the current doctor's id is in its mentioned
            // list. Any null link in the chain means no mention.
            if (textMessage.getMentionedInfo() != null && textMessage.getMentionedInfo().getMentionedUserIdList() != null && !textMessage.getMentionedInfo().getMentionedUserIdList().isEmpty() && textMessage.getMentionedInfo().getMentionedUserIdList().contains(EimMvpApp.getCurrentUser().getDoctorId())) {
                //是否是@
                Activity activity = AppManager.getAppManager().currentActivity();
                // When the open screen is already this conversation, the mention flag stays "0"
                // because the doctor is reading it. Otherwise the flag is "1" and the content is
                // prefixed with the sender's name, as in "Name:text".
                if (activity != null && activity instanceof IntranetConversationPluginActivity) {
                    if (TextUtils.equals(((IntranetConversationPluginActivity) activity).getTargetId(), message.getTargetId())) {
                        //正在和这个在聊天，当前会话中 不显示
                        model.setIsMention("0");
                    } else {
                        model.setIsMention("1");

                        UserInfo userInfo = textMessage.getUserInfo();
                        if (userInfo != null) {
                            model.setContent(userInfo.getName() + ":" + textMessage.getContent());
                        }
                    }
                } else {
                    model.setIsMention("1");

                    UserInfo userInfo = textMessage.getUserInfo();
                    if (userInfo != null) {
                        model.setContent(userInfo.getName() + ":" + textMessage.getContent());
                    }
                }

            } else {
                model.setIsMention("0");
            }
            try {
                // Extras containing "wxRoster&" are marked read and kept out of the work list,
                // after the mention handling above has run.
                if (extra.contains("wxRoster&")) {
                    RongIM.getInstance().clearMessagesUnreadStatus(message.getConversationType(), message.getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {

                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("RC:VcMsg".equals(message.getObjectName())) {
            // Non-text types get fixed labels keyed by the SDK object name: voice, video call and
            // multi-party video consultation.
            model.setContent("语音");
        } else if ("RC:VSTMsg".equals(message.getObjectName())) {
            model.setContent("视频通话");
        } else if ("RC:MACEMsg".equals(message.getObjectName())) {
            model.setContent("视频会诊");
            //多人视频会诊
        } else {
            model.setContent("新消息");
            //加系统通知 主要是视频的加入
            if (message.getContent() != null && message.getContent() instanceof InformationNotificationMessage) {
                InformationNotificationMessage informationNotificationMessage = (InformationNotificationMessage) message.getContent();
                String extra = informationNotificationMessage.getExtra();
                model.setExtra(extra);
            }

        }
        // The sent time is formatted down to milliseconds.
        model.setNoticeTime(HDateUtils.format(message.getSentTime(), "yyyy-MM-dd HH:mm:ss SSS"));

        if ((message.getContent()) instanceof TextMessage) {
            TextMessage textMessage = (TextMessage) message.getContent();
            String extra = textMessage.getExtra();
            model.setExtra(extra);
        }

        // This placeholder chat type is always replaced at the end by the conversation type's
        // numeric value.
        model.setChatType("100000");
        if (message.getConversationType() == Conversation.ConversationType.DISCUSSION) {
            model.setTitle("讨论组");
            model.setNoticeUrl(null);
        } else {
            UserInfo userInfo = message.getContent().getUserInfo();
            // When the sender is the target, as in a private chat, the sender's own name and
            // portrait are used, and the profile cache is refreshed. A null portrait makes the
            // cache write throw; the catch absorbs it and the model keeps the values already set.
            if (userInfo != null && message.getTargetId().equals(userInfo.getUserId())) {
                model.setTitle(userInfo.getName());
                model.setNoticeUrl(userInfo.getPortraitUri() == null ? null : userInfo.getPortraitUri().toString());
                try {
                    ResultHead resultHead = new ResultHead();
                    resultHead.setHEADURL(userInfo.getPortraitUri().toString());
                    resultHead.setUSERID(userInfo.getUserId());
                    resultHead.setUSERNAME(userInfo.getName());
                    Hawk.put("head_url_" + resultHead.getUSERID(), resultHead);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    if (message.getConversationType() == Conversation.ConversationType.GROUP) {
                        //获取群聊的群组信息
                        GroupInfo cacheGroupInfo = Hawk.get("cache_group_info_" + message.getTargetId());
                        // A group cache miss starts a background fetch and falls back to a generic
                        // "群组" title with the SDK's default portrait drawable. A hit copies the
                        // name (or the id if the name is null), the head image and the mute flag.
                        if (cacheGroupInfo == null) {
                            IMHelper.getGroupInfo(message.getTargetId(), null);
                            model.setTitle("群组");
                            model.setNoticeUrl("drawable://" + R.drawable.rc_default_portrait);
                        } else {
                            model.setTitle(cacheGroupInfo.getGroupName() == null ? message.getTargetId() : cacheGroupInfo.getGroupName());
                            model.setNoticeUrl(cacheGroupInfo.getGroupHeadImg());
                            model.isMute = cacheGroupInfo.isMute;
                        }

                    } else {
                        // Other conversations use the SDK's user cache; when it has nothing, the
                        // target id becomes the title.
                        UserInfo userInfo1 = RongUserInfoManager.getInstance().getUserInfo(message.getTargetId());
                        if (userInfo1 == null) {
                            model.setTitle(message.getTargetId());
                            model.setNoticeUrl(null);
                        } else {
                            model.setTitle(userInfo1.getName() == null ? message.getTargetId() : userInfo1.getName());
                            model.setNoticeUrl(userInfo1.getPortraitUri().toString());
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The conversation id, the type's numeric value and the server-side message UId are always
        // set last, over anything set above.
        model.setForm(message.getTargetId());
        model.setChatType(message.getConversationType().getValue() + "");
        model.setMsgId(message.getUId());

        // System conversations override the title, sender and portrait with fixed values, so every
        // system notice is grouped under the sender "100000".
        if (message.getConversationType().equals(Conversation.ConversationType.SYSTEM)) {
            model.setTitle("系统消息");
            model.setForm("100000");
            model.setNoticeUrl("drawable://" + R.drawable.rc_default_portrait);
        }

        // The app listener is optional; the chat list is refreshed even when no listener is
        // registered.
        if (EimMvpApp.getOnIMReceiveListener() != null) {
            EimMvpApp.getOnIMReceiveListener().onIMReceiver(model);
        }

        EventUtils.refreshIMChatList();

        return false;
    }


    /**
     * 发送文字消息给指定的人
     *
     * @param targetId
     * @param conversationType
     * @param content
     */
    public static void sendRCIMText(String targetId, Conversation.ConversationType conversationType, String content, final IRongCallback.ISendMessageCallback callback) {
        // Sends plain text to a user or group by id. The caller's callback may be null, and each
        // event is forwarded only if it is not.
        Message myMessage = Message.obtain(targetId, conversationType, TextMessage.obtain(content));
        // Empty push content and push data are passed, so no custom push text is attached to the
        // message.
        RongIM.getInstance().sendMessage(myMessage, "", "", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                if (callback != null)
                    callback.onAttached(message);
            }

            @Override
            public void onSuccess(Message message) {
                if (callback != null)
                    callback.onSuccess(message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                if (callback != null)
                    callback.onError(message, errorCode);
            }


        });
    }


    /**
     * 如果是群聊 给消息列表的昵称设置群昵称
     *
     * @param message   消息
     * @param sendReply 发送人
     */
    public static void bindIMChatGroupInfoNickname(Message message, String sendReply) {

        // Only group messages are changed; other conversation types are left untouched. Member
        // info is read from Hawk keys of the form groupId + "_" + userId, which this method only
        // reads.
        if (Conversation.ConversationType.GROUP.equals(message.getConversationType())) {

            // When the content already carries a sender, only its name is replaced with the group
            // display name.
            UserInfo userInfo = message.getContent().getUserInfo();

            if (userInfo != null) {
                GroupMemberInfo groupMemberInfo = Hawk.get(message.getTargetId() + "_" + userInfo.getUserId());
                if (groupMemberInfo != null) {
                    userInfo.setName(groupMemberInfo.getShowName());
                    message.getContent().setUserInfo(userInfo);
                }
            } else {
                // Without embedded sender info, a new UserInfo is built from the sendReply id, the
                // cached display name and the head image (null if empty). Nothing changes when no
                // member is cached.
                GroupMemberInfo groupMemberInfo = Hawk.get(message.getTargetId() + "_" + sendReply);
                if (groupMemberInfo != null) {
                    Uri uri = TextUtils.isEmpty(groupMemberInfo.getHeadImg()) ? null : Uri.parse(groupMemberInfo.getHeadImg());
                    UserInfo userInfo_ = new UserInfo(sendReply, groupMemberInfo.getShowName(), uri);
                    message.getContent().setUserInfo(userInfo_);
                }
            }
        }
    }


    /**
     * 获取我的好友医生信息
     */
    private static void getUserInfo(final String userId) {
        // The raw response must be JSON with "data" and "success" fields. A missing field throws
        // and is caught, so nothing is cached and no refresh happens.
        CommonInterface.getAvatarUrl(userId, new AppRequestCallback() {
            @Override
            public void onRawRespSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String data = jsonObject.getString("data");
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        ResultHead resultHead = GsonUtils.jsonOnlyObject(data, ResultHead.class);
                        // The profile is stored without expiry, and onRefreshUserInfo lets the
                        // recent-chat list redraw avatars that were blank on a cache miss.
                        Hawk.put("head_url_" + userId, resultHead);
                        //本地一直缓存 触发刷新最近消息列表的头像更新
                        if (EimMvpApp.getOnIMReceiveListener() != null) {
                            EimMvpApp.getOnIMReceiveListener().onRefreshUserInfo(resultHead);
                        }
                    }

                    LogUtil.e(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onRespFailure(int errorCode, String msg) {
                LogUtil.e(errorCode + ", " + msg);
            }
        });
    }


    /**
     * 获取群组信息
     *
     * @param groupId
     */
    private static void getGroupInfo(final String groupId, final RongCallKit.OnGroupMembersResult result) {
        // Requests the group as seen by the current doctor. Only code 1 is treated as success;
        // other codes and failures leave the cache unchanged and never call the member callback.
        CommonInterface.getGroupInfo(groupId, EimMvpApp.getCurrentUser().getDoctorId(), new AppResultCallback<GroupInfo>(GroupInfo.class) {
            @Override
            public void onRespObjSuccess(BaseModel<GroupInfo> baseModel) {
                super.onRespObjSuccess(baseModel);
                try {
                    if (baseModel.getCode() == 1) {
                        //组织群头像数据
                        GroupInfo data = baseModel.getData();

                        //重置缓存信息
                        Hawk.put("cache_group_info_" + groupId, data);

                        // The group is pushed into both the user-info manager and RongIM's group
                        // cache; an empty head image gives Uri.EMPTY.
                        Group group = new Group(groupId, data.getGroupName(), TextUtils.isEmpty(data.getGroupHeadImg()) ? Uri.EMPTY : Uri.parse(data.getGroupHeadImg()));
                        RongUserInfoManager.getInstance().setGroupInfo(group);


                        RongIM.getInstance().refreshGroupInfoCache(group);
                        if (EimMvpApp.getOnIMReceiveListener() != null) {
                            EimMvpApp.getOnIMReceiveListener().onRefreshGroupInfo(data);
                        }
                        EventUtils.refreshIMChatList();

                        // With a callback, the member doctor ids are collected in server order and
                        // passed on. An exception, such as a null member list, is caught before
                        // the callback runs.
                        if (result != null) {
                            ArrayList<String> selectIds = new ArrayList<>();
                            for (int i = 0; i < data.getMembersInfo().size(); i++) {
                                selectIds.add(data.getMembersInfo().get(i).getDoctorId());
                            }
                            result.onGotMemberList(selectIds);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRespFailure(int errorCode, String msg) {

            }
        });
    }


    /**
     * Builds a one-line log description of a message with its ids, target, extra, object name,
     * conversation type and content; a null message gives an empty string.
     */
    static String castCallSession(Message message) {
        StringBuilder stringBuilder = new StringBuilder();

        if (message != null) {
            stringBuilder.append("UId: ").append(message.getUId()).append(", ");
            stringBuilder.append("MessageId: ").append(message.getMessageId()).append(", ");
            stringBuilder.append("targetId: ").append(message.getTargetId()).append(", ");
            stringBuilder.append("Extra: ").append(message.getExtra()).append(", ");
            stringBuilder.append("ObjectName: ").append(message.getObjectName()).append(", ");
            stringBuilder.append("ConversationType: ").append(message.getConversationType().getName()).append(", ");
            stringBuilder.append("messageContent: ").append(message.getContent()).append(", ");
        }

        return stringBuilder.toString();
    }

    /**
     * 注册后台IM服务
     *
     * @param clz
     */
    public static void registerChatService(Class clz) {
        // Stores the service class's canonical name; start and stop below rebuild the Intent from
        // this stored name.
        Hawk.put("chatClz", clz.getCanonicalName());
    }

    /**
     * 重新启动已注册的IM推送服务
     */
    public static void startAutoChatService() {
        // Nothing happens until a service has been registered. The service is stopped and then
        // started, so a running instance starts again from the beginning.
        if (Hawk.contains("chatClz")) {
            try {
                Intent service = new Intent();
                // The Intent uses the library context for the package, while the stop and start
                // calls go through the last tracked Activity. Any failure, for example no
                // Activity, is only logged.
                service.setClassName(HLibrary.getInstance().getContext(), Hawk.get("chatClz"));
                HLibrary.getLastActivity().stopService(service);
                HLibrary.getLastActivity().startService(service);
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
        }
    }

    /**
     * 关闭已注册的IM推送服务
     */
    public static void stopChatService() {
        // Stops the registered service if one was stored; the stored name is kept, so
        // startAutoChatService can start it again later.
        if (Hawk.contains("chatClz")) {
            try {
                Intent service = new Intent();
                service.setClassName(HLibrary.getInstance().getContext(), Hawk.get("chatClz"));
                HLibrary.getLastActivity().stopService(service);
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
        }
    }
}
