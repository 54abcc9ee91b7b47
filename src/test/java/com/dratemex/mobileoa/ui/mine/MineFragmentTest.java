package com.dratemex.mobileoa.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ExpandableListView;

import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.activity.ChooseDeptName;
import com.dratemex.mobileoa.activity.LoginUIActivity;
import com.dratemex.mobileoa.activity.MainActivity;
import com.dratemex.mobileoa.activity.MyActivity;
import com.dratemex.mobileoa.model.LoginModel;
import com.dratemex.mobileoa.service.IMChatService;
import com.dratemex.testing.ChatSession;
import com.dratemex.testing.FreshStart;
import com.dratemex.testing.LoggedIn;
import com.dratemex.testing.ViewTexts;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The Mine tab: the user's name and department, my info page, logout back to the login screen, change department. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Before
    public void setUp() {
        FreshStart.reset();
    }

    @Test
    public void showsTheUserOpensMyInfoAndLogsOut() {
        LoggedIn.as("1001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = mine(main).getView();
        assertTrue(ViewTexts.find(mine, "张伟") != null);
        assertTrue(ViewTexts.find(mine, "心血管内科") != null);

        mine.findViewById(R.id.ll_mine).performClick();
        Intent info = shadowOf(main).getNextStartedActivity();
        assertEquals(MyActivity.class.getName(), info.getComponent().getClassName());
        MyActivity my = Robolectric.buildActivity(MyActivity.class, info).setup().get();
        assertTrue(ViewTexts.of(my).contains("张伟"));
        assertTrue(ViewTexts.of(my).contains("心血管内科"));

        ExpandableListView rows = (ExpandableListView) my.getSupportFragmentManager()
                .findFragmentById(R.id.fragment).getView();
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);   // 注销用户
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LoginUIActivity.class.getName(), shadowOf(my).getNextStartedActivity().getComponent().getClassName());
        assertEquals(IMChatService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        LoginModel stored = new Gson().fromJson(my.getSharedPreferences("userInfos", Context.MODE_PRIVATE)
                .getString("loginUser", ""), LoginModel.class);
        assertFalse(stored.isHasLogin());
        assertTrue(main.isFinishing());
    }

    @Test
    public void theAccountRowOpensTheBoundDoctorsAccount() {
        LoggedIn.as("1001");
        ChatSession.signIn("1001", "张伟");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            mine(main).getView().findViewById(R.id.ll_zhanghu).performClick();
            String url = shadowOf(main).getNextStartedActivity().getStringExtra("url");
            assertTrue(url, url.contains("doctorAccount?doctorId=240001&doctorName=张伟"));
        } finally {
            ChatSession.signOut();
        }
    }

    @Test
    public void changingTheDepartmentNeedsSeveralDepartments() {
        LoggedIn.as("1001");
        MainActivity single = Robolectric.buildActivity(MainActivity.class).setup().get();
        mine(single).getView().findViewById(R.id.tv_choose_dept).performClick();
        assertNull(shadowOf(single).peekNextStartedActivity());
        assertFalse(single.isFinishing());
        assertTrue(ViewTexts.of(single).contains("当前用户没有更多科室"));

        // The login of a user with several departments keeps them for this choice.
        String depts = "[{\"UserCode\":\"1002\",\"orgName\":\"心血管内科\"},{\"UserCode\":\"1002\",\"orgName\":\"急诊科\"}]";
        RuntimeEnvironment.getApplication().getSharedPreferences("depts", Context.MODE_PRIVATE).edit()
                .putString("depts", depts).commit();
        MainActivity several = Robolectric.buildActivity(MainActivity.class).setup().get();
        mine(several).getView().findViewById(R.id.tv_choose_dept).performClick();
        Intent choose = shadowOf(several).getNextStartedActivity();
        assertEquals(ChooseDeptName.class.getName(), choose.getComponent().getClassName());
        assertEquals(depts, choose.getStringExtra("dept"));
        assertTrue(several.isFinishing());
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
