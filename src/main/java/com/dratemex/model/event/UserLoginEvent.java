/*
 * Holds only string constants that name user-related actions, with no instance fields.
 * UserLoingCommEvent extends it to add action and msg.
 */
package com.dratemex.model.event;

/**
 * @desc: 事件Action常量
 **/
public class UserLoginEvent {

	public static final String YX_REFRESH_USER_HEAD = "YX_REFRESH_USER_HEAD"; // 用户头像刷新

	public static final String YX_FINISH_OTHER = "YX_FINISH_OTHER"; // 已其他终端登录

	public static final String YX_BIND_PHONE = "YX_BIND_PHONE"; // 推送绑定


	public static final String YX_INTERCOMM_NOT  = "YX_INTERCOMM_NOT" ; // 取消对讲
	public static final String YX_INTERCOMM  = "YX_INTERCOMM" ; // 对讲
}
