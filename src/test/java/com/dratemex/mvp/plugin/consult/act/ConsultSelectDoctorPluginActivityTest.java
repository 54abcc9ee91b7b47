package com.dratemex.mvp.plugin.consult.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ListView;

import com.dratemex.im.activity.im.IYXWebView;
import com.dratemex.im.fragment.TheWebViewFragment;
import com.dratemex.model.MyPatient;
import com.dratemex.model.ShareModel;
import com.dratemex.mvp.R;
import com.dratemex.mvp.js.BaseJavaScriptInterface;
import com.dratemex.testing.ChatLoggedIn;
import com.dratemex.testing.Relay;
import com.dratemex.testing.ViewTexts;
import com.dratemex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sharing a consultation; the consult's pay status decides between the share and the pay page. */
@RunWith(RobolectricTestRunner.class)
public class ConsultSelectDoctorPluginActivityTest {

    @Test
    public void consultInProgressIsSharedToTheChosenGroup() {
        ChatLoggedIn.as("1001");
        ConsultSelectDoctorPluginActivity screen = open("Z0001", "");
        tap(screen, "我的群组");

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ConsultSelectDoctorGroupPluginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("T202405060001", next.getStringExtra("outTradeNo"));
        ConsultSelectDoctorGroupPluginActivity groups = Robolectric.buildActivity(ConsultSelectDoctorGroupPluginActivity.class, next).setup().get();
        ListView list = groups.findViewById(R.id.lv_list);
        Waits.until(() -> ViewTexts.rowOf(list, "急诊会诊群") != null, 5000);
        int position = list.getFirstVisiblePosition() + list.indexOfChild(ViewTexts.rowOf(list, "急诊会诊群"));
        list.performItemClick(ViewTexts.rowOf(list, "急诊会诊群"), position, position);

        assertTrue(groups.isFinishing());
        Waits.until(() -> Relay.received("240005", "赵大爷的会诊邀请"), 5000);
        shadowOf(screen).receiveResult(next, Activity.RESULT_OK, null);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void payStatusBranches() {
        ChatLoggedIn.as("1001");
        // A finished consult (status 0) must be paid first: the pay page opens.
        ConsultSelectDoctorPluginActivity screen = open("", "M0003");
        tap(screen, "我的群组");
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(IYXWebView.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("url"), pay.getStringExtra("url").contains("/miniserver/BLPay/BLPay.html?blDoctorId=240001&patInHosId=&patName="));
        assertEquals("T202405070002", pay.getStringExtra("orderNo"));
        IYXWebView page = Robolectric.buildActivity(IYXWebView.class, pay).setup().get();
        assertEquals("付款二维码", page.getTitle().toString());
        WebView web = ((TheWebViewFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment)).getWebView();
        ((BaseJavaScriptInterface) shadowOf(web).getJavascriptInterface("yx_internet_doctor_android"))
                .yx_set_data_result_1("{\"jsMethodName\":\"pay\",\"data\":\"paid\"}");
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("paid", shadowOf(page).getResultIntent().getStringExtra("data"));

        // No consult on record: the server's message is shown and nothing opens.
        screen = open("Z0002", "");
        tap(screen, "我的群组");
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(ViewTexts.of(ShadowToast.getLatestToast().getView()).contains("未找到该患者的咨询记录"));

        // A consult a senior doctor has taken (status 2): a tip and nothing opens.
        ChatLoggedIn.as("1002");
        screen = open("Z0002", "");
        tap(screen, "我的群组");
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(ViewTexts.of(ShadowToast.getLatestToast().getView()).contains("上级医生已接诊，请耐心等待"));
    }

    private static ConsultSelectDoctorPluginActivity open(String inHosId, String outId) {
        MyPatient patient = new MyPatient();
        patient.setPAT_IN_HOS_ID(inHosId);
        patient.setOUT_PAT_ID(outId);
        patient.setIN_PAT_NAME("赵大爷");
        ShareModel share = new ShareModel("http://consult.invalid/homepage.html!patInHosId;" + inHosId, "赵大爷的会诊邀请",
                "冠状动脉粥样硬化性心脏病", ShareModel.SHARE_INHOS_PAT, ShareModel.SHARE_TYPE_SHARE);
        Intent intent = new Intent().putExtra("myPatient", patient).putExtra("shareModel", share);
        ConsultSelectDoctorPluginActivity screen = Robolectric.buildActivity(ConsultSelectDoctorPluginActivity.class, intent).setup().get();
        Waits.until(() -> ViewTexts.rowOf(screen.findViewById(R.id.rv_doc_list), "院内会诊") != null, 5000);
        return screen;
    }

    private static void tap(ConsultSelectDoctorPluginActivity screen, String option) {
        RecyclerView list = screen.findViewById(R.id.rv_doc_list);
        int toasts = ShadowToast.shownToastCount();
        ViewTexts.rowOf(list, option).performClick();
        Waits.until(() -> shadowOf(screen).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > toasts, 5000);
    }
}
