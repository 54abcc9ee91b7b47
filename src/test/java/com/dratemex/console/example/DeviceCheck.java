package com.dratemex.console.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dratemex.mobileoa.model.LoginModel;
import com.dratemex.mobileoa.util.GlobalVar;
import com.dratemex.model.DeptModel;
import com.dratemex.model.UserModel;
import com.dratemex.mvp.plugin.VerficationLoginPlugin;
import com.orhanobut.hawk.Hawk;

import java.util.Collections;

/**
 * The caller's part of the device verification: caches the logged-in user where the screen reads it and opens
 * the screen with the device state of the extra "macStatus" (11 to be verified, 10 waiting).
 */
public class DeviceCheck extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginModel login = GlobalVar.LOGINUSER;
        DeptModel dept = new DeptModel();
        dept.setUserGrayId(login.getUserId());
        dept.setUserName(login.getUserName());
        UserModel user = new UserModel();
        user.setUserCode(login.getUserCode());
        user.setRoleType(login.getRoleId());
        user.setIsoData(Collections.singletonList(dept));
        Hawk.put("verfyUser", user);
        startActivity(new Intent(this, VerficationLoginPlugin.class)
                .putExtra("macStatus", Integer.parseInt(getIntent().getStringExtra("macStatus"))));
        finish();
    }
}
