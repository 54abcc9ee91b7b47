/*
 * Builds the chat screen on top of ConversationPluginFragment. onViewCreated sets up a horizontal
 * quick-menu row, derives a chat type code, requests the chat menu, installs a conversation click
 * listener and binds the consult JSON from the host activity's intent. Long-click actions (more,
 * collect, recall) are added to the shared RongMessageItemLongClickActionManager, and input
 * plugins are added when the chat menu arrives. Plugin clicks open web pages, start audio or video
 * calls, or send photos. onActivityResult, EventBus events and recall events then update the
 * input, the menus and the visibility of the extension bar.
 */
package com.dratemex.mobileoa.ui.chat.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.rongcloud.EditableRecallMessageItemProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.dratemex.EimMvpApp;
import com.dratemex.base.BaseExtActivity;
import com.dratemex.im.activity.EimApplication;
import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.activity.TheWebView;
import com.dratemex.mobileoa.ui.chat.ConversationActivity;
import com.dratemex.mobileoa.ui.chat.ShareFriendActivity;
import com.dratemex.mobileoa.ui.chat.adapter.HintMsgAdapter;
import com.dratemex.mobileoa.ui.chat.adapter.MsgMenuAdapter;
import com.dratemex.mobileoa.ui.dialog.Voice2TextDialog;
import com.dratemex.model.ChatExtPlugin;
import com.dratemex.model.ChatMenuModel;
import com.dratemex.model.ConsultResult;
import com.dratemex.model.GroupMenuModel;
import com.dratemex.model.IOperateMenu;
import com.dratemex.model.RichExtraModel;
import com.dratemex.model.ShareDataModel;
import com.dratemex.model.event.GroupEnvent;
import com.dratemex.model.event.MessageEvent;
import com.dratemex.mvp.dialog.chat.ChatMenuListDialog;
import com.dratemex.mvp.plugin.chat.frag.ConversationPluginFragment;
import com.dratemex.net.CommonInterface;
import com.dratemex.net.callback.AppRequestCallback;
import com.dratemex.net.callback.AppResultCallback;
import com.dratemex.net.model.BaseModel;
import com.dratemex.net.parse.GsonUtils;
import com.dratemex.utils.GlideEnginePhoto;
import com.dratemex.utils.IMHelper;
import com.dratemex.utils.UtilTips;
import com.orhanobut.hawk.Hawk;
import com.cyrorel.lib.core.HLibrary;
import com.cyrorel.lib.core.utils.HKeyboardUtils;
import com.cyrorel.lib.core.utils.HResUtils;
import com.cyrorel.lib.dialog.TargetDialoger;

import im.plugin.MImagePlugin;
import im.plugin.MTakePhotoPlugin;

import io.rong.callkit.RongCallAction;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.RongMessageItemLongClickActionManager;
import io.rong.imkit.RongPluginExtension;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imkit.widget.provider.FilePlugin;
import io.rong.imkit.widget.provider.MessageItemLongClickAction;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.location.message.RealTimeLocationStartMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UnknownMessage;
import io.rong.imlib.model.UserInfo;
import io.rong.message.HandshakeMessage;
import io.rong.message.ImageMessage;
import io.rong.message.NotificationMessage;
import io.rong.message.PublicServiceMultiRichContentMessage;
import io.rong.message.PublicServiceRichContentMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

/**
 * Many of the fields used here, such as mPresenter, rongExtension, consultResult, baseChatModel,
 * rv_hint, rl_guide and msgMenuAdapter, are inherited rather than declared in this class. The
 * class is registered as both a view click listener and the chat-menu dialog listener.
 */
public class IntranetConversationFragment extends ConversationPluginFragment implements View.OnClickListener, ChatMenuListDialog.OnClickChatMenuListener {


    /**
     * Set in onCreateOptionsMenu, so it stays null until the toolbar menu has been inflated.
     */
    private Menu optionsMenu;
    /**
     * Holds "1" for private chats, "2" for groups, or the numeric conversation type value.
     * onViewCreated fills it, and refreshChatMenu and the MessageEvent handler reuse it.
     */
    private String chatType;
    /**
     * Created on the first ACTION_DOWN of the voice button and reused for every later press.
     */
    private Voice2TextDialog mTextDialog;
    /**
     * Set to true by the audio and video plugin entries. callAudio and callVideo read it and reset
     * it to false, so a later call result takes the direct path unless a plugin entry sets it
     * again.
     */
    boolean isNeedInterface = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before any long-click action in this class is registered, whether through
        // bindChatStatus or the refreshChatLayout overloads.
        clearLongChatMenu();
        //初始化菜单
        adapter = new HintMsgAdapter(new ArrayList<>());
        // rv_hint shows msgMenuAdapter, which starts empty and is later filled by getOperateMenu
        // and refreshInputTopMenu. Its item clicks go to this fragment's onItemClick.
        msgMenuAdapter = new MsgMenuAdapter(getActivity(),  new ArrayList<>());
        msgMenuAdapter.setOnItemClickListener(this);
        rv_hint.setAdapter(msgMenuAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // With a horizontal layout the operate-menu entries scroll sideways in a single row above
        // the input.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_hint.setLayoutManager(layoutManager);

        // Example: a GROUP conversation gives "2". Any type other than private or group, for
        // instance one whose getValue() is 3, gives "3".
        chatType = "1";
        if (getConversationType().equals(Conversation.ConversationType.PRIVATE)) {
            chatType = "1";
        } else if (getConversationType().equals(Conversation.ConversationType.GROUP)) {
            chatType = "2";
        } else {
            chatType = String.valueOf(getConversationType().getValue());
        }

        // Uses the current user's doctor id, the conversation target and chatType.
        // onSuccessChatMenu below is the override that receives a chat menu model.
        mPresenter.requestChatMenu(EimMvpApp.getCurrentUser().getDoctorId(), getTargetId(), chatType);


        // Any exception here, including a JSONException from bindChatStatus, is only logged, so
        // view creation still completes.
        try {
            init();
            Bundle bundle = getActivity().getIntent().getExtras();
            // json stays "" when the intent has no extras, and getString may give null when the
            // key is absent. TextUtils.isEmpty treats both alike, so either case takes the empty
            // branch of bindChatStatus.
            String json = "";
            if (bundle != null) {
                json = bundle.getString("consultResultJson");
            }
            // Nothing follows in the try block, so the early return changes nothing whichever
            // value bindChatStatus gives.
            if (bindChatStatus(json)) return;

        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }

    }


