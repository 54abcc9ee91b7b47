/*
 * Holds a single string constant and no instance state.
 */
package com.dratemex.model.event;

public class YXUserLogoutEvent {

    public static final String YX_REFRESH_USER = "yx_refresh_user"; //刷新用户
}
