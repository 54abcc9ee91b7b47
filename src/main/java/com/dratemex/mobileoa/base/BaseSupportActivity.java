/*
 * Base activity that registers, on the application context, a receiver for three broadcast
 * actions. "finish" closes the activity, while "xmpp_connection_leave" and "RONGCLOUD_KICKED" show
 * a forced-logout dialog. The receiver is registered in onCreate and unregistered in onDestroy, so
 * every live subclass instance reacts to the same broadcast.
 */
package com.dratemex.mobileoa.base;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.dratemex.im.service.IMChatService;

import org.xutils.common.util.LogUtil;

public abstract class BaseSupportActivity extends AppCompatActivity {
    private BroadcastReceiver mReceiver = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each activity instance gets its own receiver, so one "finish" broadcast closes every
        // open subclass activity.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("finish".equals(intent.getAction())) {
                    Log.e("#########","I am "+getLocalClassName()+",now finishing myself...");
                    finish();
                }
                if ("xmpp_connection_leave".equals(intent.getAction())||"RONGCLOUD_KICKED".equals(intent.getAction())) {
                    relogin();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("finish");
        filter.addAction("xmpp_connection_leave");
        filter.addAction("RONGCLOUD_KICKED");
        // Registered on the application rather than on the activity, which is why onDestroy must
        // unregister it to stop callbacks to a finished activity.
        getApplication().registerReceiver(mReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A failed unregister is logged instead of being rethrown, so onDestroy always completes.
        try {
            getApplication().unregisterReceiver(mReceiver);
        } catch (Exception e) {
            LogUtil.e("-----解注册关播失败");
        }
    }
    /**
     * Built once per activity and then reused by relogin.
     */
    AlertDialog alertDialog = null;
   /**
    * Shows the logout dialog unless it is already visible, so repeated kick broadcasts do not
    * stack dialogs. The dialog cannot be cancelled. Exit stops IMChatService, and "log in again"
    * dismisses the dialog and starts the service again.
    */
   void relogin(){
       if (alertDialog == null) {
           alertDialog = new AlertDialog.Builder(this)
                   .setCancelable(false).setTitle("下线通知")
                   .setMessage("您的账号在另一地点登陆,您被迫下线。")
                   .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                       @Override
                       public void onClick(DialogInterface dialogInterface, int i) {
                           stopService(new Intent(BaseSupportActivity.this, IMChatService.class));
                       }
                   })
                   .setNegativeButton("重新登陆", new DialogInterface.OnClickListener() {
                       @Override
                       public void onClick(DialogInterface dialog, int i) {
                           dialog.dismiss();
                           startService(new Intent(BaseSupportActivity.this, IMChatService.class));
                       }
                   }).create();
       }
       if (alertDialog.isShowing()) return;
       alertDialog.show();
   }
}
