package com.dratemex.mvp.plugin.login;

import static com.dratemex.testing.LoggedIn.get;
import static com.dratemex.testing.LoggedIn.post;
import static com.dratemex.mvp.plugin.PluginTesting.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dratemex.EimMvpApp;
import com.dratemex.mvp.R;
import com.dratemex.testing.LoggedIn;
import com.dratemex.testing.Servers;
import com.dratemex.testing.Waits;
import com.dratemex.utils.GlobalVar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Confirming (or refusing) a login on the computer from the scanned login code. */
@RunWith(RobolectricTestRunner.class)
public class LoginScanConfirmPluginActivityTest {
    private static final long WAIT = 10000;

    /** The login id the computer's login page shows in its QR code. */
    private static String loginIdOnTheComputer() {
        String page = get("http://" + Servers.backend() + "/IOA/oa-web/login/qrcode.html");
        Matcher m = Pattern.compile("id='loginId'>(\\w+)<").matcher(page);
        assertTrue(m.find());
        return m.group(1);
    }

    /** What the server answers to a further confirmation of that login. */
    private static String confirmAgain(String loginId) {
        return post(GlobalVar.OnLineDoctor + "login/scanLoginConfirm",
                "loginId", loginId, "loginCheck", "", "actionType", "1").optString("msg");
    }

    private static void logIn() {
        LoggedIn.as("1002");
        EimMvpApp.setCurrentUser(null); // the account a test before bound stays in the static otherwise
        LoggedIn.withChat("1002");
    }

    private static LoginScanConfirmPluginActivity open(String loginId) {
        Intent scanned = new Intent(RuntimeEnvironment.getApplication(), LoginScanConfirmPluginActivity.class)
                .putExtra("data", loginId);
        LoginScanConfirmPluginActivity screen =
                Robolectric.buildActivity(LoginScanConfirmPluginActivity.class, scanned).setup().get();
        Waits.until(() -> screen.loginCheckUUID != null, WAIT);
        return screen;
    }

    @Test
    public void confirmsTheLoginOnTheComputer() throws Exception {
        logIn();
        String loginId = loginIdOnTheComputer();
        LoginScanConfirmPluginActivity screen = open(loginId);
        screen.findViewById(R.id.tv_confirm).performClick();
        Waits.until(screen::isFinishing, WAIT);
        assertTrue(shows(screen, "已确认登录"));
        assertEquals("二维码已失效，请刷新", confirmAgain(loginId));

        // The used code scanned again is refused: no login check, and the login stays settled.
        LoginScanConfirmPluginActivity again = Robolectric.buildActivity(LoginScanConfirmPluginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginScanConfirmPluginActivity.class)
                        .putExtra("data", loginId)).setup().get();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(again.loginCheckUUID);
        assertEquals("二维码已失效，请刷新", confirmAgain(loginId));
    }

    @Test
    public void cancelWaitsForTheReplyCloseDoesNot() throws Exception {
        logIn();
        LoginScanConfirmPluginActivity cancelled = open(loginIdOnTheComputer());
        cancelled.findViewById(R.id.tv_cancel).performClick();
        assertFalse(cancelled.isFinishing());
        Waits.until(() -> shows(cancelled, "已取消登录"), WAIT);
        assertTrue(cancelled.isFinishing());

        String loginId = loginIdOnTheComputer();
        LoginScanConfirmPluginActivity closed = open(loginId);
        closed.findViewById(R.id.tv_close).performClick();
        assertTrue(closed.isFinishing());
        Waits.until(() -> "二维码已失效，请刷新".equals(confirmAgain(loginId)), WAIT);
    }

    @Test
    public void aRefusedConfirmationKeepsTheScreenOpen() throws Exception {
        logIn();
        String loginId = loginIdOnTheComputer();
        LoginScanConfirmPluginActivity screen = open(loginId);
        confirmAgain(loginId); // the login was settled meanwhile, e.g. from another phone
        screen.findViewById(R.id.tv_confirm).performClick();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
    }
}
