/*
 * Preference screen that loads its items from the settings XML and shows each non-checkbox item's
 * stored value as its summary. The summary is updated whenever the user changes the value. bind
 * walks the tree from the preference keyed "root_screen" and recurses into nested groups.
 */
package com.dratemex.im.util;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceGroup;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import com.dratemex.yixinlib.R;

import java.util.Map;

public class BaiduVoiceSetting2 extends PreferenceActivity implements Preference.OnPreferenceChangeListener{
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		getActionBar().setTitle("设置");
		addPreferencesFromResource(R.xml.setting);
		PreferenceScreen root = (PreferenceScreen) findPreference("root_screen");
		bind(root);
	}
	
	/**
	 * 遍历所有配置项，绑定值改变监听器，并将值显示在summary上
	 */
	private void bind(PreferenceGroup root) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);

		for (int i = 0; i < root.getPreferenceCount(); i++) {
			Preference p = root.getPreference(i);
			if (p instanceof PreferenceGroup) {
				PreferenceGroup pGroup = (PreferenceGroup) p;
				bind(pGroup);
			} else {
				if (!(p instanceof CheckBoxPreference)) {

					// A key with no stored value gives an empty summary; any other value becomes
					// its string form through concatenation.
					Map<String, ?> map = sp.getAll();
					Object value = map.get(p.getKey());// 根据key获取的内容
					String summary = "";
					if (value != null) {
						summary = value + "";
					}
					p.setSummary(summary);
					p.setOnPreferenceChangeListener(this);

				}

			}
		}
	}

	@Override
	// 注意返回值，可以决定最终是否会真正地修改配置项的值
	public boolean onPreferenceChange(Preference preference, Object newValue) {

		if (!(preference instanceof CheckBoxPreference)) {
			// This runs before the new value is saved, so the summary shows the value about to be
			// stored.
			preference.setSummary(newValue + "");
		}
		return true;
	}

}
