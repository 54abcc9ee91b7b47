package com.dratemex.net.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dratemex.mobileoa.activity.LoginUIActivity;
import com.dratemex.mobileoa.activity.MainActivity;
import com.dratemex.model.GroupModel;
import com.dratemex.testing.FreshStart;
import com.dratemex.testing.LoggedIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The platform's reply envelope as AppResultCallback hands it on: failures with their code and message, expiry. */
@RunWith(RobolectricTestRunner.class)
public class AppResultCallbackTest {

    @Test
    public void failedOrUnreadableRepliesReachTheCallerWithCodeAndMessage() {
        List<String> failures = new ArrayList<>();
        AppResultCallback<GroupModel> one = new AppResultCallback<GroupModel>(GroupModel.class) {
            @Override
            public void onRespFailure(int code, String message) {
                failures.add(code + " " + message);
            }
        };
        AppResultCallback<GroupModel> list = new AppResultCallback<GroupModel>(GroupModel.class, false) {
            @Override
            public void onRespFailure(int code, String message) {
                failures.add(code + " " + message);
            }
        };

        one.onSuccess("{\"code\":500,\"msg\":\"数据库连接失败\",\"data\":null}");
        list.onSuccess("{\"code\":500,\"message\":\"查询超时\"}");
        one.onSuccess("<html>502 Bad Gateway</html>");
        list.onSuccess("{\"code\":1,\"rows\":[{\"groupName\":\"心内科\"}");
        one.onSuccess("");

        assertEquals(Arrays.asList("500 数据库连接失败", "500 查询超时", "6001 json解析失败", "6002 json解析失败",
                "6000 服务器没有返回数据"), failures);
    }

    @Test
    public void aListReplyWithTheOfficeExpiryCodeLeadsBackToTheLoginScreen() {
        FreshStart.reset();
        LoggedIn.as("1001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("againOpen", "0"))
                .setup().get();
        List<String> delivered = new ArrayList<>();

        new AppResultCallback<GroupModel>(GroupModel.class, false) {
            @Override
            public void onRespListSuccess(com.dratemex.net.model.BaseModel<List<GroupModel>> model) {
                delivered.add(model.getMsg());
            }
        }.onSuccess("{\"code\":2043,\"msg\":\"登录已失效，请重新登录\",\"rows\":[]}");

        assertTrue(delivered.isEmpty());
        assertEquals(LoginUIActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void anObjectReplyWithTheOfficeExpiryCodeLeadsBackToTheLoginScreen() {
        FreshStart.reset();
        LoggedIn.as("1001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("againOpen", "0"))
                .setup().get();
        List<String> delivered = new ArrayList<>();

        new AppResultCallback<GroupModel>(GroupModel.class) {
            @Override
            public void onRespObjSuccess(com.dratemex.net.model.BaseModel<GroupModel> model) {
                delivered.add(model.getMsg());
            }
        }.onSuccess("{\"code\":2043,\"msg\":\"登录已失效，请重新登录\",\"data\":null}");

        assertTrue(delivered.isEmpty());
        assertEquals(LoginUIActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
