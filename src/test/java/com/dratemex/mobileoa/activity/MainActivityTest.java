package com.dratemex.mobileoa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.EventBus.MessageEvent;
import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.fragment.HomePageFragment;
import com.dratemex.mobileoa.model.LoginModel;
import com.dratemex.mobileoa.util.GlobalVar;
import com.dratemex.mobileoa.view.CustomViewPager;
import com.dratemex.mvp.plugin.login.LoginScanConfirmPluginActivity;
import com.dratemex.net.callback.AppResultCallback;
import com.dratemex.testing.FreshStart;
import com.dratemex.testing.LoggedIn;
import com.dratemex.testing.ViewTexts;
import com.dratemex.testing.Relay;
import com.dratemex.testing.Servers;
import com.dratemex.testing.Waits;
import com.google.gson.Gson;
import com.google.zxing.client.android.CaptureActivity;
import com.xiaomi.mipush.sdk.MiPushClient;

import io.rong.imkit.BCUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The main screen after login: four tabs on Home, the unread badge of Messages, the QR scan and its results;
 * from here on the network layer's expiry code also leads back to login; it reports the device's push token;
 * while open it follows the network.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> opened;
    private MainActivity main;

    @Before
    public void openMainScreen() {
        FreshStart.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        LoggedIn.as("1001");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("againOpen", "0").putExtra("list", "1");
        opened = Robolectric.buildActivity(MainActivity.class, start).setup();
        main = opened.get();
    }

    @Test
    public void opensOnHomeWithFourTabsAndMessagesShowTheUnreadCount() {
        CustomViewPager pager = main.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        for (String tab : new String[]{"消息", "首页", "通讯录", "我的"}) {
            assertTrue(tab, ViewTexts.of(main).contains(tab));
        }
        assertTrue(ViewTexts.of(main).contains("智慧办公"));

        View messages = main.findViewById(R.id.rb_basemain_mywork);
        TextView badge = messages.findViewById(R.id.tv_radio_num);
        EventBus.getDefault().post(new MessageEvent("3"));
        assertTrue(badge.isShown());
        assertEquals("3", badge.getText().toString());
        EventBus.getDefault().post(new MessageEvent("0"));
        assertEquals(View.GONE, badge.getVisibility());

        messages.performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void aScannedCodeGoesToTheLoginConfirmationOrTheServerSetting() {
        Intent confirm = scan("5f0c2a9e7b");
        assertEquals(LoginScanConfirmPluginActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("5f0c2a9e7b", confirm.getStringExtra("data"));

        String address = "{\"unicom_network\":\"" + Servers.backend() + "\"}";
        Intent setting = scan(address);
        assertEquals(IPSettingActivity.class.getName(), setting.getComponent().getClassName());
        assertEquals(address, setting.getStringExtra("encoderesult"));
    }

    @Test
    public void thePlatformsExpiryCodeAlsoLeadsBackToTheLoginScreen() {
        new AppResultCallback<Object>(Object.class) {
        }.onSuccess("{\"code\":1000101,\"msg\":\"登录已过期\"}");
        assertEquals(LoginUIActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertFalse(new Gson().fromJson(main.getSharedPreferences("userInfos", Context.MODE_PRIVATE)
                .getString("loginUser", ""), LoginModel.class).isHasLogin());
    }

    @Test
    public void thePushTokenIsReportedForTheUserAndTheLogoutWithdrawsIt() {
        // As the app registers on a Xiaomi phone: the push client hands the device's token to the app's receivers.
        MiPushClient.registerPush(main, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        String token = MiPushClient.getRegId(main);
        String userId = GlobalVar.LOGINUSER.getUserId();
        Waits.until(() -> token.equals(clientInfo(userId).optString("clientId")), 10000);
        assertEquals("xiaomi", clientInfo(userId).optString("platformType"));

        // Mine > my info > 注销用户
        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        ExpandableListView rows = (ExpandableListView) my.getSupportFragmentManager()
                .findFragmentById(R.id.fragment).getView();
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Waits.until(() -> clientInfo(userId).length() == 0, 10000);
    }

    @Test
    public void whileOpenASwitchToMobileDataIsShownOnTheScreenInFront() {
        Intent code = new Intent(main, LoginScanConfirmPluginActivity.class).putExtra("data", "5f0c2a9e7b");
        Activity front = Robolectric.buildActivity(LoginScanConfirmPluginActivity.class, code).setup().get();
        connectionChanged();
        assertTrue(ViewTexts.of(front).contains("网络切换，注意流量和费用"));

        opened.destroy();
        Activity later = Robolectric.buildActivity(LoginScanConfirmPluginActivity.class, code).setup().get();
        connectionChanged();
        assertFalse(ViewTexts.of(later).contains("网络切换，注意流量和费用"));
    }

    /** The system's broadcast (mobile data stays connected); it holds any permission a receiver asks of senders. */
    private void connectionChanged() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION),
                BCUtils.getInstance().getBroadcastPermission());
    }

    /** What the server keeps as the user's push client ({} when none). */
    private static JSONObject clientInfo(String userId) {
        JSONObject client = Relay.state().optJSONObject("clientInfo").optJSONObject(userId);
        return client == null ? new JSONObject() : client;
    }

    /** Taps Home's scan button, lets the scanner return {@code code}; the screen the main screen opens with it. */
    private Intent scan(String code) {
        home().getView().findViewById(R.id.iv_menu).performClick();
        ShadowActivity.IntentForResult scanner = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scanner.intent.getComponent().getClassName());
        shadowOf(main).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("encoderesult", code));
        return shadowOf(main).getNextStartedActivity();
    }

    private HomePageFragment home() {
        for (Fragment f : main.getSupportFragmentManager().findFragmentById(R.id.shell_main_content)
                .getChildFragmentManager().getFragments()) {
            if (f instanceof HomePageFragment) {
                return (HomePageFragment) f;
            }
        }
        throw new AssertionError("no Home tab");
    }
}
