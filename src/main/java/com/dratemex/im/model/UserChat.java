/*
 * Holds a single JID string, null until setJID is called.
 */
package com.dratemex.im.model;

public class UserChat
{
    private String JID;

    public String getJID() {
        return JID;
    }

    public void setJID(String jID) {
        JID = jID;
    }
}
