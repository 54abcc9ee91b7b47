/*
 * Base fragment that implements the IActivitySupport helpers. These cover network and location
 * checks, a progress dialog, toasts, hiding the keyboard, a tap-to-open notification, stopping
 * IMChatService, and reading or saving login settings. onCreate sets context, the notification
 * manager and the dialog, so any method using them must run after it. This class never assigns
 * preferences, so a subclass must set it before the login-setting methods are called.
 */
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

import com.dratemex.im.base.BaseFragment;
import com.dratemex.im.model.LoginConfig;
import com.dratemex.im.service.IMChatService;
import com.dratemex.im.util.IGlobalVar;
import com.dratemex.im.util.Utils;
import com.dratemex.yixinlib.R;

/**
 * IM框架体系基类fragment，封装系统的一些常用功能方法
 */
public class FragmentSupport extends BaseFragment implements IActivitySupport{


    /**
     * Holds the host activity once onCreate has run; it is null before then.
     */
    protected Context context = null;
    protected ProgressDialog pg = null;
    protected NotificationManager notificationManager;
    protected EimApplication eimApplication;
    /**
     * Not assigned in this class. getLoginUserSharedPre, saveLoginConfig, getLoginConfig and
     * getUserOnlineState all read it.
     */
    protected SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // One dialog per fragment, handed out by getProgressDialog; callers show and dismiss it.
        pg = new ProgressDialog(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }




    @Override
    public ProgressDialog getProgressDialog() {
        return pg;
    }

    /**
     * Left empty; IMChatService is started by IMClient.login instead.
     */
    @Override
    public void startService() {

    }



    @Override
    public void stopService() {
        // Explicit intent for IMChatService. Stopping a service that is not running just returns
        // false.
        Intent service = new Intent(context, IMChatService.class);
        context.stopService(service);
    }

    @Override
    public void isExit() {
        // The confirm button only stops the service; it neither finishes activities nor clears the
        // saved login state.
        new AlertDialog.Builder(context).setTitle("是否退出")
                .setNeutralButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        stopService();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialog, int which) {
                          dialog.cancel();
                      }
                  })
                .show();
    }

    @Override
    public boolean hasInternetConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            final NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
            // Counts "connecting" as connected, so it can return true before the link is usable. A
            // null manager or no active network gives false.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean validateInternet() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            openWirelessSet();
            return false;
        } else {
            // Unlike hasInternetConnected, this scans every network and requires the CONNECTED
            // state. On failure it also shows the settings prompt, so calling it can pop up a
            // dialog.
            NetworkInfo[] info = manager.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
            openWirelessSet();
            return false;
        }
    }

    @Override
    public boolean hasLocationGPS() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Reports whether the GPS provider is switched on in settings, not whether a location fix
        // is available. A null manager would throw here.
        if(manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasLocationNetWork() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Same check as hasLocationGPS, but for the network location provider.
        if(manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void checkMemoryCard() {
        boolean sdCardExist = Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState());
        if (sdCardExist) {
        }
    }

    public void openWirelessSet() {
        // Two-button prompt: the settings button closes it and opens the system wireless settings,
        // and the close button only dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.prompt).setMessage(context.getString(R.string.check_connection));
        builder.setPositiveButton(R.string.menu_settings,new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
                Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                context.startActivity(intent);
            }
        }).setNegativeButton(R.string.close,new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    @Override
    public void showToast(String s, int duration) {
        Toast.makeText(context, s, duration).show();
    }

    @Override
    public void showToast(String s) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
    }



    public void closeInput() {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Needs a focused view to obtain a window token; if nothing has focus, the keyboard is
        // left as is. The fragment must be attached, or getActivity() returns null.
        if(inputManager != null && getActivity().getCurrentFocus()!=null){
            inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    @SuppressWarnings("deprecation")
    public void setNotiType(int iconId, String title,String content, Class clazz,
                                      String to) {
        Intent intent = new Intent(getActivity(),clazz);
        intent.putExtra("to", to);
        // Android 12 and later require a mutability flag, which is added here from API 23 on. With
        // request code 0 and FLAG_UPDATE_CURRENT, a later call replaces the "to" extra in the
        // earlier pending intent.
        int flags = Build.VERSION.SDK_INT >= 23
                ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pit = PendingIntent.getActivity(context, 0, intent, flags);
        // From API 26 a notification needs a channel; Utils.imMessageChannel supplies its id from
        // the manager.
        Notification.Builder nb = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(getActivity(), Utils.imMessageChannel(notificationManager))
                : new Notification.Builder(getActivity());
        nb.setSmallIcon(iconId);
        nb.setTicker(title);
        nb.setContentTitle(title);
        nb.setContentText(content);
        nb.setWhen(System.currentTimeMillis());
        // DEFAULT_ALL turns on the default sound, vibration and lights; auto-cancel dismisses the
        // notification when it is tapped.
        nb.setDefaults(Notification.DEFAULT_ALL);
        nb.setAutoCancel(true);
        nb.setContentIntent(pit);
        Notification n = nb.build();
        // Fixed id 0, so each call replaces the previous notification rather than adding another.
        notificationManager.notify(0, n);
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
    public void saveLoginConfig(LoginConfig loginconfig) {
        // Each key uses its own editor and a synchronous commit, so each line blocks on a separate
        // disk write. If one write fails, the keys saved before it stay saved.
        preferences.edit().putString("xmpp_host", loginconfig.getXmppHost()).commit();
        preferences.edit().putInt("xmpp_port", loginconfig.getXmppPort()).commit();
        preferences.edit().putString("xmpp_service_name", loginconfig.getXmppServiceName()).commit();
        preferences.edit().putString("UserName", loginconfig.getUsername()).commit();
        preferences.edit().putString("password", loginconfig.getPassword()).commit();
        preferences.edit().putBoolean("isAutoLogin", loginconfig.isAutoLogin()).commit();
        preferences.edit().putBoolean("isNovisible", loginconfig.isNovisible()).commit();
        preferences.edit().putBoolean("isRemember", loginconfig.isRemember()).commit();
        preferences.edit().putBoolean("is_online", loginconfig.isOnline()).commit();
        preferences.edit().putBoolean("isFirstStart", loginconfig.isFirstStart()).commit();
    }

    @Override
    public LoginConfig getLoginConfig() {
        LoginConfig config = new LoginConfig();
        // Host, port and service name come from the IGlobalVar values set by IMClient.login, not
        // from what saveLoginConfig stored. The stored "is_online" flag is not copied into the
        // returned config.
        config.setXmppHost(IGlobalVar.XMPP_SEIVICE_HOST);
        config.setXmppPort(IGlobalVar.XMPP_SEIVICE_PORT);
        config.setUsername(preferences.getString("UserName", null));
        config.setPassword(preferences.getString("password", null));
        config.setXmppServiceName(IGlobalVar.XMPP_SEIVICE_NAME);
        // Missing keys fall back to boolean resources, except isFirstStart, which defaults to
        // true.
        config.setAutoLogin(preferences.getBoolean("isAutoLogin", getResources().getBoolean(R.bool.is_autologin)));
        config.setNovisible(preferences.getBoolean("isNovisible", getResources().getBoolean(R.bool.is_novisible)));
        config.setRemember(preferences.getBoolean("isRemember", getResources().getBoolean(R.bool.is_remember)));
        config.setFirstStart(preferences.getBoolean("isFirstStart", true));
        return config;
    }

    @Override
    public boolean getUserOnlineState() {
        // Returns true when no online state has ever been saved.
        return preferences.getBoolean("is_online", true);
    }

    @Override
    public void setUserOnlineState(boolean isOnline) {
    }


}
