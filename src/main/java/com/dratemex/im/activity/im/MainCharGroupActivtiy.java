/*
 * Shows the group-chat list by placing a ContacterGroupActivity instance, used here as a fragment,
 * into R.id.fragment only on first creation; after recreation the restored one is kept.
 */
package com.dratemex.im.activity.im;

import android.os.Bundle;

import com.dratemex.im.base.BaseActivity;
import com.dratemex.yixinlib.R;

public class MainCharGroupActivtiy extends BaseActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.simplefragment);
		getSupportActionBar().setTitle("群聊");

        ContacterGroupActivity contacterGroupActivity=new ContacterGroupActivity();
		//将群聊fragment放入当前activity中
		if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(R.id.fragment,contacterGroupActivity).commit();
	}
}
