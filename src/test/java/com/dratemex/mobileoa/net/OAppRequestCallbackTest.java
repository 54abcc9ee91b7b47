package com.dratemex.mobileoa.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.dratemex.mobileoa.activity.LoginUIActivity;
import com.dratemex.mobileoa.activity.MainActivity;
import com.dratemex.mobileoa.util.GlobalVar;
import com.dratemex.testing.FreshStart;
import com.dratemex.testing.LoggedIn;
import com.dratemex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** An office-system reply saying the session expired (2043) closes the screens and opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class OAppRequestCallbackTest {

    @Test
    public void anExpiredSessionLeadsBackToTheLoginScreen() {
        FreshStart.reset();
        LoggedIn.as("1001");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();

        LoggedIn.post("http://" + GlobalVar.IP + "/_stub/expire", "userCode", "1001");
        controller.pause().resume();   // Home asks for its badge numbers again
        Waits.until(main::isFinishing, 10000);
        assertEquals(LoginUIActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(com.dratemex.im.service.IMChatService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }
}
