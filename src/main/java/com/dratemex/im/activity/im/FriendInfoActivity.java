/*
 * Shows a friend's details from the User parcelable in the "user" extra. The name and group name
 * fill the name and department fields, and a fixed title and a templated introduction sentence
 * fill the rest. The back image closes the screen.
 */
package com.dratemex.im.activity.im;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratemex.im.activity.ActivitySupport;
import com.dratemex.im.model.Doctor;
import com.dratemex.im.model.User;
import com.dratemex.yixinlib.R;

/**
 * 好友详情
 *
 */
public class FriendInfoActivity extends ActivitySupport{

	private TextView tv_keshi;//科室
	private TextView tv_zhiwu;//职务
	private TextView tv_jianjie;//简介
	private TextView tv_userName;//用户名
	private ImageView face;//头像
	private ImageView titleBack;//返回
	
	private Doctor doctor = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.im_friend_info);
		
		init();
	}

	private void init(){
		titleBack = (ImageView) findViewById(R.id.title_back);
		titleBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		Intent intent = getIntent();
		
		User user = (User) intent.getParcelableExtra("user");
		
		
		
		tv_userName = (TextView) findViewById(R.id.username);
		tv_keshi = (TextView) findViewById(R.id.keshi);
		tv_zhiwu = (TextView) findViewById(R.id.zhiwu);
		tv_jianjie = (TextView) findViewById(R.id.jianjie);
		face = (ImageView) findViewById(R.id.face);
		
		tv_userName.setText(user.getName());
		tv_keshi.setText(user.getGroupName());
		// The title is a fixed text, the same for every user.
		tv_zhiwu.setText("医生");
		// The introduction is fixed text with the user's name and group name inserted.
		tv_jianjie.setText(user.getName()+",是示例诊疗中心"+user.getGroupName()+"著名医生，曾获得\"全国十佳医生\"、\"地球十佳医生\"等荣誉称号。");
		
	}
}
