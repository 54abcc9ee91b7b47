package com.dratemex.testing;

import android.app.Activity;
import android.app.Application;
import android.support.v4.content.FileProvider;

import com.cyrorel.lib.core.HLibrary;
import com.cyrorel.lib.manager.HAppManager;
import com.dratemex.EimMvpApp;
import com.dratemex.utils.AppManager;
import com.dratemex.utils.GlobalVar;
import com.orhanobut.hawk.Hawk;

import im.eventbus.MsgPushEvent;

import io.rong.imlib.RongIMClient;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.RuntimeEnvironment;
import org.xutils.x;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The app as after a fresh install, for tests that run from the start: the JVM keeps static state from test to test
 * (Hawk values, the server address and logged-in user in GlobalVar, the chat connection, the activities the libraries
 * follow, the push token event, FileProvider's folders, and the first test's Application, which HLibrary, xUtils and
 * the activity trackers keep). This clears it and points those libraries at this test's Application.
 */
public final class FreshStart {
    private FreshStart() {
    }

    public static void reset() {
        // What the start, the login and the push leave in Hawk (the Application's own entries stay).
        for (String key : new String[]{"yx_oa_private_protocol", "app-token-Authorization", "bailingHospitalCode",
                "MsgPushModel"}) {
            Hawk.delete(key);
        }
        EventBus.getDefault().removeStickyEvent(MsgPushEvent.class);
        GlobalVar.INIP = "";
        GlobalVar.OUTIP_china_mobile = "";
        GlobalVar.OUTIP_unicom = "";
        GlobalVar.setServerAddress("");
        GlobalVar.LOGINUSER = null;
        com.dratemex.mobileoa.util.GlobalVar.LOGINUSER = null;
        com.dratemex.mobileoa.util.GlobalVar.BIND_DOCTOR = 0;
        EimMvpApp.setCurrentUser(null);
        RongIMClient.getInstance().logout();
        for (Activity a : HAppManager.getInstance().getActivities()) {
            HAppManager.getInstance().removeActivity(a);
        }
        for (Activity a : AppManager.getAppManager().getActivities()) {
            AppManager.getAppManager().removeActivity(a);
        }
        Application app = RuntimeEnvironment.getApplication();
        if (HLibrary.getInstance().getApplication() != app) {
            try {
                Field instance = HLibrary.class.getDeclaredField("sInstance");
                instance.setAccessible(true);
                instance.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            HLibrary.init(app);
            app.registerActivityLifecycleCallbacks(AppManager.getAppManager());
            x.Ext.init(app);
        }
        // FileProvider keeps the folders (this test's temporary ones) it first resolved for an authority.
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
