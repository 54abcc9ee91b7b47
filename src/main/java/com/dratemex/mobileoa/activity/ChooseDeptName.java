package com.dratemex.mobileoa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.adapter.ChooseDeptNameAdapter;
import com.dratemex.mobileoa.base.BaseActivity;
import com.dratemex.mobileoa.model.LoginModel;
import com.dratemex.mobileoa.util.GlobalVar;
import com.dratemex.net.parse.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Department choice, opened after a login that returned several departments and from the Mine
 * tab. Extra "dept": the login rows (JSON array of LoginModel), one per department. The chosen row
 * becomes the logged-in user and the main screen opens.
 */
public class ChooseDeptName extends BaseActivity {

    private List<LoginModel> depts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shell_choose_dept);
        setTitle("选择科室");
        String json = getIntent().getStringExtra("dept");
        if (!TextUtils.isEmpty(json)) {
            depts = GsonUtils.jsonOnlyArrayList(json, LoginModel.class);
        }
        ListView list = findViewById(R.id.shell_dept_list);
        list.setAdapter(new ChooseDeptNameAdapter(this, depts));
        list.setOnItemClickListener((parent, view, position, id) -> choose(depts.get(position)));
    }

    private void choose(LoginModel dept) {
        GlobalVar.LOGINUSER = dept;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
