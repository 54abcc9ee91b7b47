package com.dratemex.im.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.dratemex.im.model.LoginConfig;

/**
 * Common services of the IM screens (activities and fragments alike): progress dialog, the chat
 * service, network checks, toasts, notifications and the stored XMPP login settings.
 */
public interface IActivitySupport {

	ProgressDialog getProgressDialog();

	/** Starts the IM chat service. */
	void startService();

	/** Stops the IM chat service. */
	void stopService();

	/** Asks whether to quit, and quits on yes. */
	void isExit();

	boolean hasInternetConnected();

	/** True when a network is connected; otherwise offers the wireless settings. */
	boolean validateInternet();

	boolean hasLocationGPS();

	boolean hasLocationNetWork();

	void checkMemoryCard();

	void showToast(String text, int duration);

	void showToast(String text);

	/** Shows a notification that opens clazz with the extra "to". */
	void setNotiType(int iconId, String contentTitle, String contentText, Class clazz, String to);

	Context getContext();

	/** Preferences "imuserInfos" of the logged-in user. */
	SharedPreferences getLoginUserSharedPre();

	void saveLoginConfig(LoginConfig loginConfig);

	LoginConfig getLoginConfig();

	boolean getUserOnlineState();

	void setUserOnlineState(boolean isOnline);
}
