/*
 * After the base VivoPushMessageReceiver handles a new registration id, wraps that id with the
 * label "vivo" in a MsgPushModel and posts it as a sticky greenrobot event, as the Mi receiver
 * does.
 */
package cn.rongcloud;

import android.content.Context;

import im.eventbus.MsgPushEvent;

import io.rong.push.platform.vivo.VivoPushMessageReceiver;

import org.greenrobot.eventbus.EventBus;

public class MVivoPushMessageReceiver extends VivoPushMessageReceiver {
    @Override
    public void onReceiveRegId(Context context, String s) {
        super.onReceiveRegId(context, s);
        MsgPushModel pushModel = new MsgPushModel(s, "vivo");
        EventBus.getDefault().postSticky(new MsgPushEvent(pushModel));
    }
}
