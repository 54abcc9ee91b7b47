/*
 * Represents one friend-list entry, carrying name, user name, email, creation and modification
 * text plus a selection flag. Identity rests on USERNAME alone: equals and hashCode both use it,
 * so sets and maps treat two entries with the same user name as one, whatever their other fields
 * or selection state.
 */
package com.dratemex.im.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * @info 更新好友列表
 */
public class NewFriend implements Serializable {
    private String NAME;
    private String USERNAME;
    private String EMAIL;
    private String CREATIONDATE;
    private String MODIFICATIONDATE;
    /**
     * Selection state only; it takes no part in equals or hashCode, so toggling it keeps an entry
     * findable in a hash set.
     */
    private boolean isSelected;

    public String getNAME() {
        return NAME;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setNAME(String nAME) {
        NAME = nAME;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String uSERNAME) {
        USERNAME = uSERNAME;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String eMAIL) {
        EMAIL = eMAIL;
    }

    public String getCREATIONDATE() {
        return CREATIONDATE;
    }

    public void setCREATIONDATE(String cREATIONDATE) {
        CREATIONDATE = cREATIONDATE;
    }

    public String getMODIFICATIONDATE() {
        return MODIFICATIONDATE;
    }

    public void setMODIFICATIONDATE(String mODIFICATIONDATE) {
        MODIFICATIONDATE = mODIFICATIONDATE;
    }

    public NewFriend(String nAME, String uSERNAME, String eMAIL, String cREATIONDATE, String mODIFICATIONDATE,
            boolean isSelected) {
        super();
        NAME = nAME;
        USERNAME = uSERNAME;
        EMAIL = eMAIL;
        CREATIONDATE = cREATIONDATE;
        MODIFICATIONDATE = mODIFICATIONDATE;
        this.isSelected = isSelected;
    }

    public NewFriend() {
        super();
    }

    @Override
    public boolean equals(Object newFriend) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(newFriend instanceof NewFriend)) {
            return false;
        }
        // Objects.equals treats two null user names as equal, so entries built with the
        // no-argument constructor all equal one another.
        return Objects.equals(((NewFriend) newFriend).getUSERNAME(), this.USERNAME);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null USERNAME, matching equals; changing USERNAME while
        // the object sits in a HashSet or as a HashMap key strands it under its old hash.
        return Objects.hashCode(USERNAME);
    }

}
