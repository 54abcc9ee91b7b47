/*
 * Event pairing an int type, one of the six constants 1 to 6, with a string payload. Both are
 * public and can also be reached through the getters and setters.
 */
package com.dratemex.model.event;

/**
 * @desc: 消息通知Model事件
 **/
public class MessageEvent {

    public static final int END_ORDER           = 1 ; //结束医嘱
    public static final int OPT_PATINFO_PLUGIN  = 2 ; //患者信息选中
    public static final int SHOW_GROUP_PLUGIN   = 3 ; //发布信息给全组
    public static final int HELP_PLUGIN         = 4 ; //MVP小助手
    public static final int OPT_END_ORDER_PLUGIN = 5; //医嘱添加
    public static final int CONSULT_PLUGIN      = 6;  //会诊

    public @interface OperateType{}

    public int type   ;

    public MessageEvent(int eventType, String data) {
        this.type = eventType;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String data ;

    /**
     * This constructor leaves type at 0, which matches none of the constants.
     */
    public MessageEvent(String data) {
        this.data = data;
    }

    public String getData() {
        // Null data is returned as an empty string.
        return data == null?"":data ;
    }

    public void setData(String data) {
        this.data = data;
    }
}
