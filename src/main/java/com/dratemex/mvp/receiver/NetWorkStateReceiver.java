/*
 * Turns system broadcasts into network events on the app's event channel. Every broadcast posts
 * NET_WORK_CHANGE, and a connectivity change also posts NET_WORK_4G when the mobile network is
 * connected.
 */
package com.dratemex.mvp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.dratemex.utils.EventUtils;

import org.xutils.common.util.LogUtil;

public class NetWorkStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.e("-----------网络状态发生变化: "+intent.getAction());
        EventUtils.postNetwork("NET_WORK_CHANGE");
        // Only CONNECTIVITY_ACTION gets the mobile check; other actions stop after the general
        // change event.
        if (TextUtils.equals(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getNetworkInfo returns null on a device with no mobile network type, hence the null
            // check.
            NetworkInfo information = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (information != null && information.isConnected()) {
                EventUtils.postNetwork("NET_WORK_4G");
            }
        }
    }
}
