/*
 * Supplies an IMKit click action. obtainDrawable loads the delete icon from app resources, and
 * onClick passes the tap on to the conversation fragment's deleteMessages.
 */
package com.dratemex.model.action;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.dratemex.mvp.R;
import com.dratemex.mvp.plugin.chat.frag.ConversationPluginFragment;

import io.rong.imkit.actions.IClickActions;

/**
 * @desc: IMKit 删除自带action
 **/
public class DeleteIMActions implements IClickActions {

	@Override
	public Drawable obtainDrawable(Context context) {
		return ContextCompat.getDrawable(context, R.drawable.ic_mvp_plugin_delete);
	}

	@Override
	public void onClick(Fragment currentFragment) {
		// A tap from any other fragment type is ignored, so the action does nothing outside
		// ConversationPluginFragment.
		if (currentFragment instanceof ConversationPluginFragment) {
			((ConversationPluginFragment) currentFragment).deleteMessages();
		}
	}
}