    public void refreshChatMenu() {
        // Reuses the chatType computed in onViewCreated, so it must not run before that method.
        mPresenter.requestChatMenu(EimApplication.getCurrentUser().getDoctorId(), getTargetId(), chatType);

    }

    /**
     * 点击语音输入时调用此方法，根据手指触摸位置显示不同的提示
     *
     * @param v     触摸View
     * @param event 触摸事件
     */
    @Override
    public void onVoiceInputToggleTouch(View v, MotionEvent event) {
        // The permission check only blocks ACTION_DOWN. A MOVE or UP without permission falls into
        // the else branch, where the null checks skip it when no dialog exists yet. Request code
        // 100 identifies this audio permission request.
        String[] permissions = {Manifest.permission.RECORD_AUDIO};
        if (!PermissionCheckUtil.checkPermissions(getActivity(), permissions) && event.getAction() == MotionEvent.ACTION_DOWN) {
            PermissionCheckUtil.requestPermissions(this, permissions, 100);
        } else {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (mTextDialog == null) {
                    mTextDialog = new Voice2TextDialog(getActivity(), getConversationType(), getTargetId());
                    // Touches reported by the dialog are sent back into this same method, so its
                    // UP and MOVE branches handle them too. Returning false leaves those events
                    // unconsumed.
                    mTextDialog.setOnTouchListener(new View.OnTouchListener() {
                        public boolean onTouch(View v, MotionEvent event) {
                            onVoiceInputToggleTouch(v, event);
                            return false;
                        }
                    });
                }
                if (!mTextDialog.isShowing()) {
                    mTextDialog.show();
                }
                // Recording restarts on every ACTION_DOWN, even when the dialog was already
                // showing.
                mTextDialog.startRecord(mVoiceBtn);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                if (mTextDialog != null) {
                    // The release position decides the outcome, and the dialog makes that decision
                    // itself.
                    mTextDialog.handleTouchUpPointInView(event);
                }
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (mTextDialog != null) {
                    // The areas are tested in order: dismiss, then voice, then text. The first one
                    // that contains the finger wins. A point outside all three leaves the dialog's
                    // state unchanged.
                    if (mTextDialog.isTouchPointInDismissView(event)) {
                        mTextDialog.setCancelView();
                    } else if (mTextDialog.isTouchPointInVoiceView(event)) {
                        mTextDialog.setCancelSendXView();
                    } else if (mTextDialog.isTouchPointInTextView(event)) {
                        mTextDialog.setConvertText();
                    }
                }
            }
        }
    }


    void init() {


        // The listener goes through RongIM's static setter rather than being tied to this
        // fragment's view. Each callback returns true to consume the click or false to let the
        // default handling run.
        RongIM.setConversationClickListener(new RongIM.ConversationClickListener() {
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                return false;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {

                // Only RichContentMessage clicks are handled. Every other message type reaches the
                // final return false and gets the default behaviour.
                if (message.getContent() instanceof RichContentMessage) {
                    RichContentMessage content = (RichContentMessage) message.getContent();
                    // The extra is parsed only if it is non-empty, is not "{}", and contains both
                    // braces. Example: an extra of "abc" skips the parse and falls through to the
                    // url branch.
                    if (!TextUtils.isEmpty(content.getExtra()) && !"{}".equals(content.getExtra())
                            && content.getExtra().contains("{") && content.getExtra().contains("}")) {
                        RichExtraModel richExtraModel = GsonUtils.jsonOnlyObject(content.getExtra(), RichExtraModel.class);
                        // A non-empty doctorUrl is opened in TheWebView only when it is http or
                        // https; any other scheme consumes the click without opening anything.
                        // With no doctorUrl, the business type is handed to
                        // handleDoctorBusinessType.
                        if (!TextUtils.isEmpty(richExtraModel.getDoctorUrl())) {
                            String doctorUrl = richExtraModel.getDoctorUrl();
                            if (TextUtils.isEmpty(doctorUrl) || !isWebUrl(doctorUrl))
                                return true;
                            TheWebView.open("", doctorUrl);
                        } else {//根据业务类型
                            handleDoctorBusinessType(richExtraModel.getBusinessType());
                        }

                        return true;//true 表示消费掉
                    } else if (!TextUtils.isEmpty(content.getUrl())) {
                        String url = content.getUrl().replaceAll("!", "?").replaceAll(";", "=").replaceAll(",", "&");
                        // A url that is not http or https is still consumed by the return below;
                        // nothing is opened for it.
                        if (isWebUrl(url))
                            TheWebView.open("", url);
                        return true;//true 表示消费掉
                    }

                }

                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s, Message message) {

                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                return false;
            }
        });
    }


    private static boolean isWebUrl(String url) {
        String scheme = Uri.parse(url.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /**
     * The parameter is the visibility to set, so true shows the "more" item. An exception, such as
     * a null item from findItem, is printed and ignored.
     */
    public void hideMenu(boolean isshow) {
        try {
            if (optionsMenu != null)
                optionsMenu.findItem(R.id.id_menu_more).setVisible(isshow);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //刷新界面
    public void refreshChatLayout(boolean isshow) {
        // A true argument first registers the collect and recall actions and then shows the input
        // bar. Calling it with true several times adds the actions again each time.
        try {
            if (isshow) {
                longClickMenuCollect();
                longClickMenuReCall();
                rongExtension.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE hides the bar but keeps its space in the layout, unlike GONE.
                rongExtension.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the collect and recall actions, then binds the consult JSON and ignores the
     * boolean that bindChatStatus returns.
     */
    public void refreshChatLayout(String json) {
        try {
            longClickMenuCollect();
            longClickMenuReCall();
            bindChatStatus(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_chat, menu);//加载右上角菜单
        // Kept so that hideMenu, onSuccessChatMenu and refreshInputExtMenu can toggle the "more"
        // item later.
        this.optionsMenu = menu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.id_menu_more) {
            // The dialog is built once, and only after baseChatModel is known. Its top list is
            // fixed at creation, so later menu changes do not reach an existing dialog.
            if (dialog == null && baseChatModel != null) {
                dialog = new ChatMenuListDialog(getActivity(), baseChatModel.getTop());
                dialog.setOnClickChatMenuListener(this);
            }

            // The popup is anchored below the toolbar on its right, shifted 42 up, and only when
            // the host is a BaseExtActivity.
            if (dialog != null && (getActivity() instanceof BaseExtActivity))
                dialog.target().setMarginY(-42).
                        show(((BaseExtActivity) getActivity()).getToolbar(), TargetDialoger.Position.BottomOutsideRight);
        }

        // super is always called and its result returned, so this method never marks the click as
        // consumed on its own.
        return super.onOptionsItemSelected(item);
    }


    /**
     * An empty consult JSON registers only the "more" long-click action and returns true.
     * Otherwise the status text is hidden, the consult (when the JSON is one) is kept and its
     * operate menu loaded, private chats also get the collect action, and false is returned.
     * Each call adds the actions to the shared manager again.
     */
    private boolean bindChatStatus(String json) throws JSONException {
        if (TextUtils.isEmpty(json)) {

            // The input bar is shown on both branches.
            rongExtension.setVisibility(View.VISIBLE);

            setShowBottomCollectIMAction(false);
            MessageItemLongClickAction action = new MessageItemLongClickAction.Builder().title(getResources().getString(R.string.rc_dialog_item_message_more))
                    .actionListener((context, message) -> {
                        setMoreActionState(message);
                        return true;
                    })
                    .build();

            RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(action);

            return true;
        } else {


            rongExtension.setVisibility(View.VISIBLE);
            // Only the non-empty branch hides the status text.
            rc_status_text.setVisibility(View.GONE);
            // A consult's JSON (not a marker such as "only_chat") is the consult of this chat.
            consultResult = GsonUtils.jsonOnlyObject(json, ConsultResult.class);
            if (consultResult != null) getOperateMenu();


            // Only private chats get the collect action. Group and other chats get just the "more"
            // action below.
            if (getConversationType().equals(Conversation.ConversationType.PRIVATE)) {

                setShowBottomCollectIMAction(true);

                //收藏
                MessageItemLongClickAction action = new MessageItemLongClickAction.Builder().titleResId(R.string.rc_long_click_collect)
                        .actionListener((context, message) -> {
                            // Collecting needs a bound consult, because its id goes into the
                            // request. The listener returns false on both paths.
                            if (message == null || consultResult == null)
                                return false;
                            mPresenter.collectApiMessages(message, this, "", getTargetId(), String.valueOf(consultResult.getId()), "2", "1");
                            return false;
                        }).showFilter(message -> {

                            // The collect entry appears only for text and image messages. A null
                            // message or null content hides it.
                            if (message == null)
                                return false;

                            if (message.getContent() == null)
                                return false;

                            if (message.getContent() instanceof TextMessage)
                                return true;

                            if (message.getContent() instanceof ImageMessage)
                                return true;

                            return false;
                        })
                        .priority(0).build();

                RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(action);


            }
            MessageItemLongClickAction action = new MessageItemLongClickAction.Builder().title(getResources().getString(R.string.rc_dialog_item_message_more))
                    .actionListener((context, message) -> {
                        setMoreActionState(message);
                        return true;
                    })
                    .build();

            RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(action);

            return false;
        }
    }


    public void  setPatientId(String patientId){
        mPatientId = patientId;
    }

    public String getPatientId() {
        return mPatientId;
    }

    /**
     * Returns "" when no consult is bound. Example: a consult with id 123 gives "123".
     */
    public String getConsultId() {
        if (getConsultResult() != null)
            return String.valueOf(getConsultResult().getId());
        return "";
    }

    @Override
    public void onClickChatMenu(GroupMenuModel model) {

        // A null model, or one that has a jump URL, returns at once. The single case in the switch
        // performs no action.
        if (model == null)
            return;
        if (!TextUtils.isEmpty(model.getJumpUrl()))
            return;
        switch (model.getMenuCode()) {
            case "chat-查看群成员":
                break;
        }

    }


    /**
     * Built lazily in onOptionsItemSelected and then reused for every later press of the "more"
     * item.
     */
    ChatMenuListDialog dialog;

    @Override
    public void onSuccessChatMenu(ChatMenuModel baseModel) {
        // The file, image and take-photo plugins are added each time this callback runs, and
        // before the model is checked. The camera plugin uses the same FileProvider authority as
        // the "chat-拍摄" entry below.
        super.onSuccessChatMenu(baseModel);

        //扩展插件

        ((RongPluginExtension) rongExtension).addPlugin(new FilePlugin());
        ((RongPluginExtension) rongExtension).addPlugin(new MImagePlugin());
        ((RongPluginExtension) rongExtension).addPlugin(new MTakePhotoPlugin("com.dratemex.mobileoa.FileProvider"));

        // The "more" item is shown only when the model has a non-empty top list; otherwise its
        // visibility is left as it is.
        if (baseModel == null || baseModel.getTop() == null || baseModel.getTop().isEmpty())
            return;
        optionsMenu.findItem(R.id.id_menu_more).setVisible(true);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each request code is checked by its own if, and a non-OK result code skips every branch.
        // Code 4 closes the host activity.
        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            getActivity().finish();
        }

        if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            // For code 5 the "content" extra holds JSON with "content" and "isCanEdit" fields.
            // Example: {"content":"hi","isCanEdit":"0"} sends "hi" at once. A missing isCanEdit
            // defaults to "1", which makes the text editable.
            if (data.hasExtra("content")) {
                String content = data.getStringExtra("content");
                JSONObject object = null;
                try {
                    object = new JSONObject(content);


                    String text = object.optString("content", "");
                    if (TextUtils.equals("0", object.optString("isCanEdit", "1"))) {
                        IMHelper.sendRCIMText(getTargetId(), getConversationType(), text, null);
                    } else {
                        // The text is put in the input with the keyboard raised and the cursor at
                        // its end, so the user can edit it before sending.
                        rongExtension.getInputEditText().setText(text);
                        rongExtension.showSoftInput();
                        rongExtension.getInputEditText().setSelection(text.length());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                // Without a "content" extra, the raw "replyContent" extra is placed in the input
                // in the same way.
                String replyContent = data.getStringExtra("replyContent");
                rongExtension.getInputEditText().setText(replyContent);
                rongExtension.showSoftInput();
                rongExtension.getInputEditText().setSelection(replyContent.length());
            }


        }

        // Code 7 asks the host, which must be a ConversationActivity, to reload this group's info.
        if (requestCode == 7 && resultCode == Activity.RESULT_OK) {//刷新群信息
            ((ConversationActivity) getActivity()).getGroupInfo(getTargetId());
        }

        // Codes 3 and 1000 share a picked link as a rich message. The targetId comes from the host
        // activity's intent data URI, not from the result.
        if ((requestCode == 3 || requestCode == 1000) && resultCode == Activity.RESULT_OK) {//分享到朋友


            try {
                Intent intent = getActivity().getIntent();

                Uri data1 = intent.getData();
                final String targetId = data1.getQueryParameter("targetId");
                final String title = data.getStringExtra("title");
                final String content = data.getStringExtra("content");
                final String imgurl = data.getStringExtra("imgurl");
                final String url = data.getStringExtra("url");

                // An empty targetId ends the share silently. An empty url shows a tip instead.
                if (TextUtils.isEmpty(targetId)) {

                    return;
                } else {
                    if (TextUtils.isEmpty(url)) {
                        UtilTips.showTips(getActivity(), "地址为空");
                        return;
                    }

                    final RichContentMessage richContentMessage = RichContentMessage.obtain(title, content, imgurl, url);
                    // The rich message is always sent as a PRIVATE conversation, whatever type the
                    // current chat is.
                    Message myMessage = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, richContentMessage);
                    RongIM.getInstance().sendMessage(myMessage, null, null, new IRongCallback.ISendMessageCallback() {
                        @Override
                        public void onAttached(Message message) {

                        }

                        @Override
                        public void onSuccess(Message message) {
                            // After a successful send, the education message is forwarded only
                            // when a consult is bound, using its public number code. Send errors
                            // are ignored.
                            if (consultResult == null)
                                return;
                            try {
                                sendEducationMsgToPatients(targetId, consultResult.getPublicNoCode(), url, title, content);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                        }
                    });
                }


            } catch (Exception e) {
                // Any exception, for example null intent data on the host activity, is printed and
                // the share is dropped.
                e.printStackTrace();
            }


        }

        // Code 110 starts a multi-party video call and code 111 an audio call, both built from the
        // "invited" and "observers" extras of the result.
        if (requestCode == 110 && resultCode == Activity.RESULT_OK) {//群视频
            callVideo(data);
        } else if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            callAudio(data);
        }

    }


    private void callAudio(Intent result) {
        // The action string opens the multi-party audio call screen.
        Intent intent = new Intent("io.rong.intent.action.voip.MULTIAUDIO");
        final List<String> userIds = result.getStringArrayListExtra("invited");
        final List<String> observers = result.getStringArrayListExtra("observers");
        // The call starts directly when the host is not a ConversationActivity or when no plugin
        // entry set isNeedInterface. Both paths reset the flag first, so it affects only one call
        // result.
        if (!(getActivity() instanceof ConversationActivity) || !isNeedInterface) {
            isNeedInterface = false;
            // The current user is added to the invited list before the extras are written, so the
            // caller is part of the call.
            userIds.add(RongIMClient.getInstance().getCurrentUserId());

            intent.putExtra("conversationType", getConversationType().getName().toLowerCase(Locale.US));
            intent.putExtra("targetId", getTargetId());
            intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName());
            intent.putStringArrayListExtra("invitedUsers", (ArrayList<String>) userIds);
            intent.putStringArrayListExtra("observerUsers", (ArrayList<String>) observers);
            intent.setPackage(getActivity().getPackageName());
            // The activity is started from the application context, and Android requires
            // FLAG_ACTIVITY_NEW_TASK when starting from a non-activity context. setPackage keeps
            // the intent inside this app.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().getApplicationContext().startActivity(intent);
        } else {
            final Intent finalIntent = intent;

            // On this path the intent is filled and started only when the listener passed to
            // startChatGroupVideo runs its onClick. "1" is passed for audio.
            isNeedInterface = false;

            ((ConversationActivity) getActivity()).startChatGroupVideo(EimApplication.getCurrentUser().getDoctorId(), getTargetId(), userIds, "1", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    userIds.add(RongIMClient.getInstance().getCurrentUserId());

                    finalIntent.putExtra("conversationType", getConversationType().getName().toLowerCase(Locale.US));
                    finalIntent.putExtra("targetId", getTargetId());
                    finalIntent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName());
                    finalIntent.putStringArrayListExtra("invitedUsers", (ArrayList<String>) userIds);
                    finalIntent.putStringArrayListExtra("observerUsers", (ArrayList<String>) observers);
                    finalIntent.setPackage(getActivity().getPackageName());
                    finalIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getActivity().getApplicationContext().startActivity(finalIntent);
                }
            });
        }
    }

    /**
     * Follows callAudio step for step, but uses the MULTIVIDEO action and passes "0" to
     * startChatGroupVideo.
     */
    private void callVideo(Intent result) {
        Intent intent = new Intent("io.rong.intent.action.voip.MULTIVIDEO");
        final List<String> userIds = result.getStringArrayListExtra("invited");
        final List<String> observers = result.getStringArrayListExtra("observers");

        if (!(getActivity() instanceof ConversationActivity) || !isNeedInterface) {
            isNeedInterface = false;
            userIds.add(RongIMClient.getInstance().getCurrentUserId());

            intent.putExtra("conversationType", getConversationType().getName().toLowerCase(Locale.US));
            intent.putExtra("targetId", getTargetId());
            intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName());
            intent.putStringArrayListExtra("invitedUsers", (ArrayList<String>) userIds);
            intent.putStringArrayListExtra("observerUsers", (ArrayList<String>) observers);
            intent.setPackage(getActivity().getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().getApplicationContext().startActivity(intent);
        } else {
            final Intent finalIntent = intent;
            isNeedInterface = false;

            ((ConversationActivity) getActivity()).startChatGroupVideo(EimApplication.getCurrentUser().getDoctorId(), getTargetId(), userIds, "0", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    userIds.add(RongIMClient.getInstance().getCurrentUserId());

                    finalIntent.putExtra("conversationType", getConversationType().getName().toLowerCase(Locale.US));
                    finalIntent.putExtra("targetId", getTargetId());
                    finalIntent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName());
                    finalIntent.putStringArrayListExtra("invitedUsers", (ArrayList<String>) userIds);
                    finalIntent.putStringArrayListExtra("observerUsers", (ArrayList<String>) observers);
                    finalIntent.setPackage(getActivity().getPackageName());
                    finalIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getActivity().getApplicationContext().startActivity(finalIntent);
                }
            });

        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void onShareWXImage(String imagePath) {
        // The share dialog's "医信好友": the chat log's picture goes to a friend the user picks.
        Intent intent = new Intent(getActivity(), ShareFriendActivity.class);
        // The image path is sent to ShareFriendActivity as an image-type ShareDataModel, and that
        // activity picks the friend.
        intent.putExtra("data", new ShareDataModel(ShareDataModel.SHARE_TYPE_IMG, imagePath));
        startActivity(intent);
    }

    void sendEducationMsgToPatients(String targetId, String publicNoCode, String url, String title, String content) throws JSONException, UnsupportedEncodingException {
        // Called only after a shared rich message has been sent. Both the success and the failure
        // of this request are ignored.
        CommonInterface.sendEducationMsgToPatients(targetId, publicNoCode, url, title, content, new AppRequestCallback() {
            @Override
            public void onRawRespSuccess(String rawJson) {

            }

            @Override
            public void onRespFailure(int code, String msg) {

            }
        });
    }


    private void longClickMenuCollect() {
        // The collect action has priority 0. It saves a text message's content as a shortcut
        // message, does nothing for other types, and returns true in both cases.
        MessageItemLongClickAction collect = new MessageItemLongClickAction.Builder().title(getResources().getString((R.string.collect))).priority(0).actionListener((context, message) -> {
            if (message.getMessage().getContent() instanceof TextMessage) {
                saveShortcutMessageInfo(((TextMessage) message.getMessage().getContent()).getContent());

            }
            return true;
        }).showFilter(message -> {

            //过滤 用药建议 检查申请 检验申请
            MessageContent data = message.getContent();

            // Text messages are hidden when empty or when they start with one of the three
            // prefixes. Non-text messages always show the entry.
            if (data instanceof TextMessage) {
                String tx = ((TextMessage) data).getContent();
                if (TextUtils.isEmpty(tx))
                    return false;
                if (!TextUtils.isEmpty(tx) && (tx.startsWith("用药建议") || tx.startsWith("检查申请") || tx.startsWith("检验申请")))
                    return false;
            }
            return true;
        }).build();
        RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(collect);

    }

    private void longClickMenuReCall() {
        MessageItemLongClickAction reCall = new MessageItemLongClickAction.Builder().titleResId(R.string.rc_dialog_item_message_recall)

                .actionListener(new MessageItemLongClickAction.MessageItemLongClickListener() {

                    @Override
                    public boolean onMessageItemLongClick(Context context, UIMessage message) {

                        // A recall is attempted unless the connection is NETWORK_UNAVAILABLE. The
                        // notice starts with the sender's cached name, or with nothing when no
                        // user info is cached.
                        if (RongIM.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE) {
                            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
                            String name = "";
                            if (userInfo != null)
                                name = userInfo.getName();
                            RongIM.getInstance().recallMessage(message.getMessage(), name + "撤回了一条消息");
                        } else {
                            UtilTips.showTips(getActivity(), HResUtils.getString(R.string.rc_recall_failed_for_network_unavailable));
                        }

                        return true;
                    }
                }).showFilter(new MessageItemLongClickAction.Filter() {
                    @Override
                    public boolean filter(UIMessage data) {
                        // The exclusions run in order: system-style content types, canceled sends
                        // and encrypted chats are rejected before any time check is made.
                        boolean returnValue = false;
                        if (data.getContent() instanceof NotificationMessage)
                            return false;
                        if (data.getContent() instanceof HandshakeMessage)
                            return false;
                        if (data.getContent() instanceof PublicServiceRichContentMessage)
                            return false;
                        if (data.getContent() instanceof RealTimeLocationStartMessage)
                            return false;
                        if (data.getContent() instanceof UnknownMessage)
                            return false;
                        if (data.getContent() instanceof PublicServiceMultiRichContentMessage)
                            return false;
                        if (data.getSentStatus().equals(Message.SentStatus.CANCELED))
                            return false;
                        if (data.getConversationType().equals(Conversation.ConversationType.ENCRYPTED)) {
                            return false;
                        }
                        long deltaTime = RongIM.getInstance().getDeltaTime();
                        // Subtracting the library's delta from the device clock gives the
                        // server-side current time, which is compared with the message's sent
                        // time.
                        long normalTime = System.currentTimeMillis() - deltaTime;

                        boolean hasSuccess = false;
                        // Only messages whose status is neither SENDING nor FAILED count as sent.
                        if (!data.getSentStatus().equals(Message.SentStatus.SENDING) && !data.getSentStatus().equals(Message.SentStatus.FAILED)) {
                            hasSuccess = true;
                        }

                        //过滤 用药建议 检查申请 检验申请
                        MessageContent data1 = data.getContent();
                        boolean flag_contains = true;
                        if (data1 instanceof TextMessage) {
                            String tx = ((TextMessage) data1).getContent();
                            if (!TextUtils.isEmpty(tx) && (tx.startsWith("用药建议") || tx.startsWith("检查申请") || tx.startsWith("检验申请")))
                                flag_contains = false;

                        }

                        // If the interval resource is missing the value stays -1, so the limit is
                        // -1000 ms and the time test fails for any past message. Example: an
                        // interval of 120 allows 120000 ms, so a message sent 90 s ago passes.
                        int nConfigInt = -1;


                        try {
                            nConfigInt = HLibrary.getInstance().getContext().getResources().
                                    getInteger(R.integer.rc_message_recall_interval);
                        } catch (Resources.NotFoundException exception) {
                            exception.printStackTrace();
                        }

                        // The entry also requires the current user to be the sender and excludes
                        // customer service, public service, system and chatroom conversations.
                        if (hasSuccess && flag_contains && normalTime - data.getSentTime() <= nConfigInt * 1000 && data.getSenderUserId().equals(RongIM.getInstance().getCurrentUserId())
                                && !(data.getConversationType().equals(Conversation.ConversationType.CUSTOMER_SERVICE) || data.getConversationType().equals(Conversation.ConversationType.APP_PUBLIC_SERVICE) || data.getConversationType().equals(Conversation.ConversationType.PUBLIC_SERVICE) || data.getConversationType().equals(Conversation.ConversationType.SYSTEM) || data.getConversationType().equals(Conversation.ConversationType.CHATROOM))) {
                            returnValue = true;
                        }
                        return returnValue;
                    }
                }).build();
        RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(reCall);

    }

    private void saveShortcutMessageInfo(String content) {

        // The shortcut text is saved for the current doctor, with an empty first argument and type
        // "2".
        mPresenter.requestSaveShortMsg("", content, "2", EimApplication.getCurrentUser().getDoctorId());
    }

    void getOperateMenu() {
        // This method reads consultResult without checking it, so the caller in bindChatStatus
        // calls it only when a consult is bound. Both the user id and the consult id come from
        // that consult.
        CommonInterface.requestChatOperateMenu("", consultResult.getUserId(), String.valueOf(consultResult.getId()), EimApplication.getCurrentUser().getHospitalCode(), "1", "1", new AppResultCallback<IOperateMenu>(IOperateMenu.class, false) {
            @Override
            public void onRespListSuccess(BaseModel<List<IOperateMenu>> list) {
                if (list.getCode() == 1 && list.getData() != null) {
                    // Only code 1 with non-null data adds the items. Each call appends to the row
                    // instead of replacing it.
                    msgMenuAdapter.addData(list.getData());

                    // Only the first item of type "3" that has guide content is used; the break
                    // stops the search. When no item matches, rl_guide is left as it was.
                    for (IOperateMenu iOperateMenu : list.getData()) {
                        //第一上线引导
                        if (TextUtils.equals("3", iOperateMenu.getType()) && !TextUtils.isEmpty(iOperateMenu.getGuideContent())) {


                            // The Hawk flag "guideshow" defaults to true, so the guide is shown
                            // until something stores false under that key.
                            boolean guideshow = Hawk.get("guideshow", true);
                            if (guideshow) {

                                TextView guide_content = view.findViewById(R.id.tv_guide_content);
                                guide_content.setText(iOperateMenu.getGuideContent());
                                rl_guide.setVisibility(View.VISIBLE);
                            } else {
                                rl_guide.setVisibility(View.GONE);
                            }


                            break;
                        }
                    }
                }
            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //其他组件点击事件处理
            default:
                break;
        }
    }


    /**
     * 隐藏软键盘
     */
    private void hideSoftKeyBoard() {
        // rc_status_text only serves as the view used to close the keyboard. Nothing happens when
        // it is null.
        if (rc_status_text != null)
            HKeyboardUtils.closeKeyboard(rc_status_text);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GroupEnvent envent) {
        // Type 3 for this chat's target hides the input bar and the "more" item. Type 1 closes the
        // screen and posts a type 4 event. Other types are ignored.
        if (envent.getType() == 3) {
            if (TextUtils.equals(envent.getData(), getTargetId())) {
                refreshChatLayout(false);
                hideMenu(false);
            }
        } else if (envent.getType() == 1) {
            getActivity().finish();
            EventBus.getDefault().post(new GroupEnvent(4, ""));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent message) {
        // Types 2 to 6 show the input bar again and request the chat menu afresh, using the saved
        // chatType.
        if (message.getType() == 2 || message.getType() == 3 || message.getType() == 4 || message.getType() == 5 || message.getType() == 6) {

            rongExtension.setVisibility(View.VISIBLE);

            mPresenter.requestChatMenu(EimApplication.getCurrentUser().getDoctorId(), getTargetId(), chatType);

        }

    }


    @Override
    public void onEventMainThread(Event.MessageRecallEvent recallEvent) {
        // For a successful recall, a text message's original content is copied into the list
        // item's extra before super handles the event. A position of -1 means the message is not
        // in the list, so nothing is copied.
        if (recallEvent.isRecallSuccess()) {
            MessageListAdapter adapter = getMessageAdapter();
            int position = adapter.findPosition(recallEvent.getMessageId());
            if (position != -1) {
                UIMessage uiMessage = adapter.getItem(position);
                MessageContent content = uiMessage.getContent();
                if (content instanceof TextMessage) {
                    uiMessage.setExtra(((TextMessage) content).getContent());
                }

            }
        }


        super.onEventMainThread(recallEvent);
    }


    /**
     * Replaces the input with the event's text; the cursor and the keyboard are left unchanged.
     */
    public void onEventMainThread(EditableRecallMessageItemProvider.ReeditEvent event) {
        rongExtension.getInputEditText().setText(event.getMsgText());

    }

    @Override
    public void onClickPlugin(Fragment fragment, RongExtension rongExtension, ChatExtPlugin chatExtPlugin) {

        // A non-empty jump URL takes priority: the page opens under the entry's title and the menu
        // code is not looked at.
        if (chatExtPlugin == null) return;

        if (!TextUtils.isEmpty(chatExtPlugin.getJumpUrl())) {
            TheWebView.open(chatExtPlugin.getActivityTitle(), chatExtPlugin.getJumpUrl());
            return;
        }

        switch (chatExtPlugin.getMenuCode()) {
            case "chat-音频通话": {
                {
                    // The flag is set before the live-call check, so it stays true even when the
                    // tip is shown instead of a call starting.
                    isNeedInterface = true;
                    if (isCallVideoLive())
                        UtilTips.showTips(getActivity(), "群内已经存在音视频通话");
                    else
                        audioCall();
                }


            }
            break;
            case "chat-视频通话": {
                {
                    isNeedInterface = true;
                    if (isCallVideoLive())
                        UtilTips.showTips(getActivity(), "群内已经存在音视频通话");
                    else
                        videoCall();
                }


            }
            break;
            case "chat-照片": {
                // At most 9 photos can be picked. The puzzle and clean menus are turned off.
                EasyPhotos.createAlbum(this, false, GlideEnginePhoto.getInstance())//参数说明：上下文，是否使用永久图片，图片加载引擎
                        .setPuzzleMenu(false)
                        .setCount(9)
                        .setCleanMenu(false)
                        .start(new SelectCallback() {
                            @Override
                            public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                                // Each picked photo is sent as its own image message, using the
                                // same file URI for the thumbnail and the image. The send
                                // callbacks are empty, so failures are not reported.
                                for (Photo photo : photos) {


                                    Uri imageUri = Uri.parse("file://" + photo.path);
                                    Uri thumboUri = Uri.parse("file://" + photo.path);
                                    ImageMessage file = ImageMessage.obtain(thumboUri
                                            , imageUri, true);

                                    Message myMessage = Message.obtain(getTargetId(), getConversationType(), file);

                                    RongIM.getInstance().sendImageMessage(myMessage, null, null, new RongIMClient.SendImageMessageCallback() {
                                        @Override
                                        public void onAttached(Message message) {

                                        }

                                        @Override
                                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                                        }

                                        @Override
                                        public void onSuccess(Message message) {


                                        }

                                        @Override
                                        public void onProgress(Message message, int i) {

                                        }
                                    });
                                }

                            }
                        });
            }

            break;
            case "chat-拍摄": {
                // The camera uses the same FileProvider authority as MTakePhotoPlugin. Each
                // captured photo is sent the same way as photos picked from the album.
                EasyPhotos.createCamera(this )
                        .setPuzzleMenu(false).setCleanMenu(false).setFileProviderAuthority("com.dratemex.mobileoa.FileProvider").start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                        for (Photo photo : photos) {


                            Uri imageUri = Uri.parse("file://" + photo.path);
                            Uri thumboUri = Uri.parse("file://" + photo.path);
                            ImageMessage file = ImageMessage.obtain(thumboUri
                                    , imageUri, true);

                            Message myMessage = Message.obtain(getTargetId(), getConversationType(), file);

                            RongIM.getInstance().sendImageMessage(myMessage, null, null, new RongIMClient.SendImageMessageCallback() {
                                @Override
                                public void onAttached(Message message) {

                                }

                                @Override
                                public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                                }

                                @Override
                                public void onSuccess(Message message) {


                                }

                                @Override
                                public void onProgress(Message message, int i) {

                                }
                            });
                        }

                    }
                });
            }
            break;

        }

    }


    /**
     * Called by the message click listener when the rich extra has no doctorUrl. That click is
     * consumed whatever this method does.
     */
    public void handleDoctorBusinessType(String businessType) {

    }

    /**
     * Appends the given entries to the operate-menu row and then redraws the row.
     */
    public void refreshInputTopMenu(List<IOperateMenu> list) {
        msgMenuAdapter.addData(list);
        msgMenuAdapter.notifyDataSetChanged();
    }

    public void refreshInputExtMenu(List<GroupMenuModel> list) {
        // A null or empty list changes nothing, so the "more" item and the plugins keep their
        // current state.
        if (list == null || list.isEmpty())
            return;

        // When the menu items go into the input bar, the toolbar's "more" item is hidden. A
        // missing menu or item is skipped.
        if (optionsMenu != null) {
            MenuItem item = optionsMenu.findItem(R.id.id_menu_more);
            if (item != null) item.setVisible(false);
        }

        rongExtension.setVisibility(View.VISIBLE);
        List<ChatExtPlugin> chatExtPluginList = new ArrayList<>();
        // Each model becomes a ChatExtPlugin carrying its code, name, jump URL and icon, in list
        // order. onClickPlugin switches on such a code, for example "chat-照片".
        for (GroupMenuModel model : list) {
            ChatExtPlugin plugin = new ChatExtPlugin();
            plugin.setMenuCode(model.getMenuCode());
            plugin.setMenuName(model.getMenuName());
            plugin.setJumpUrl(model.getJumpUrl());
            plugin.setMenuIcon(model.getMenuIcon());
            chatExtPluginList.add(plugin);
        }

        ((RongPluginExtension) rongExtension).addAllPlugin(chatExtPluginList);
    }


}
