package com.dratemex.mobileoa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.util.GlobalVar;
import com.dratemex.testing.FreshStart;
import com.dratemex.testing.Servers;
import com.dratemex.testing.Waits;
import com.dratemex.widget.IPEditText;
import com.google.zxing.client.android.CaptureActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The server address set from the login screen serves the login at once and the next start. */
@RunWith(RobolectricTestRunner.class)
public class IPSettingActivityTest {

    @Before
    public void setUp() {
        FreshStart.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_WIFI_STATE);
    }

    @Test
    public void anAddressSetFromTheLoginScreenIsUsedByTheLoginAndTheNextStart() {
        LoginUIActivity login = Robolectric.buildActivity(LoginUIActivity.class).setup().get();
        login.findViewById(R.id.login_ll_set).performClick();
        ShadowActivity.IntentForResult open = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(1000, open.requestCode);
        // The same start heads the list of started activities too; taken off it, so the wait below sees the next one.
        assertEquals(IPSettingActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        IPSettingActivity ip = Robolectric.buildActivity(IPSettingActivity.class, open.intent).setup().get();
        ((IPEditText) ip.findViewById(R.id.ip_unicom)).setText(Servers.backend());
        ip.findViewById(R.id.tv_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(ip).getResultCode());
        assertTrue(ip.isFinishing());

        ImageView captcha = login.findViewById(R.id.aiv_code);
        shadowOf(login).receiveResult(open.intent, shadowOf(ip).getResultCode(), shadowOf(ip).getResultIntent());
        Waits.until(() -> captcha.getDrawable() != null, 10000);
        assertEquals(Servers.backend(), GlobalVar.IP);

        // Next start: the stored address is probed at once (no setting screen) and the login screen follows.
        GlobalVar.setServerAddress("");
        Hawk.put("yx_oa_private_protocol", true);
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        Waits.until(() -> shadowOf(welcome).peekNextStartedActivity() != null, 15000);
        assertEquals(LoginUIActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Servers.backend(), GlobalVar.IP);
    }

    @Test
    public void aScannedAddressCodeFillsTheFields() {
        IPSettingActivity ip = Robolectric.buildActivity(IPSettingActivity.class).setup().get();
        Toolbar toolbar = ip.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.menu_scan_qr, 0);
        ShadowActivity.IntentForResult scan = shadowOf(ip).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());

        String code = "{\"intranet\":\"10.0.0.8:8080\",\"unicom_network\":\"" + Servers.backend() + "\"}";
        shadowOf(ip).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("encoderesult", code));
        assertEquals("10.0.0.8:8080", ((IPEditText) ip.findViewById(R.id.ip_intranet)).getText(ip));
        assertEquals(Servers.backend(), ((IPEditText) ip.findViewById(R.id.ip_unicom)).getText(ip));
    }

    @Test
    public void anAddressPartAbove255IsNotTaken() {
        IPSettingActivity ip = Robolectric.buildActivity(IPSettingActivity.class).setup().get();
        IPEditText intranet = ip.findViewById(R.id.ip_intranet);
        intranet.setText("10.0.0.300:8080");
        assertEquals("", intranet.getText(ip));
    }
}
