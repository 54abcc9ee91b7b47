/*
 * Chat conversation screen built on the Rong ConversationFragment that adds a server-driven
 * extension panel, message multi-select actions, audio and video calling, and consultation plugin
 * hooks. onViewCreated creates the ChatPluginPresenter, looks up the extension, status text, guide
 * and hint views, and hides the extension. The presenter reports back through the ChatPlugView
 * callbacks, where onSuccessChatMenu rebuilds the extension's plugins from the menu model. The
 * more-actions list and the adapter kept from onResolveAdapter drive collect, share, delete and
 * cancel, and sharing reads the adapter's checked messages.
 */
package com.dratemex.mvp.plugin.chat.frag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratemex.model.ChatExtPlugin;
import com.dratemex.model.ChatMenuModel;
import com.dratemex.model.ConsultResult;
import com.dratemex.model.GroupMenuModel;
import com.dratemex.model.action.CancelIMAction;
import com.dratemex.model.action.CollectIMAction;
import com.dratemex.model.action.DeleteIMActions;
import com.dratemex.model.action.ShareIMActions;
import com.dratemex.mvp.callback.MDTPluginClickCallback;
import com.dratemex.mvp.dialog.chat.ShareChatDialog;
import com.dratemex.mvp.plugin.chat.adapter.HintMsgPluginAdapter;
import com.dratemex.mvp.plugin.chat.adapter.MessageListPluginAdapter;
import com.dratemex.mvp.plugin.chat.adapter.MsgMenuPluginAdapter;
import com.dratemex.mvp.plugin.chat.ext.MDTEndConsultPlugin;
import com.dratemex.mvp.plugin.chat.presenter.ChatPluginPresenter;
import com.dratemex.mvp.plugin.chat.view.ChatPlugView;
import com.dratemex.net.model.BaseModel;
import com.dratemex.utils.UtilTips;
import com.orhanobut.hawk.Hawk;
import com.tbruyelle.rxpermissions2.RxPermissions;

import im.modules.call.YXCallSelectMemberActivity;

import io.rong.callkit.RongCallAction;
import io.rong.callkit.util.CallKitUtils;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.imkit.InputBar;
import io.rong.imkit.R;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.RongMessageItemLongClickActionManager;
import io.rong.imkit.RongPluginExtension;
import io.rong.imkit.actions.IClickActions;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imkit.widget.provider.MessageItemLongClickAction;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Discussion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.LogUtil;

public class ConversationPluginFragment extends ConversationFragment implements ChatPlugView,BaseQuickAdapter.OnItemClickListener, ChatExtPlugin.OnChatExtPluginClickListener, MDTPluginClickCallback {



    public static final int HINT_ADD_REQUESTCODE = 1;  //添加提示信息的跳转
    public static final int HINT_EDIT_REQUESTCODE = 2;//编辑提示信息的跳转
    public static final int HEALTH_EDU_REQUEST_CODE = 3; //跳转到健康宣教
    public static final int LIGHT_REQUEST_CODE = 4;
    public static final int PLATDOC_REQUEST = 6;//跳转到平台医生
    public static final int HINT_SEND_REQUESTCODE = 5;//发送提示内容
    public static final int GROUP_INDO_REQUEST = 7;//群聊完善信息



    protected HintMsgPluginAdapter adapter;

    //提示模块
    protected RelativeLayout rl_hint;
    protected RecyclerView rv_hint;
    protected ChatPluginPresenter mPresenter;
    ShareChatDialog mShareChatDialog;//分享
    /**
     * 图文Adapter
     */
    protected MsgMenuPluginAdapter msgMenuAdapter;

    /**
     * The last menu model whose extend list was applied to the extension. It is set only when
     * onSuccessChatMenu actually rebuilds the plugins.
     */
    protected ChatMenuModel baseChatModel;


    protected RelativeLayout rl_guide;

    protected TextView rc_status_text;
    protected View mVoiceBtn;


    protected View view = null;

    protected IPluginModule videoPlugin = null;
    /**
     * Looked up in onViewCreated. The plugin-menu code uses it as a RongPluginExtension only after
     * an instanceof check.
     */
    protected RongExtension rongExtension;

    protected String mPatientId;

    /**
     * Must be non-null before collectMessagesInDoctorId runs, because its id is read there;
     * collectMessages checks this.
     */
    protected ConsultResult consultResult;

