/*
 * Reports network changes and probes whether a server can really be reached. Each broadcast posts
 * NET_WORK_CHANGE and queues a SuperNetRunnable on HThreadManager. That runnable checks
 * GlobalVar.IP with NetStateUtils.isOnline and posts NET_WORK_SUCCESS or NET_WORK_ERROR. On a
 * connectivity change, NET_WORK_4G is also posted when mobile data is connected.
 */
package com.dratemex.mvp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.dratemex.utils.EventUtils;
import com.dratemex.utils.GlobalVar;
import com.dratemex.utils.NetStateUtils;
import com.cyrorel.lib.thread.HThreadManager;

import org.xutils.common.util.LogUtil;

public class SuperNetWorkStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.e("-----------网络状态发生变化: " + intent.getAction());
        EventUtils.postNetwork("NET_WORK_CHANGE");
        //        开始监测网络状态
        HThreadManager.getInstance().execute(new SuperNetRunnable(GlobalVar.IP));
        // The mobile check runs right after the probe is queued and does not wait for it, so
        // NET_WORK_4G may be posted before the probe's result.
        if (TextUtils.equals(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo information = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (information != null && information.isConnected()) {
                EventUtils.postNetwork("NET_WORK_4G");
            }
        }
    }

    /**
     * The probe runs on a pool thread because onReceive runs on the main thread, where a network
     * call would block it.
     */
    class SuperNetRunnable implements Runnable {

        /**
         * This default is used only by the no-argument constructor; onReceive always passes
         * GlobalVar.IP.
         */
        String url = "https://www.baidu.com";

        public SuperNetRunnable() {
        }

        public SuperNetRunnable(String url) {
            this.url = url;
        }

        @Override
        public void run() {
            // The result is posted from the worker thread, so subscribers must not assume the main
            // thread.
            if (NetStateUtils.isOnline(url)) {
                EventUtils.postNetwork("NET_WORK_SUCCESS");
            } else {
                EventUtils.postNetwork("NET_WORK_ERROR");
            }
        }
    }
}
