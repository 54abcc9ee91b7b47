/*
 * Describes one entry of a menu-style list: its title and explanatory text, an icon given either
 * as a resource id or as an image URL, a function URL, the Activity class name to open with the
 * titles shown there, and a binding flag. Four constructors fill different subsets of these
 * fields. Any field a constructor skips keeps its declared default, such as false for topspace and
 * bailingband or null for imgurl. Readers use the public fields directly or the getters; only the
 * binding flag has a setter.
 */
package com.dratemex.im.model;

public class ApplyModel {
	public String funcUrl = "";
	public boolean topspace = false;
	public boolean bailingband;
	 public String getIS_NEED_BIND_BL() {
		return IS_NEED_BIND_BL;
	}
	public void setIS_NEED_BIND_BL(String iS_NEED_BIND_BL) {
		IS_NEED_BIND_BL = iS_NEED_BIND_BL;
	}


	/**
	 * 配置文件连接地址
	 */
	public String imgurl;
	

	public String titlevalue = "";// 每个条目的说明
	/**
	 * 类名
	 */
	public String activity_android;
	/**
	 * 提示名称
	 */
	public String activity_title;
	/**
	 * 标题名称
	 */
	public String activity_hidetitle;
	/**
	 * 是否需要绑定
	 */
	public String IS_NEED_BIND_BL = "";
	
	/**
	 * Leaves topspace and bailingband false and imgurl null; only imageid is set for the icon.
	 */
	public ApplyModel(String titles, int imageid,String tiyle1,String android,
			String activity_title,String activity_hidetitle,String url,String IS_NEED_BIND_BL) {
		this.imageid = imageid;
		this.titles = titles;
		this.titlevalue = tiyle1;
		this.activity_android = android;
		this.activity_title = activity_title;
		this.activity_hidetitle = activity_hidetitle;
		funcUrl = url;
		this.IS_NEED_BIND_BL = IS_NEED_BIND_BL;
	}

	public ApplyModel(String titles, int imageid, boolean topspace,String tiyle1,String android,
			String activity_title,String activity_hidetitle, String url, String IS_NEED_BIND_BL) {
		this.imageid = imageid;// 图标
		this.titles = titles;// 配置文件名称
		this.topspace = topspace;// 是否设置第一个条目和大粉红的距离
		this.titlevalue = tiyle1;// 小条目说明
		this.activity_android = android;// 点击后跳转Activity
		this.activity_title = activity_title;// 点击后标题名称提示
		this.activity_hidetitle = activity_hidetitle;// 点击后头名称
		this.funcUrl = url;// 功能连接地址
		this.IS_NEED_BIND_BL = IS_NEED_BIND_BL;//是否需要绑定			
	}
	
	/**
	 * The only constructor that sets bailingband; the other three leave it false.
	 */
	public ApplyModel(String titles, int imageid, boolean topspace,
			boolean bailingband,String tiyle1,String android,
			String activity_title,String activity_hidetitle,String url, String IS_NEED_BIND_BL) {
		this.imageid = imageid;// 图标
		this.titles = titles;// 配置文件名称
		this.topspace = topspace;// 是否设置第一个条目和大粉红的距离
		this.bailingband = bailingband;
		this.titlevalue = tiyle1;// 小条目说明
		this.activity_android = android;// 点击后跳转Activity
		this.activity_title = activity_title;// 点击后标题名称提示
		this.activity_hidetitle = activity_hidetitle;// 点击后头名称
		funcUrl = url;
		this.IS_NEED_BIND_BL = IS_NEED_BIND_BL;
	}

	public boolean isTopspace() {
		return topspace;
	}

	/**
	 * Declared below the constructors, but Java runs field initializers before any constructor
	 * body, so these defaults never overwrite the values the constructors assign.
	 */
	public String titles = "";
	public int imageid = 0;

	/**
	 * Unlike the others, takes the function URL third, right after the image URL, and sets no
	 * imageid, which stays 0. Swapping the two URL arguments still compiles, since both are
	 * Strings.
	 */
	public ApplyModel(String titles, String imgurl, String funcurl,
			boolean topspace,String tiyle1,String android,
			String activity_title,String activity_hidetitle, String IS_NEED_BIND_BL) {
		this.imgurl = imgurl;// 配置文件连接地址
		this.titles = titles;// 配置文件名称
		this.funcUrl = funcurl;// 功能连接地址
		this.topspace = topspace;// 是否设置第一个条目和大粉红的距离
		this.titlevalue = tiyle1;// 小条目说明
		this.activity_android = android;// 点击后跳转Activity
		this.activity_title = activity_title;// 点击后标题名称提示
		this.activity_hidetitle = activity_hidetitle;// 点击后头名称
		this.IS_NEED_BIND_BL = IS_NEED_BIND_BL;
	}

	public String getTitles() {
		return titles;
	}

	public int getImageid() {
		return imageid;
	}

	public String getImgurl() {
		return imgurl;
	}

	public String getFuncUrl() {
		return funcUrl;
	}

	public String getTitlevalue() {
		return titlevalue;
	}

	public String getActivity_android() {
		return activity_android;
	}

	public String getActivity_title() {
		return activity_title;
	}

	public String getActivity_hidetitle() {
		return activity_hidetitle;
	}
}