    public boolean isCallVideoLive() {
        return isCallVideoLive;
    }

    public void setCallVideoLive(boolean callVideoLive) {
        isCallVideoLive = callVideoLive;
    }

    private boolean isCallVideoLive = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Creates the plugin adapter and keeps it in mMessageListPluginAdapter, which
     * shareIMChatLogAction reads for the checked messages.
     */
    @Override
    public MessageListAdapter onResolveAdapter(Context context) {
        mMessageListPluginAdapter = new MessageListPluginAdapter(context);
        return mMessageListPluginAdapter;
    }



    protected MessageListPluginAdapter mMessageListPluginAdapter;//消息列表Adapter



    /**
     * Builds the multi-select action bar: collect first when showBottomCollectIMAction is true,
     * then share, delete and cancel. With the flag at its default false the list holds three
     * actions; with it true, four.
     */
    @Override
    public List<IClickActions> getMoreClickActions() {
        List<IClickActions> actions = new ArrayList<>();
        if (showBottomCollectIMAction()) {
            actions.add(new CollectIMAction());
        }
        actions.add(new ShareIMActions());
        actions.add(new DeleteIMActions());
        actions.add(new CancelIMAction());
        return actions;
    }


    /**
     * Defaults to false. It must be set through setShowBottomCollectIMAction before
     * getMoreClickActions runs for the collect action to appear.
     */
    private boolean showBottomCollectIMAction = false;

    protected boolean showBottomCollectIMAction() {
        return showBottomCollectIMAction;
    }

    protected void setShowBottomCollectIMAction(boolean showBottomCollectIMAction) {
        this.showBottomCollectIMAction = showBottomCollectIMAction;
    }

    /**
     * fragment初始化操作
     *
     * @param view
     * @param saveInstance
     */
    @Override


