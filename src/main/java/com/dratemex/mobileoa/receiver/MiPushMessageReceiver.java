/*
 * Receives Xiaomi push callbacks. The registration result becomes a MsgPushModel tagged "xiaomi"
 * and is posted as a sticky EventBus event so other code can pick up the token. The notification
 * arrival and click callbacks only defer to the base class and log the notify id.
 */
package com.dratemex.mobileoa.receiver;

import android.content.Context;

import cn.rongcloud.MsgPushModel;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import im.eventbus.MsgPushEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.util.LogUtil;

public class MiPushMessageReceiver extends PushMessageReceiver {
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        super.onReceiveRegisterResult(context, message);
        List<String> arguments = message.getCommandArguments();
        // The token is the first command argument. A missing or empty argument list gives a null
        // token, and that null is still posted.
        String token = (arguments != null && arguments.size() > 0) ? arguments.get(0) : null;

        MsgPushModel msgPushModel = new MsgPushModel(token, "xiaomi");
        MsgPushEvent msgPushEvent = new MsgPushEvent(msgPushModel);
        // Posting it as sticky means a subscriber that registers after the registration callback
        // still gets the latest token event.
        EventBus.getDefault().postSticky(msgPushEvent);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        super.onNotificationMessageArrived(context, message);
        LogUtil.e("--------收到小米推送：notifyId" + message.getNotifyId());
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        super.onNotificationMessageClicked(context, message);
        LogUtil.e("--------点击事件：notifyId" + message.getNotifyId());

    }


}
