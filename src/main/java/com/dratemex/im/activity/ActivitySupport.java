package com.dratemex.im.activity;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.dratemex.im.base.BaseActivity;
import com.dratemex.im.model.LoginConfig;
import com.dratemex.im.service.IMChatService;
import com.dratemex.im.util.IGlobalVar;
import com.dratemex.im.util.Utils;
import com.dratemex.yixinlib.R;

/**
 * Base activity of the IM chat screens: the activity form of FragmentSupport, on top of
 * BaseActivity (action bar with back arrow, app-wide toasts).
 */
public class ActivitySupport extends BaseActivity implements IActivitySupport {

	protected Context context = null;
	protected ProgressDialog pg = null;
	protected NotificationManager notificationManager;
	protected EimApplication eimApplication;
	protected SharedPreferences preferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		preferences = getSharedPreferences("imuserInfos", MODE_PRIVATE);
		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		pg = new ProgressDialog(context);
		if (getApplication() instanceof EimApplication) {
			eimApplication = (EimApplication) getApplication();
			eimApplication.addActivity(this);
		}
	}

	@Override
	public ProgressDialog getProgressDialog() {
		return pg;
	}

	@Override
	public void startService() {
		startService(new Intent(context, IMChatService.class));
	}

	@Override
	public void stopService() {
		stopService(new Intent(context, IMChatService.class));
	}

	@Override
	public void isExit() {
		new AlertDialog.Builder(context).setTitle("是否退出")
				.setNeutralButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						stopService();
						finish();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				}).show();
	}

	@Override
	public boolean hasInternetConnected() {
		ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		if (manager == null) {
			return false;
		}
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnectedOrConnecting();
	}

	@Override
	public boolean validateInternet() {
		if (hasInternetConnected()) {
			return true;
		}
		openWirelessSet();
		return false;
	}

	@Override
	public boolean hasLocationGPS() {
		LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
		return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

	@Override
	public boolean hasLocationNetWork() {
		LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
		return manager != null && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	}

	@Override
	public void checkMemoryCard() {
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			showToast("SD卡不可用");
		}
	}

	public void openWirelessSet() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.prompt).setMessage(context.getString(R.string.check_connection));
		builder.setPositiveButton(R.string.menu_settings, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
				startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
			}
		}).setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		builder.show();
	}

	@Override
	public void showToast(String text, int duration) {
		Toast.makeText(context, text, duration).show();
	}

	@Override
	public void showToast(String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public void closeInput() {
		InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		if (inputManager != null && getCurrentFocus() != null) {
			inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	@Override
	@SuppressWarnings("deprecation")
	public void setNotiType(int iconId, String contentTitle, String contentText, Class clazz, String to) {
		Intent intent = new Intent(this, clazz);
		intent.putExtra("to", to);
		int flags = Build.VERSION.SDK_INT >= 23
				? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
				: PendingIntent.FLAG_UPDATE_CURRENT;
		PendingIntent pit = PendingIntent.getActivity(context, 0, intent, flags);
		Notification.Builder nb = Build.VERSION.SDK_INT >= 26
				? new Notification.Builder(this, Utils.imMessageChannel(notificationManager))
				: new Notification.Builder(this);
		nb.setSmallIcon(iconId);
		nb.setTicker(contentTitle);
		nb.setContentTitle(contentTitle);
		nb.setContentText(contentText);
		nb.setWhen(System.currentTimeMillis());
		nb.setDefaults(Notification.DEFAULT_ALL);
		nb.setAutoCancel(true);
		nb.setContentIntent(pit);
		notificationManager.notify(0, nb.build());
	}

	@Override
	public Context getContext() {
		return context;
	}

	@Override
	public SharedPreferences getLoginUserSharedPre() {
		return preferences;
	}

	@Override
	public void saveLoginConfig(LoginConfig loginConfig) {
		preferences.edit()
				.putString("xmpp_host", loginConfig.getXmppHost())
				.putInt("xmpp_port", loginConfig.getXmppPort())
				.putString("xmpp_service_name", loginConfig.getXmppServiceName())
				.putString("UserName", loginConfig.getUsername())
				.putString("password", loginConfig.getPassword())
				.putBoolean("isAutoLogin", loginConfig.isAutoLogin())
				.putBoolean("isNovisible", loginConfig.isNovisible())
				.putBoolean("isRemember", loginConfig.isRemember())
				.putBoolean("is_online", loginConfig.isOnline())
				.putBoolean("isFirstStart", loginConfig.isFirstStart())
				.commit();
	}

	@Override
	public LoginConfig getLoginConfig() {
		LoginConfig config = new LoginConfig();
		config.setXmppHost(IGlobalVar.XMPP_SEIVICE_HOST);
		config.setXmppPort(IGlobalVar.XMPP_SEIVICE_PORT);
		config.setUsername(preferences.getString("UserName", null));
		config.setPassword(preferences.getString("password", null));
		config.setXmppServiceName(IGlobalVar.XMPP_SEIVICE_NAME);
		config.setAutoLogin(preferences.getBoolean("isAutoLogin", getResources().getBoolean(R.bool.is_autologin)));
		config.setNovisible(preferences.getBoolean("isNovisible", getResources().getBoolean(R.bool.is_novisible)));
		config.setRemember(preferences.getBoolean("isRemember", getResources().getBoolean(R.bool.is_remember)));
		config.setFirstStart(preferences.getBoolean("isFirstStart", true));
		return config;
	}

	@Override
	public boolean getUserOnlineState() {
		return preferences.getBoolean("is_online", true);
	}

	@Override
	public void setUserOnlineState(boolean isOnline) {
		preferences.edit().putBoolean("is_online", isOnline).commit();
	}
}
