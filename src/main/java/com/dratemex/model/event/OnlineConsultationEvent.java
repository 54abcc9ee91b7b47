/*
 * Event carrying an action string. getAction returns an empty string when it is null, which
 * includes after the no-argument constructor.
 */
package com.dratemex.model.event;

public class OnlineConsultationEvent {

    public String action ;

    public OnlineConsultationEvent(String action) {
        this.action = action;
    }

    public OnlineConsultationEvent() {
    }

    public String getAction() {
        return action == null ? "":action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
