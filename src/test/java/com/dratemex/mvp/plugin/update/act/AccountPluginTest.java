package com.dratemex.mvp.plugin.update.act;

import static com.dratemex.testing.LoggedIn.post;
import static com.dratemex.mvp.plugin.PluginTesting.shows;
import static com.dratemex.mvp.plugin.PluginTesting.smsCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dratemex.EimMvpApp;
import com.dratemex.mvp.R;
import com.dratemex.testing.LoggedIn;
import com.dratemex.testing.Waits;
import com.dratemex.utils.GlobalVar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

/** The account screens (password, old phone check, new phone) against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountPluginTest {
    private static final long WAIT = 10000;

    private String restorePhone;
    private String restorePassword;

    @After
    public void restoreServer() throws Exception {
        // The stand-in keeps its state for the whole test JVM: give the doctor back what the seed data says.
        if (restorePhone != null) {
            post(GlobalVar.OnLineDoctor + "appDocInfo/getPhoneVerifyCode", "phoneNo", restorePhone, "type", "2");
            post(GlobalVar.OnLineDoctor + "appDocInfo/changePhone", "phoneNo", restorePhone,
                    "code", smsCode(restorePhone), "loginId", EimMvpApp.getCurrentUser().getDoctorId());
        }
        if (restorePassword != null) {
            post(GlobalVar.OnLineDoctor + "appDocInfo/resetPwd", "phoneNo", EimMvpApp.getCurrentUser().getPhoneNo(),
                    "newPassword", "bl123456", "oldPassword", restorePassword);
        }
    }

    /** Logged in with the chat account bound, as the app is when the Mine tab offers the account screens. */
    private static void logIn(String userCode) {
        LoggedIn.as(userCode);
        EimMvpApp.setCurrentUser(null); // the account a test before bound stays in the static otherwise
        LoggedIn.withChat(userCode);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void changesThePhoneAfterCheckingTheOldOne() throws Exception {
        logIn("1004");
        AtomicBoolean loggedOut = new AtomicBoolean();
        EimMvpApp.setOnLoginOutDateListener(() -> loggedOut.set(true));

        ChangeCheckPhonePluginActivity check = Robolectric.setupActivity(ChangeCheckPhonePluginActivity.class);
        assertEquals("13800001004", text(check, R.id.tv_phone_number));
        click(check, R.id.tv_get_code);
        Waits.until(() -> shows(check, "验证码已发送"), WAIT);
        type(check, R.id.et_code, smsCode("13800001004"));
        click(check, R.id.tv_change_phone);
        Waits.until(check::isFinishing, WAIT);
        Intent next = shadowOf(check).getNextStartedActivity();
        assertEquals(ChangePhonePluginActivity.class.getName(), next.getComponent().getClassName());

        restorePhone = "13800001004";
        ChangePhonePluginActivity change = Robolectric.buildActivity(ChangePhonePluginActivity.class, next).setup().get();
        type(change, R.id.tv_phone_number, "13800009004");
        click(change, R.id.tv_get_code);
        Waits.until(() -> shows(change, "验证码已发送"), WAIT);
        type(change, R.id.et_code, smsCode("13800009004"));
        click(change, R.id.tv_change_phone);
        Waits.until(() -> shows(ShadowDialog.getLatestDialog(), "更换手机号成功，请重新登录医信"), WAIT);

        // The new phone now belongs to an account: it can't be registered again.
        assertEquals("该手机号已被注册", post(GlobalVar.OnLineDoctor + "appDocInfo/getPhoneVerifyCode",
                "phoneNo", "13800009004", "type", "2").optString("msg"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_go).performClick();
        assertTrue(loggedOut.get());
    }

    @Test
    public void wrongCodeForTheOldPhoneStaysWithTheServersMessage() throws Exception {
        logIn("1002");
        ChangeCheckPhonePluginActivity check = Robolectric.setupActivity(ChangeCheckPhonePluginActivity.class);
        type(check, R.id.et_code, "");
        click(check, R.id.tv_change_phone);
        assertTrue(shows(check, "请输入验证码"));

        type(check, R.id.et_code, "000000");
        click(check, R.id.tv_change_phone);
        Waits.until(() -> shows(check, "验证码错误"), WAIT);
        assertFalse(check.isFinishing());
        assertNull(shadowOf(check).getNextStartedActivity());
    }

    @Test
    public void getCodeCountsDownSixtySecondsAndIgnoresTapsMeanwhile() throws Exception {
        logIn("1002");
        ChangePhonePluginActivity change = Robolectric.setupActivity(ChangePhonePluginActivity.class);
        click(change, R.id.tv_get_code);
        assertTrue(shows(change, "请输入新手机号"));
        assertEquals("获取验证码", text(change, R.id.tv_get_code));

        // Unpaused, each frame moves the clock that the timer reads: the reply's tip, which comes
        // at no fixed point of the countdown, would make a tick late and shift the count.
        ShadowChoreographer.setPaused(true);
        type(change, R.id.tv_phone_number, "13800009002");
        click(change, R.id.tv_get_code);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        click(change, R.id.tv_get_code);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("获取验证码49s", text(change, R.id.tv_get_code));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        assertEquals("获取验证码", text(change, R.id.tv_get_code));
    }

    @Test
    public void changesThePasswordOfTheBoundAccount() throws Exception {
        logIn("1002");
        UpdatePasswordPluginActivity pwd = Robolectric.setupActivity(UpdatePasswordPluginActivity.class);
        type(pwd, R.id.old_password, "bl123456");
        type(pwd, R.id.new_password, "newpass1");
        type(pwd, R.id.re_new_pwd, "newpass1");
        click(pwd, R.id.tv_change_phone);
        Waits.until(() -> shows(ShadowDialog.getLatestDialog(), "修改密码成功，请重新登录医信"), WAIT);
        restorePassword = "newpass1";

        assertEquals("原密码错误", post(GlobalVar.OnLineDoctor + "appDocInfo/resetPwd",
                "phoneNo", "13800001002", "newPassword", "whatever1", "oldPassword", "bl123456").optString("msg"));
    }

    @Test
    public void passwordIsCheckedBeforeSendingAndAWrongOldOneShowsTheReply() throws Exception {
        logIn("1002");
        UpdatePasswordPluginActivity pwd = Robolectric.setupActivity(UpdatePasswordPluginActivity.class);
        type(pwd, R.id.old_password, "bl123456");
        type(pwd, R.id.new_password, "12345");
        type(pwd, R.id.re_new_pwd, "123456");
        click(pwd, R.id.tv_change_phone);
        assertTrue(shows(pwd, "两次输入的密码不一致"));
        type(pwd, R.id.re_new_pwd, "12345");
        click(pwd, R.id.tv_change_phone);
        assertTrue(shows(pwd, "密码格式不正确，请输入6到18位密码"));
        type(pwd, R.id.new_password, "1234567890123456789");
        type(pwd, R.id.re_new_pwd, "1234567890123456789");
        click(pwd, R.id.tv_change_phone);
        assertTrue(shows(pwd, "密码格式不正确，请输入6到18位密码"));

        type(pwd, R.id.old_password, "not-my-password");
        type(pwd, R.id.new_password, "123456");
        type(pwd, R.id.re_new_pwd, "123456");
        click(pwd, R.id.tv_change_phone);
        Waits.until(() -> shows(pwd, "原密码错误"), WAIT);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(dialog != null && dialog.isShowing());
    }
}
