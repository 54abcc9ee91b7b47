/*
 * Wraps a single group name kept in an upper-case GROUPNAME field.
 */
package com.dratemex.model;

public class GroupNameBean {
    private String GROUPNAME;
    public String getGROUPNAME() {
        return GROUPNAME;
    }

    public void setGROUPNAME(String GROUPNAME) {
        this.GROUPNAME = GROUPNAME;
    }
}
