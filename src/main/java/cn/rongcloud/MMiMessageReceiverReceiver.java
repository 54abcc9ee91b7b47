/*
 * Extends the Rong Mi push receiver so that, after the base class handles a registration result,
 * the registration id is wrapped in a MsgPushModel labelled "xiaomi" and posted as a sticky
 * greenrobot event.
 */
package cn.rongcloud;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import im.eventbus.MsgPushEvent;

import io.rong.push.platform.mi.MiMessageReceiver;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MMiMessageReceiverReceiver  extends MiMessageReceiver {

        @Override
        public void onReceiveRegisterResult(Context context,
                MiPushCommandMessage miPushCommandMessage) {
            super.onReceiveRegisterResult(context, miPushCommandMessage);
            List<String> arguments = miPushCommandMessage.getCommandArguments();
            // regId stays null when the result has no arguments, and a model with a null id is
            // still posted, so subscribers must handle that case.
            String regId = null;
                if (arguments != null && arguments.size() > 0) {
                    regId = arguments.get(0);
                }
            MsgPushModel pushModel = new MsgPushModel(regId,"xiaomi");
            // A sticky post keeps the latest event, so a subscriber that registers later still
            // gets the registration id.
            EventBus.getDefault().postSticky(new MsgPushEvent(pushModel));
        }

        @Override
        public void onNotificationMessageArrived(Context context,
                MiPushMessage miPushMessage) {
            super.onNotificationMessageArrived(context, miPushMessage);
        }
    }
