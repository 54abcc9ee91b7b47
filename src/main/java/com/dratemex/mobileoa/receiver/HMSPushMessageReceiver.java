/*
 * Hooks into Rong's Huawei push service, letting the base class handle each message and new token
 * first and then only logging the message id or token.
 */
package com.dratemex.mobileoa.receiver;

import com.huawei.hms.push.RemoteMessage;
import com.cyrorel.lib.core.utils.LogUtils;

import io.rong.push.platform.hms.HMSPushService;

public class HMSPushMessageReceiver extends HMSPushService {

    @Override
    public void onMessageReceived(RemoteMessage msg) {
        // The super call comes first so Rong still processes the push. This class only adds a log
        // line after it.
        super.onMessageReceived(msg);
        LogUtils.e("----------onMessageReceived: " + msg.getMessageId());
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        LogUtils.e("----------onNewToken: " + token);
    }
}