    public void onViewCreated(View view, Bundle saveInstance) {
        // The presenter is created before super.onViewCreated, so it already exists while the
        // superclass sets up the view.
        mPresenter = createPresenter();
        super.onViewCreated(view, saveInstance);
        this.view = view;
        setHasOptionsMenu(true);

        rongExtension = view.findViewById(R.id.rc_extension);
        // Only a RongPluginExtension gets the switchable container style; onSuccessChatMenu uses
        // the same check before filling its plugins.
        if (rongExtension instanceof RongPluginExtension) {
            rongExtension.setInputBarStyle(InputBar.Style.STYLE_SWITCH_CONTAINER_EXTENSION);
        }


        rc_status_text = view.findViewById(R.id.rc_status_text);
        mVoiceBtn = view.findViewById(R.id.rc_audio_input_toggle);
        // INVISIBLE hides the input area but keeps its layout space, unlike the GONE used for the
        // status text.
        rongExtension.setVisibility(View.INVISIBLE);
        rc_status_text.setVisibility(View.GONE);

        //处理首页的引导内容 guide

        TextView guide_know = view.findViewById(R.id.guide_know);
        TextView tv_guide_content = view.findViewById(R.id.tv_guide_content);
        rl_guide = view.findViewById(R.id.rl_guide);


        // Dismissing the guide hides the overlay and stores false under the guideshow key in Hawk,
        // so the choice lasts beyond this screen.
        guide_know.setOnClickListener(v -> {
            rl_guide.setVisibility(View.GONE);
            Hawk.put("guideshow", false);
        });

        /**
         * 初始化提示语
         */
        rl_hint = view.findViewById(R.id.rl_hint);
        rv_hint = view.findViewById(R.id.rv_hint);
        // Hint suggestions scroll sideways; no adapter is attached to rv_hint here.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_hint.setLayoutManager(layoutManager);






    }
    private void showCallSession() {
        RongCallSession callSession = RongCallClient.getInstance().getCallSession();
        if (callSession != null ) {
            LogUtil.e("-----------"+callSession.getCallId());
        }else{
            LogUtil.e("-----------没有音视频通话");
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                LogUtil.e("-----------主动进入开始");
                RongCallClient.getInstance().acceptCall("Js0Avav2jmwL9Zlag9_nfw");
            },1500);
        }

    }


    public ChatPluginPresenter createPresenter() {
        return new ChatPluginPresenter(this);
    }


    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public <T> void onSuccess(BaseModel<T> baseModel) {

    }

    /**
     * A null or empty message shows nothing.
     */
    @Override
    public void onFailure(String code, String message) {
        if (!TextUtils.isEmpty(message))
            UtilTips.showTips(getActivity(), message);
    }

    /**
     * Rebuilds the extension panel from the server menu. This happens only when the model and its
     * extend list are non-empty and the extension is a RongPluginExtension. The model is then
     * stored, the existing plugin modules are cleared, and one ChatExtPlugin per GroupMenuModel is
     * added in list order, each with this fragment as its click listener. For example, a model
     * with three entries leaves exactly three plugins. A null model, a null or empty list, or
     * another extension type changes nothing and keeps the earlier plugins and baseChatModel.
     */
    @Override
    public void onSuccessChatMenu(ChatMenuModel baseChatModel) {
        if (baseChatModel != null) {
            if (baseChatModel.getExtend() != null && !baseChatModel.getExtend().isEmpty()) {
                if (rongExtension instanceof RongPluginExtension) {
                    this.baseChatModel = baseChatModel;
                    rongExtension.getPluginModules().clear();
                    List<GroupMenuModel> extend = baseChatModel.getExtend();
                    List<IPluginModule> chatExtPlugins = new ArrayList<>();
                    for (GroupMenuModel extModel : extend) {
                        chatExtPlugins.add(new ChatExtPlugin(extModel.getMenuName(), extModel.getMenuCode(),
                                extModel.getJumpUrl(), extModel.getMenuIcon(),extModel.getActivtityShowHeader(),extModel.getMenuId(),extModel.getActivityTitle(), this));
                    }
                    ((RongPluginExtension) rongExtension).addAllPlugin(chatExtPlugins);
                }
            }
        }


    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onClickPlugin(Fragment fragment, RongExtension extension, ChatExtPlugin plugin) {

    }

    @Override
    public void onSuccessCollection(String message) {
        UtilTips.showTips(getActivity(), message);
    }

    /**
     * Sends a collect request for this conversation with the consultation id as text.
     * consultResult must be non-null here or getId throws.
     */
    protected void collectMessagesInDoctorId(String doctorId ) {
            mPresenter.collectMessages(this, doctorId, getTargetId(), String.valueOf(consultResult.getId()), "2", "1");
    }

    /**
     * Skips the request when no consultation is loaded.
     */
    public void collectMessages() {
        if (consultResult != null) {
            collectMessagesInDoctorId( ""  );
        }
    }

    public void deleteMessages() {
        mPresenter.deleteMessages(this);
    }

    public void shareMessages(){
        shareIMChatLogAction();
    }

    public void cancelMessages(){
        resetMoreActionState();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }


    public ConsultResult getConsultResult() {
        return consultResult;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Removes the long-press entries whose displayed title matches either string. Matches are
     * gathered into a separate list and removed afterwards, so nothing is removed during the
     * for-each loop over the returned list. The extension's plugin modules are cleared only inside
     * the non-empty branch, so with no long-press actions registered the plugins stay.
     */
    public void clearLongChatMenu() {
        List<MessageItemLongClickAction> messageItemLongClickActions = RongMessageItemLongClickActionManager.getInstance().getMessageItemLongClickActions();
        List<MessageItemLongClickAction> removeClickActions = new ArrayList<>();
        if (messageItemLongClickActions != null && !messageItemLongClickActions.isEmpty()) {
            for (MessageItemLongClickAction messageItemLongClickAction : messageItemLongClickActions) {
                if (("收藏").equals(messageItemLongClickAction.getTitle(getActivity())) || ("更多…").equals(messageItemLongClickAction.getTitle(getActivity())) ) {
                    removeClickActions.add(messageItemLongClickAction);
                }
            }
            if (!removeClickActions.isEmpty()) {
                for (MessageItemLongClickAction clickAction : removeClickActions) {
                    RongMessageItemLongClickActionManager.getInstance().removeMessageItemLongClickAction(clickAction);
                }
            }

            if( rongExtension!=null){
                rongExtension.getPluginModules().clear();

            }

        }
    }



    /**
     * 该方法不要在子线程中调用
     * 发起音频通话
     */
    public void audioCall() {
        // A session whose start time is above zero blocks a new call, and the toast names audio or
        // video from that session's media type. A session with start time 0 does not block.
        RongCallSession callSession = RongCallClient.getInstance().getCallSession();
        if (callSession != null && callSession.getStartTime() > 0) {
            Toast.makeText(getActivity(), callSession.getMediaType() == RongCallCommon.CallMediaType.AUDIO ? getActivity().getString(com.dratemex.mvp.R.string.rc_voip_call_audio_start_fail) : getActivity().getString(com.dratemex.mvp.R.string.rc_voip_call_video_start_fail),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // With no network the method stops before opening any screen.
        if (!CallKitUtils.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity(), getActivity().getString(com.dratemex.mvp.R.string.rc_voip_call_network_error), Toast.LENGTH_SHORT).show();
            return;
        }

        // Private chats open the one-to-one audio screen through an implicit action limited to
        // this app's package, with NEW_TASK added to the flags.
        if (getConversationType().equals(Conversation.ConversationType.PRIVATE)) {
            Intent intentAudio = new Intent("io.rong.intent.action.voip.SINGLEAUDIO");
            intentAudio.putExtra("conversationType", getConversationType().getName().toLowerCase());
            intentAudio.putExtra("targetId", getTargetId());
            intentAudio.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName());
            intentAudio.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentAudio.setPackage(getActivity().getPackageName());
            getActivity().startActivity(intentAudio);
        } else if (getConversationType().equals(Conversation.ConversationType.DISCUSSION)) {
            // Discussion members come from an asynchronous lookup. On success they are kept in
            // allMembers and sent to the selection screen under request code 111, with the caller
            // as the only pre-invited member. onError is empty, so a failed lookup opens nothing.
            RongIM.getInstance().getDiscussion(getTargetId(), new RongIMClient.ResultCallback<Discussion>() {
                public void onSuccess(Discussion discussion) {
                    Intent selectIntent = new Intent(getActivity(), YXCallSelectMemberActivity.class);
                    ConversationPluginFragment.this.allMembers = (ArrayList<String>) discussion.getMemberIdList();
                    selectIntent.putStringArrayListExtra("allMembers", ConversationPluginFragment.this.allMembers);
                    selectIntent.putExtra("conversationType",  ConversationPluginFragment.this.getConversationType().getValue());
                    String currentUserId = RongIMClient.getInstance().getCurrentUserId();
                    ArrayList<String> invitedMembers = new ArrayList();
                    invitedMembers.add(currentUserId);
                    selectIntent.putStringArrayListExtra("invitedMembers", invitedMembers);
                    selectIntent.putExtra("mediaType", RongCallCommon.CallMediaType.AUDIO.getValue());

                    startActivityForResult(selectIntent, 111);
                }

                public void onError(RongIMClient.ErrorCode e) {
                }
            });
        } else if (getConversationType().equals(Conversation.ConversationType.GROUP)) {
            // Groups pass groupId instead of a member list. Any other conversation type starts
            // nothing.
            Intent selectIntent = new Intent(getActivity(), YXCallSelectMemberActivity.class);
            String currentUserId = RongIMClient.getInstance().getCurrentUserId();  //我自己
            ArrayList<String> invitedMembers = new ArrayList();
            invitedMembers.add(currentUserId);
            selectIntent.putStringArrayListExtra("invitedMembers", invitedMembers);
            selectIntent.putExtra("conversationType", getConversationType().getValue());
            selectIntent.putExtra("groupId", getTargetId());   //群组的群组id
            selectIntent.putExtra("mediaType", RongCallCommon.CallMediaType.AUDIO.getValue());
            startActivityForResult(selectIntent, 111);
        }
    }
    /**
     * 该方法不要在子线程中调用
     * 发起视频通话
     */
    protected void videoCall() {
        // Unlike audioCall, this first requests the call permissions through RxPermissions. Every
        // check and launch runs inside the subscriber and only when the permissions are granted,
        // so a denial does nothing. Video selections use request code 110 where audio uses 111, so
        // the two results can be told apart.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(CallKitUtils.getCallpermissions()).subscribe(granted -> {
            if (granted) {
                RongCallSession callSession = RongCallClient.getInstance().getCallSession();
                if (callSession != null && callSession.getStartTime() > 0) {
                    Toast.makeText(getActivity(), callSession.getMediaType() == RongCallCommon.CallMediaType.AUDIO ? getActivity().getString(io.rong.callkit.R.string.rc_voip_call_audio_start_fail) : getActivity().getString(io.rong.callkit.R.string.rc_voip_call_video_start_fail),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!CallKitUtils.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), getActivity().getString(io.rong.callkit.R.string.rc_voip_call_network_error), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (getConversationType().equals(Conversation.ConversationType.PRIVATE)) {
                    Intent intent = new Intent("io.rong.intent.action.voip.SINGLEVIDEO");  //单聊视频
                    // Locale.US keeps the lowercased type name independent of the device language.
                    intent.putExtra("conversationType", getConversationType().getName().toLowerCase(Locale.US));
                    intent.putExtra("targetId", getTargetId());
                    intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName());
                    intent.setPackage(getActivity().getPackageName());
                    getActivity().startActivity(intent);


                } else if (getConversationType().equals(Conversation.ConversationType.DISCUSSION)) {
                    RongIM.getInstance().getDiscussion(getTargetId(), new RongIMClient.ResultCallback<Discussion>() {
                        public void onSuccess(Discussion discussion) {
                            Intent selectIntent = new Intent(getActivity(), YXCallSelectMemberActivity.class);
                            // The assignment inside the argument also updates allMembers with this
                            // discussion's members.
                            selectIntent.putStringArrayListExtra("allMembers", allMembers = (ArrayList<String>) discussion.getMemberIdList());
                            selectIntent.putExtra("conversationType", getConversationType().getValue());
                            String currentUserId = RongIMClient.getInstance().getCurrentUserId();
                            ArrayList<String> invitedMembers = new ArrayList();
                            invitedMembers.add(currentUserId);
                            selectIntent.putStringArrayListExtra("invitedMembers", invitedMembers);
                            selectIntent.putExtra("mediaType", RongCallCommon.CallMediaType.VIDEO.getValue());
                            startActivityForResult(selectIntent, 110);  //发起多人通话
                        }

                        public void onError(RongIMClient.ErrorCode e) {
                        }
                    });
                } else if (getConversationType().equals(Conversation.ConversationType.GROUP)) {
                    Intent selectIntent = new Intent(getActivity(), YXCallSelectMemberActivity.class);
                    String currentUserId = RongIMClient.getInstance().getCurrentUserId();  //我自己
                    ArrayList<String> invitedMembers = new ArrayList();
                    invitedMembers.add(currentUserId);
                    selectIntent.putStringArrayListExtra("invitedMembers", invitedMembers);
                    selectIntent.putExtra("groupId", getTargetId());   //群组的群组id
                    selectIntent.putExtra("conversationType", getConversationType().getValue());
                    selectIntent.putExtra("mediaType", RongCallCommon.CallMediaType.VIDEO.getValue());
                    startActivityForResult(selectIntent, 110);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleEvent(String handle) {



    }

    @Override
    public boolean showMoreClickItem() {
        return true;
    }


    /**
     * The share dialog is created on first use and then reused; its listener reads the tapped
     * view's tag as a String and passes it to onShareWXImage. With no checked messages only a tip
     * is shown. Otherwise the title comes from the title query parameter of the host activity's
     * intent data, which must therefore carry a URI. The checked messages reach the dialog before
     * resetMoreActionState runs.
     */
    public void shareIMChatLogAction() {
        Collection checkedUIMessage = mMessageListPluginAdapter.getCheckedUIMessage();
        if (mShareChatDialog == null) {
            mShareChatDialog = new ShareChatDialog(getActivity());
            mShareChatDialog.setOnClickListener(v -> onShareWXImage((String) v.getTag()));
        }
        if (checkedUIMessage == null || checkedUIMessage.isEmpty()) {
            UtilTips.showTips(getActivity(), "至少选中一项聊天记录");
        } else {
            mShareChatDialog.setTitle(getActivity().getIntent().getData().getQueryParameter("title"));
            mShareChatDialog.setCheckMessages(checkedUIMessage);
            mShareChatDialog.show();
            resetMoreActionState();
        }
    }

    /**
     * Receives the tag from the share dialog; it is empty here, so only an override acts on the
     * choice.
     */
    protected void onShareWXImage ( String tag){

    }
    /**
     * Members of the most recent discussion fetched by audioCall or videoCall; null until a lookup
     * succeeds.
     */
    ArrayList<String> allMembers;
    /**
     * 圆桌会诊插件事件点击
     */
    @Override
    public void endMdtConsult(String mdtRequestId, String status, MDTEndConsultPlugin plugin ){


    }
    /**
     * Called by the vote plugin with no arguments; it is empty here, like endMdtConsult.
     */
    @Override
    public void voteMDTConsult(){

    }
}
