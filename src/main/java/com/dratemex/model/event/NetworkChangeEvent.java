/*
 * Event carrying one status string in a public field. The constants cover a change notice, error
 * and success outcomes, and the connection kind: Wi-Fi, 4G or other.
 */
package com.dratemex.model.event;

/**
 * @desc: 网络变更通知Event
 **/
public class NetworkChangeEvent {

    public static final String NET_WORK_CHANGE  = "NET_WORK_CHANGE" ;
    public static final String NET_WORK_ERROR  = "NET_WORK_ERROR" ;
    public static final String NET_WORK_SUCCESS  = "NET_WORK_SUCCESS" ;
    public static final String NET_WORK_WIFI  = "NET_WORK_WIFI" ;
    public static final String NET_WORK_4G  = "NET_WORK_4G" ;
    public static final String NET_WORK_OTHER = "NET_WORK_OTHER";

    public String event ;

    public NetworkChangeEvent(String event) {
        this.event = event;
    }
}
