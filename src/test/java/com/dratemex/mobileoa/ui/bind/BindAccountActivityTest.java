package com.dratemex.mobileoa.ui.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ImageView;

import com.dratemex.EimMvpApp;
import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.activity.MainActivity;
import com.dratemex.mobileoa.service.IMChatService;
import com.dratemex.mobileoa.ui.mine.MineFragment;
import com.dratemex.mobileoa.util.GlobalVar;
import com.dratemex.testing.FreshStart;
import com.dratemex.testing.LoggedIn;
import com.dratemex.testing.Waits;
import com.orhanobut.hawk.Hawk;

import io.rong.imlib.RongIMClient;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * A user without a chat account binds one from the Mine tab; the chat service then finds the binding and
 * connects the chat SDK.
 */
@RunWith(RobolectricTestRunner.class)
public class BindAccountActivityTest {

    @Before
    public void setUp() {
        FreshStart.reset();
        LoggedIn.as("1003");
        Hawk.put("bailingHospitalCode", "BL0001");   // from the login's configList
    }

    @Test
    public void bindsTheChatAccountAndConnectsIt() throws Exception {
        // After login the chat service finds no account for 1003.
        Robolectric.buildService(IMChatService.class).create().startCommand(0, 1);
        Waits.until(() -> GlobalVar.BIND_DOCTOR == 2, 10000);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        mine(main).getView().findViewById(R.id.ll_bailing).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(BindAccountActivity.class.getName(), open.getComponent().getClassName());

        BindAccountActivity bind = Robolectric.buildActivity(BindAccountActivity.class, open).setup().get();
        ImageView captcha = bind.findViewById(R.id.iv_check_img);
        Waits.until(() -> captcha.getDrawable() != null, 10000);
        ((EditText) bind.findViewById(R.id.tie_username)).setText("13800001003");
        ((EditText) bind.findViewById(R.id.tie_password)).setText("bl123456");
        ((EditText) bind.findViewById(R.id.et_check_code)).setText(captchaText(bind));
        bind.findViewById(R.id.login).performClick();
        Waits.until(bind::isFinishing, 10000);

        // The bind restarts the chat service, which now connects the bound doctor.
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(IMChatService.class.getName(), restart.getComponent().getClassName());
        Robolectric.buildService(IMChatService.class, restart).create().startCommand(0, 2);
        Waits.until(() -> RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED, 10000);
        assertEquals("240003", RongIMClient.getInstance().getCurrentUserId());
        assertEquals(1, GlobalVar.BIND_DOCTOR);
        // The doctor had no stored chat token: the fetched one still makes it the app's current user.
        assertEquals("240003", EimMvpApp.getCurrentUser().getDoctorId());
    }

    /** The text of the captcha image the screen shows, as the back-end stand-in issued it. */
    private static String captchaText(BindAccountActivity bind) throws Exception {
        Field uuid = BindAccountActivity.class.getDeclaredField("uuid");
        uuid.setAccessible(true);
        return new JSONObject(LoggedIn.get("http://" + GlobalVar.IP + "/_stub/captcha?id=" + uuid.get(bind)))
                .getString("code");
    }

    private static MineFragment mine(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().findFragmentById(R.id.shell_main_content)
                .getChildFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("no Mine tab");
    }
}
