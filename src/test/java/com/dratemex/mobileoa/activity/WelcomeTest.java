package com.dratemex.mobileoa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.model.LoginModel;
import com.dratemex.mobileoa.util.GlobalVar;
import com.dratemex.testing.FreshStart;
import com.dratemex.testing.ViewTexts;
import com.dratemex.testing.Servers;
import com.dratemex.testing.Waits;
import com.dratemex.utils.FileUtil;
import com.dratemex.widget.IPEditText;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The start (Welcome) under the real Application: consent, permissions, device id, server address, probe, login. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @Before
    public void freshInstall() {
        FreshStart.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_WIFI_STATE);
    }

    @Test
    public void firstStartAsksConsentAndTheServerAddressThenOpensLogin() throws Exception {
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull(consent);
        consent.findViewById(R.id.tv_go).performClick();

        // No address stored yet: the server setting opens for request 1000.
        Waits.until(() -> shadowOf(welcome).peekNextStartedActivityForResult() != null, 10000);
        ShadowActivity.IntentForResult setting = shadowOf(welcome).getNextStartedActivityForResult();
        assertEquals(IPSettingActivity.class.getName(), setting.intent.getComponent().getClassName());
        assertEquals(1000, setting.requestCode);
        // The same start heads the list of started activities too; taken off it, so the wait below sees the next one.
        assertEquals(IPSettingActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Hawk.get("yx_oa_private_protocol", false));
        String deviceId = new String(Files.readAllBytes(new File("/storage/emulated/0/.dratemex.oa").toPath()),
                StandardCharsets.UTF_8);
        assertEquals(deviceId, GlobalVar.GEN_DEVICE_UUID);

        IPSettingActivity ip = Robolectric.buildActivity(IPSettingActivity.class, setting.intent).setup().get();
        ((IPEditText) ip.findViewById(R.id.ip_unicom)).setText(Servers.backend());
        ip.findViewById(R.id.tv_confirm).performClick();
        shadowOf(welcome).receiveResult(setting.intent, shadowOf(ip).getResultCode(), shadowOf(ip).getResultIntent());

        // The stored address answers the probe; a first use goes to the login screen.
        Waits.until(() -> shadowOf(welcome).peekNextStartedActivity() != null, 15000);
        assertEquals(LoginUIActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Servers.backend(), GlobalVar.IP);
    }

    @Test
    public void disagreeingClosesTheAppAndIsNotRemembered() {
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        assertTrue(welcome.isFinishing());
        assertFalse(Hawk.get("yx_oa_private_protocol", false));
        assertEquals(null, shadowOf(welcome).peekNextStartedActivityForResult());
    }

    @Test
    public void aStoredUserLogsInByItselfToTheMainScreen() throws Exception {
        Intent main = startWithStoredUser("1001", "123456");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("0", main.getStringExtra("againOpen"));
        assertEquals("张伟", GlobalVar.LOGINUSER.getUserName());
        assertEquals("心血管内科", GlobalVar.LOGINUSER.getDeptName());
    }

    @Test
    public void aStoredLoginTheServerRefusesGoesToTheLoginScreen() throws Exception {
        Intent next = startWithStoredUser("1001", "changed");
        assertEquals(LoginUIActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnreachableServerGoesToTheLoginScreen() throws Exception {
        // Only one outer address is stored, and nothing answers there.
        Hawk.put("yx_oa_private_protocol", true);
        FileUtil.writeFileBuffer(FileUtil.getSDPath() + GlobalVar.filePath + "/ip", "outip_unicom.txt", "127.0.0.1:1");
        Activity welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        Waits.until(() -> shadowOf(welcome).peekNextStartedActivity() != null, 15000);
        assertEquals(LoginUIActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    /** Starts the app as it is after an earlier login (consent given, address stored, user kept); the screen it opens. */
    private static Intent startWithStoredUser(String userCode, String password) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Hawk.put("yx_oa_private_protocol", true);
        FileUtil.writeFileBuffer(FileUtil.getSDPath() + GlobalVar.filePath + "/ip", "outip_unicom.txt", Servers.backend());
        LoginModel user = new LoginModel();
        user.setUserCode(userCode);
        user.setPassword(password);
        user.setHasLogin(true);
        app.getSharedPreferences("userInfos", Context.MODE_PRIVATE).edit()
                .putString("loginUser", new Gson().toJson(user)).commit();
        app.getSharedPreferences("isFirstUse", Context.MODE_PRIVATE).edit().putBoolean("isFirstUse", false).commit();
        app.getSharedPreferences("isInstalled", Context.MODE_PRIVATE).edit().putString("isInstalled",
                Integer.toString(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode)).commit();

        Activity welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        Waits.until(() -> shadowOf(welcome).peekNextStartedActivity() != null, 15000);
        return shadowOf(welcome).getNextStartedActivity();
    }
}
