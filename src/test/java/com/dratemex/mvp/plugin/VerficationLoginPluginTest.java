package com.dratemex.mvp.plugin;

import static com.dratemex.testing.LoggedIn.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dratemex.model.DeptModel;
import com.dratemex.model.UserModel;
import com.dratemex.mvp.R;
import com.dratemex.testing.LoggedIn;
import com.dratemex.testing.Waits;
import com.dratemex.utils.GlobalVar;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Asking for this device to be verified for the user (N_HIS /account/checkUser). */
@RunWith(RobolectricTestRunner.class)
public class VerficationLoginPluginTest {
    private static final long WAIT = 10000;

    /** The user the login caches under "verfyUser" when the device still has to be verified. */
    private static void cacheUser(String userCode, String userId, String userName) {
        DeptModel dept = new DeptModel();
        dept.setUserGrayId(userId);
        dept.setUserName(userName);
        UserModel user = new UserModel();
        user.setUserCode(userCode);
        user.setRoleType("1");
        user.setIsoData(Collections.singletonList(dept));
        Hawk.put("verfyUser", user);
    }

    private static VerficationLoginPlugin open(int macStatus) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerficationLoginPlugin.class)
                .putExtra("macStatus", macStatus);
        return Robolectric.buildActivity(VerficationLoginPlugin.class, intent).setup().get();
    }

    @Test
    public void sendsThisDeviceForVerification() {
        LoggedIn.as("1003");
        cacheUser("1003", "U1003", "王强");
        VerficationLoginPlugin screen = open(11);
        TextView button = screen.findViewById(R.id.tv_verfy);
        assertEquals("开始验证", button.getText().toString());
        button.performClick();
        Waits.until(() -> !button.isEnabled(), WAIT);
        assertEquals("正在验证,请等待或联系管理人员", button.getText().toString());

        // The server now holds this device for the user: a check from another device is refused.
        assertEquals("当前设备未授权，请联系管理员", post(GlobalVar.N_HIS_API_URL + "/account/checkUser",
                "userCode", "1003", "userId", "U1003", "userName", "王强", "mac", "another-device", "type", "1")
                .optString("msg"));
    }

    @Test
    public void onlyTheVerificationStatesOpenTheScreen() {
        cacheUser("1003", "U1003", "王强");
        TextView waiting = open(10).findViewById(R.id.tv_verfy);
        assertEquals("正在验证,请等待或联系管理人员", waiting.getText().toString());
        assertFalse(waiting.isEnabled());
        assertTrue(open(0).isFinishing());
        Hawk.delete("verfyUser");
        assertTrue(open(11).isFinishing());
    }
}
