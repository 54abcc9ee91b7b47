package com.dratemex.mvp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dratemex.utils.EventUtils;
import com.dratemex.utils.GlobalVar;
import com.dratemex.utils.NetStateUtils;

import org.xutils.common.util.LogUtil;

/**
 * Follows the screen: on, off, and unlocked by the user. While the screen was off the network may
 * have changed, so when the user unlocks it the server address is checked again and
 * NET_WORK_SUCCESS or NET_WORK_ERROR is posted, as the network receiver does.
 */
public class ScreenLockReceiver extends BroadcastReceiver {

    private static volatile boolean sScreenOn = true;
    private static volatile boolean sLocked = false;

    /** False after the screen went off, until it is on again. */
    public static boolean isScreenOn() {
        return sScreenOn;
    }

    /** True from the screen going off until the user unlocks it. */
    public static boolean isLocked() {
        return sLocked;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        LogUtil.d("-----------屏幕状态: " + action);
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            sScreenOn = false;
            sLocked = true;
        } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
            sScreenOn = true;
        } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            sScreenOn = true;
            sLocked = false;
            final String address = GlobalVar.IP;
            new Thread(() -> {
                if (NetStateUtils.isOnline(address)) {
                    EventUtils.postNetwork("NET_WORK_SUCCESS");
                } else {
                    EventUtils.postNetwork("NET_WORK_ERROR");
                }
            }, "screen-unlock-net-check").start();
        }
    }
}
