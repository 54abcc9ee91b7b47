/*
 * Broadcast receiver whose onReceive does nothing, so every broadcast it receives is ignored.
 */
package com.dratemex.im.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 开机启动广播
 */
public class PatientBootReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
	}

}
