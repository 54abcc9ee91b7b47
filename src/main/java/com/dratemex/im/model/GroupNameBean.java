/*
 * Wraps a single group name string with a getter and setter; the field starts as null.
 */
package com.dratemex.im.model;

public class GroupNameBean {
    private String GROUPNAME;


    public String getGROUPNAME() {
        return GROUPNAME;
    }

    public void setGROUPNAME(String GROUPNAME) {
        this.GROUPNAME = GROUPNAME;
    }
}
