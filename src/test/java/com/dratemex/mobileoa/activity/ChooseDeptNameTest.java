package com.dratemex.mobileoa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.util.GlobalVar;
import com.dratemex.testing.FreshStart;
import com.dratemex.testing.Servers;
import com.dratemex.testing.Waits;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A login with several departments asks which one; the chosen one is the logged-in user on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ChooseDeptNameTest {

    @Before
    public void setUp() {
        FreshStart.reset();
        Servers.xmpp();
        GlobalVar.setServerAddress(Servers.backend());
    }

    @Test
    public void severalDepartmentsAreOfferedAndTheChosenOneIsUsed() {
        LoginUIActivity login = Robolectric.buildActivity(LoginUIActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_et_username)).setText("1002");
        ((EditText) login.findViewById(R.id.login_et_password)).setText("123456");
        ((CheckBox) login.findViewById(R.id.cb_check)).setChecked(true);
        login.findViewById(R.id.login).performClick();
        Waits.until(() -> shadowOf(login).peekNextStartedActivity() != null, 10000);
        Intent choose = shadowOf(login).getNextStartedActivity();
        assertEquals(ChooseDeptName.class.getName(), choose.getComponent().getClassName());
        // Kept for changing the department later from the Mine tab.
        assertEquals(choose.getStringExtra("dept"),
                login.getSharedPreferences("depts", Context.MODE_PRIVATE).getString("depts", ""));

        ChooseDeptName depts = Robolectric.buildActivity(ChooseDeptName.class, choose).setup().get();
        ListView list = depts.findViewById(R.id.shell_dept_list);
        shadowOf(list).populateItems();
        assertEquals(3, list.getCount());
        TextView second = list.getChildAt(1).findViewById(R.id.list_item_choose_dept);
        assertEquals("急诊科", second.getText().toString());
        shadowOf(list).performItemClick(1);

        assertEquals("急诊科", GlobalVar.LOGINUSER.getDeptName());
        assertEquals("李娜", GlobalVar.LOGINUSER.getUserName());
        assertEquals(MainActivity.class.getName(),
                shadowOf(depts).getNextStartedActivity().getComponent().getClassName());
        assertTrue(depts.isFinishing());
    }
}
