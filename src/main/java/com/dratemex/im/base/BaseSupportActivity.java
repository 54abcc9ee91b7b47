package com.dratemex.im.base;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dratemex.im.service.IMChatService;

/**
 * Base of the IM screens: keeps them on the AppManager stack, closes them on a "finish"
 * broadcast and, when the XMPP account was logged in elsewhere ("xmpp_connection_leave" from
 * IMChatService), offers to quit or to log in again.
 */
public abstract class BaseSupportActivity extends AppCompatActivity {

	private BroadcastReceiver mReceiver;
	private AlertDialog reloginDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this);
		mReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if ("finish".equals(intent.getAction())) {
					finish();
				} else if ("xmpp_connection_leave".equals(intent.getAction())) {
					relogin();
				}
			}
		};
		IntentFilter filter = new IntentFilter();
		filter.addAction("finish");
		filter.addAction("xmpp_connection_leave");
		registerReceiver(mReceiver, filter);
	}

	@Override
	protected void onDestroy() {
		AppManager.getAppManager().removeActivity(this);
		if (mReceiver != null) {
			try {
				unregisterReceiver(mReceiver);
			} catch (IllegalArgumentException e) {
				// not registered
			}
			mReceiver = null;
		}
		super.onDestroy();
	}

	/**
	 * Only the screen in front asks; the dialog is made once and not shown twice.
	 */
	void relogin() {
		if (isFinishing() || AppManager.getAppManager().currentActivity() != this) {
			return;
		}
		if (reloginDialog == null) {
			reloginDialog = new AlertDialog.Builder(this)
					.setCancelable(false)
					.setTitle("下线通知")
					.setMessage("您的账号在另一地点登陆,您被迫下线。")
					.setPositiveButton("退出", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							stopService(new Intent(BaseSupportActivity.this, IMChatService.class));
						}
					})
					.setNegativeButton("重新登陆", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							startService(new Intent(BaseSupportActivity.this, IMChatService.class));
						}
					}).create();
		}
		if (!reloginDialog.isShowing()) {
			reloginDialog.show();
		}
	}
}
