package com.dratemex.mobileoa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.util.GlobalVar;
import com.dratemex.testing.FreshStart;
import com.dratemex.testing.LoggedIn;
import com.dratemex.testing.ViewTexts;
import com.dratemex.testing.Servers;
import com.dratemex.testing.Waits;
import com.orhanobut.hawk.Hawk;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.xutils.http.cookie.DbCookieStore;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;

/** The login screen against the back-end stand-in (server address as Welcome's probe leaves it). */
@RunWith(RobolectricTestRunner.class)
public class LoginUIActivityTest {

    private LoginUIActivity login;

    @Before
    public void openLoginScreen() {
        FreshStart.reset();
        Servers.xmpp();
        GlobalVar.setServerAddress(Servers.backend());
        login = Robolectric.buildActivity(LoginUIActivity.class).setup().get();
    }

    @Test
    public void loginShowsTheCaptchaThenStartsChatAndOpensTheMainScreen() {
        ImageView captcha = login.findViewById(R.id.aiv_code);
        Waits.until(() -> captcha.getDrawable() != null, 10000);

        Intent next = logIn("1001", "123456", true);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0", next.getStringExtra("againOpen"));
        assertTrue(login.isFinishing());
        assertEquals("张伟", GlobalVar.LOGINUSER.getUserName());
        assertFalse(Hawk.get("app-token-Authorization", "").isEmpty());
        // The XMPP login (im IMChatService) and the chat SDK binding (mobileoa IMChatService) are started.
        List<String> started = new ArrayList<>();
        for (Intent i : shadowOf((Application) RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            started.add(i.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(com.dratemex.im.service.IMChatService.class.getName()));
        assertTrue(started.toString(), started.contains(com.dratemex.mobileoa.service.IMChatService.class.getName()));
    }

    @Test
    public void anEmptyFieldIsAskedForAndNothingIsSent() {
        type(R.id.login_et_username, "1001");
        ((CheckBox) login.findViewById(R.id.cb_check)).setChecked(true);
        login.findViewById(R.id.login).performClick();
        Waits.until(() -> ViewTexts.of(login).contains("请输入用户名或密码"), 5000);
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertNull(GlobalVar.LOGINUSER);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() {
        ImageView captcha = login.findViewById(R.id.aiv_code);
        Waits.until(() -> captcha.getDrawable() != null, 10000);
        captcha.setImageDrawable(null);
        type(R.id.login_et_username, "1001");
        type(R.id.login_et_password, "654321");
        ((CheckBox) login.findViewById(R.id.cb_check)).setChecked(true);
        login.findViewById(R.id.login).performClick();
        Waits.until(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // A new captcha is fetched and the screen stays.
        Waits.until(() -> captcha.getDrawable() != null, 10000);
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void theTypedCaptchaIsSentWithTheLogin() throws Exception {
        ImageView captcha = login.findViewById(R.id.aiv_code);
        Waits.until(() -> captcha.getDrawable() != null, 10000);
        captcha.setImageDrawable(null);
        type(R.id.login_et_code, "x");
        type(R.id.login_et_username, "1001");
        type(R.id.login_et_password, "123456");
        ((CheckBox) login.findViewById(R.id.cb_check)).setChecked(true);
        login.findViewById(R.id.login).performClick();
        Waits.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertNull(shadowOf(login).peekNextStartedActivity());

        // The new captcha's code (the server's, for the session cookie the app holds) logs in.
        Waits.until(() -> captcha.getDrawable() != null, 10000);
        String session = "";
        for (HttpCookie c : DbCookieStore.INSTANCE.getCookies()) {
            if ("JSESSIONID".equals(c.getName())) {
                session = c.getValue();
            }
        }
        type(R.id.login_et_code, new JSONObject(LoggedIn.get("http://" + GlobalVar.IP + "/_stub/captcha?id=" + session))
                .getString("code"));
        login.findViewById(R.id.login).performClick();
        Waits.until(() -> shadowOf(login).peekNextStartedActivity() != null, 10000);
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutConsentTheTermsAreAskedFirstAndAgreeingLogsIn() {
        type(R.id.login_et_username, "1001");
        type(R.id.login_et_password, "123456");
        login.findViewById(R.id.login).performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(login).peekNextStartedActivity());

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_go).performClick();
        assertTrue(((CheckBox) login.findViewById(R.id.cb_check)).isChecked());
        Waits.until(() -> shadowOf(login).peekNextStartedActivity() != null, 10000);
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    private Intent logIn(String user, String password, boolean consent) {
        type(R.id.login_et_username, user);
        type(R.id.login_et_password, password);
        ((CheckBox) login.findViewById(R.id.cb_check)).setChecked(consent);
        login.findViewById(R.id.login).performClick();
        Waits.until(() -> shadowOf(login).peekNextStartedActivity() != null, 10000);
        return shadowOf(login).getNextStartedActivity();
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }
}
