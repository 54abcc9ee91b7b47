/*
 * Event carrying an optional jump URL and title, set through the two-argument constructor or the
 * setters.
 */
package com.dratemex.model.event;

/**
 * @desc: IMKit，SystemMessage 需要消除未读事件
 **/
public class IMSystemStatusEvent {

    private String jumpUrl ;
    private String jumpTitle ;

    public IMSystemStatusEvent(String jumpUrl, String jumpTitle) {
        this.jumpUrl = jumpUrl;
        this.jumpTitle = jumpTitle;
    }

    public IMSystemStatusEvent() {
    }

    public String getJumpUrl() {
        // Both getters turn null into an empty string, so an event built with the no-argument
        // constructor reads back as two empty strings.
        return jumpUrl == null ? "":jumpUrl ;
    }

    public void setJumpUrl(String jumpUrl) {

        this.jumpUrl = jumpUrl;
    }

    public String getJumpTitle() {
        return jumpTitle == null ? "":jumpTitle ;
    }

    public void setJumpTitle(String jumpTitle) {
        this.jumpTitle = jumpTitle;
    }
}
