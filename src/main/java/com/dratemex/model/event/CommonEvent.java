/*
 * Event carrying an action string, picked from the constants here, plus an optional msg. Both are
 * public fields, and the constructor sets only action.
 */
package com.dratemex.model.event;

/**
 * @desc: 事件Action常量
 **/
public class CommonEvent {

    public static final String YX_WEB_LOGIN = "yx_web_login"; // 其他端登录
    public static final String YX_RE_LOGIN = "yx_re_login";
    public static final String YX_REFRESH_COLLECT = "yx_refresh_collect"; //刷新收藏
    public CommonEvent(String action) {
        this.action = action;
    }

    public String action ;

    public String msg ;

    public static final String YX_SCREEN_LOCK   = "YX_SCREEN_LOCK" ;   //锁屏
    public static final String YX_SCREEN_UN_LOCK = "YX_SCREEN_UN_LOCK"; //解屏

}
