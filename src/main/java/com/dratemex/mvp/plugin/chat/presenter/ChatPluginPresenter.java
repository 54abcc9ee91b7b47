/*
 * Presenter that turns chat-screen actions into server requests and Rong IM calls and reports the
 * results back to a ChatPlugView. Both requestChatMenu overloads and both collect methods pass a
 * server response to the view only when respModel.isOne() holds, and the collect methods also
 * forward transport failures to onFailure. deleteMessages and collectMessages act on the messages
 * checked in the given ConversationFragment and then call resetMoreActionState to leave
 * multi-select, so the fragment must still be usable when they run. requestSaveShortMsg skips the
 * view and shows the server message as a tip on the current activity.
 */
package com.dratemex.mvp.plugin.chat.presenter;

import com.dratemex.base.BasePresenter;
import com.dratemex.model.ChatMenuModel;
import com.dratemex.mvp.plugin.chat.view.ChatPlugView;
import com.dratemex.net.CommonInterface;
import com.dratemex.net.callback.AppResultCallback;
import com.dratemex.net.model.BaseModel;
import com.dratemex.net.parse.GsonUtils;
import com.dratemex.utils.AppManager;
import com.dratemex.utils.GlobalVar;
import com.dratemex.utils.UtilTips;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.Message;

import java.util.List;

public class ChatPluginPresenter extends BasePresenter<ChatPlugView> {
    public ChatPluginPresenter(ChatPlugView baseView) {
        super(baseView);
    }

    /**
     * 获取好友或群组的菜单列表
     *
     * @param doctorId
     * @param district
     * @param hospitalCode
     */
    public void requestChatMenu(String doctorId, String district, String hospitalCode) {
        // Menu for a friend or group chat. A response where isOne() is false is dropped silently,
        // so the view gets no callback at all.
        CommonInterface.requestChatMenu(doctorId, district, hospitalCode, new AppResultCallback<ChatMenuModel>(ChatMenuModel.class) {
            @Override
            public void onRespObjSuccess(BaseModel<ChatMenuModel> respModel) {
                if (respModel.isOne()) {
                    getBaseView().onSuccessChatMenu(respModel.getData());
                }
            }
        });
    }

    /**
     * 获取公众号的菜单
     * @param doctorId
     * @param district
     * @param hospitalCode
     * @param accountId
     */
    public void requestChatMenu(String doctorId, String district, String hospitalCode, String accountId) {
        // This variant adds the fixed flag "1" and the logged-in user's department name,
        // department id and post title. GlobalVar.LOGINUSER must therefore be set before calling,
        // or this line throws a NullPointerException.
        CommonInterface.requestChatMenu(doctorId, district, hospitalCode, accountId,"1",
                GlobalVar.LOGINUSER.getDeptName(),GlobalVar.LOGINUSER.getDeptId(),GlobalVar.LOGINUSER.getPostTitleName(),new AppResultCallback<ChatMenuModel>
                (ChatMenuModel.class) {
            @Override
            public void onRespObjSuccess(BaseModel<ChatMenuModel> respModel) {
                if (respModel.isOne()) {
                    getBaseView().onSuccessChatMenu(respModel.getData());
                }
            }
        });
    }

    /**
     * 删除消息
     *
     * @param conversationFragment
     */
    public void deleteMessages(ConversationFragment conversationFragment) {
        // A null or empty selection does nothing, and the selection is then not reset either.
        List<Message> messages = conversationFragment.getCheckedMessages();
        if (messages != null && messages.size() > 0) {
            int[] ids = new int[messages.size()];
            for (int i = 0; i < messages.size(); i++) {
                ids[i] = messages.get(i).getMessageId();
            }
            //删除消息
            RongIM.getInstance().deleteMessages(ids, null);
            //取消选中状态
            conversationFragment.resetMoreActionState();
        }
    }

    /**
     * 收藏消息
     *
     * @param conversationFragment
     */
    public void collectMessages(ConversationFragment conversationFragment, String doctorId, String district, String hospitalCode, String targetId, String accountId) {
        List<Message> messages = conversationFragment.getCheckedMessages();
        if (messages != null && messages.size() > 0) {
            // UIds are gathered in the order of the checked list. The request is then sent and the
            // selection is reset at once, without waiting for the response.
            String[] ids = new String[messages.size()];
            for (int i = 0; i < messages.size(); i++) {
                // Collection uses the string UId of each message, not the local int id, and the
                // array is serialized by GsonUtils.bean2Json for the request.
                ids[i] = messages.get(i).getUId();
            }
            //收藏
            CommonInterface.requestCollectMessage(doctorId, district, hospitalCode, targetId, accountId, GsonUtils.bean2Json(ids), new AppResultCallback<Object>(Object.class) {
                @Override
                public void onRespObjSuccess(BaseModel<Object> respModel) {
                    // A response that arrives but fails isOne() is ignored here, unlike
                    // collectApiMessages, which reports it through onFailure.
                    if (respModel.isOne()) {
                        getBaseView().onSuccessCollection(respModel.getMsg());
                    }
                }

                @Override
                public void onRespFailure(int code, String msg) {
                    getBaseView().onFailure(String.valueOf(code), msg);
                }
            });

            //取消选中状态
            conversationFragment.resetMoreActionState();
        }
    }

    /**
     * 收藏单条
     */
    public void collectApiMessages(UIMessage uiMessage, ConversationFragment conversationFragment, String doctorId, String district, String hospitalCode, String targetId, String accountId) {
        // Same request as collectMessages, but for the one message inside the tapped UIMessage,
        // sent as a one-element array, so no checked selection is needed.
        String[] ids = new String[1];
        ids[0] = uiMessage.getMessage().getUId();
        CommonInterface.requestCollectMessage(doctorId, district, hospitalCode, targetId, accountId, GsonUtils.bean2Json(ids), new AppResultCallback<Object>(Object.class) {
            @Override
            public void onRespObjSuccess(BaseModel<Object> respModel) {
                if (respModel.isOne()) {
                    getBaseView().onSuccessCollection(respModel.getMsg());
                } else {
                    // A server-side rejection is reported with the response's own code, so the
                    // view sees both transport and business failures.
                    getBaseView().onFailure(String.valueOf(respModel.getCode()), respModel.getMsg());
                }
            }

            @Override
            public void onRespFailure(int code, String msg) {
                getBaseView().onFailure(String.valueOf(code), msg);
            }
        });
        //取消选中状态
        conversationFragment.resetMoreActionState();
    }

    public void requestSaveShortMsg(String doctorId, String district, String hospitalCode, String targetId) {
        CommonInterface.requestSaveShortMessage(doctorId, district, hospitalCode, targetId, new AppResultCallback<Object>(Object.class) {
            @Override
            public void onRespObjSuccess(BaseModel<Object> respModel) {
                // Shows the server's message whatever its result, since no isOne() check is made.
                // The tip goes to whichever activity AppManager reports as current when the
                // response arrives.
                UtilTips.showTips(AppManager.getAppManager().currentActivity(), respModel.getMsg());
            }
        });
    }

}
