/*
 * Callbacks ChatPluginPresenter uses to hand the chat screen a loaded menu or a collection result
 * message.
 */
package com.dratemex.mvp.plugin.chat.view;

import com.dratemex.base.IBaseView;
import com.dratemex.model.ChatMenuModel;

public interface ChatPlugView extends IBaseView {
    /**
     * 获取好友或群组的菜单列表成功回调
     *
     * @param respModel
     */
    void onSuccessChatMenu(ChatMenuModel respModel);

    /**
     * 消息收藏
     *
     * @param data 提示信息
     */
    void onSuccessCollection(String data);
}
