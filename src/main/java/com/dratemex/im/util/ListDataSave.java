/*
 * Saves and restores a list of TopMenuModel objects as one Gson-built JSON string under a tag in a
 * named SharedPreferences file.
 */
package com.dratemex.im.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dratemex.im.model.TopMenuModel;

import java.util.ArrayList;
import java.util.List;

public class ListDataSave {
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;

	public ListDataSave(Context context, String preferenceName) {
		// Mode 0 is Context.MODE_PRIVATE; one editor is kept for all writes.
		preferences = context.getSharedPreferences(preferenceName, 0);
		editor = preferences.edit();
	}

	public void setDataList(String tag, List<TopMenuModel> datalist) {
		if (null == datalist || datalist.size() < 0) {
			return;
		}
		Gson gson = new Gson();
		// 转换成json数据，再保存
		String strJson = gson.toJson(datalist);
		// clear removes every other key in this preference file first, so the file holds only the
		// latest list.
		editor.clear();
		editor.putString(tag, strJson);
		editor.commit();

	}

	public List<TopMenuModel> getDataList(String tag) {
		List<TopMenuModel> datalist=new ArrayList<TopMenuModel>();
		String strJson = preferences.getString(tag, null);
		if (null == strJson) {
			// Null means nothing was saved under the tag; if the stored JSON fails to parse, the
			// empty list created above is returned instead.
			return null;
		}
		Gson gson = new Gson();
		try {
			 datalist = gson.fromJson(strJson, new TypeToken<ArrayList<TopMenuModel>>() {
			}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
	
		
		return datalist;

	}
	 
}
