package com.dratemex.mobileoa.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.dratemex.mobileoa.activity.MainActivity;
import com.dratemex.testing.FreshStart;
import com.dratemex.testing.LoggedIn;
import com.dratemex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** When the account logs in on another device the open screen says so and offers to quit or log in again. */
@RunWith(RobolectricTestRunner.class)
public class BaseSupportActivityTest {

    @Test
    public void loggedInElsewhereShowsTheOfflineNotice() {
        FreshStart.reset();
        LoggedIn.as("1001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // What the XMPP service broadcasts when the server drops the session for a login elsewhere.
        main.sendBroadcast(new Intent("xmpp_connection_leave"));
        Waits.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 5000);
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您的账号在另一地点登陆,您被迫下线。", shadowOf(notice).getMessage().toString());

        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();   // 退出
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(com.dratemex.im.service.IMChatService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertTrue(!notice.isShowing());
    }
}
