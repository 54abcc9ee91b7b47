/*
 * Starts IMChatService when a connectivity-change broadcast shows the mobile or Wi-Fi network
 * connected, so the chat service comes back up once the network returns.
 */
package com.dratemex.im.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dratemex.im.service.IMChatService;

/**
 * 网络状态改变接收器
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Any other action is ignored.
		if(ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()))  
        {  
			ConnectivityManager  mConnectivityManager = (ConnectivityManager) context  
                    .getSystemService(Context.CONNECTIVITY_SERVICE);  
            NetworkInfo mobileNetInfo = mConnectivityManager.getNetworkInfo(  
                    ConnectivityManager.TYPE_MOBILE);  
            NetworkInfo wifiNetInfo = mConnectivityManager.getNetworkInfo(  
                    ConnectivityManager.TYPE_WIFI);  
            if (mobileNetInfo != null && mobileNetInfo.isConnected()) {  
            	Intent in = new Intent(context,IMChatService.class);
            	context.startService(in);
            	
            }  
            // This is checked separately from mobile, so with both connected startService is
            // called twice. Android delivers the second call to the running service as another
            // start request and creates no second instance.
            if (wifiNetInfo != null && wifiNetInfo.isConnected()) {  
            	Intent in = new Intent(context,IMChatService.class);
            	context.startService(in);  
            }  
        }
	}

}
