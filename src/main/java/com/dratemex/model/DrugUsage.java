/*
 * Holds one drug usage option as a code, a name and an id, all Strings. It can be built filled or
 * empty and then set later, and it is Serializable.
 */
package com.dratemex.model;

import java.io.Serializable;

public class DrugUsage implements Serializable {

    private static final long serialVersionUID = 1L;
    private String USAGE_CODE;
    private String USAGE_NAME;
    private String UsageId;

    public DrugUsage(String USAGE_CODE, String USAGE_NAME, String usageId) {
        this.USAGE_CODE = USAGE_CODE;
        this.USAGE_NAME = USAGE_NAME;
        // The field is named UsageId with a capital U while the parameter is usageId, so this
        // assignment needs no this prefix.
        UsageId = usageId;
    }

    public DrugUsage() {
    }

    public String getUSAGE_CODE() {
        return USAGE_CODE;
    }

    public void setUSAGE_CODE(String USAGE_CODE) {
        this.USAGE_CODE = USAGE_CODE;
    }

    public String getUSAGE_NAME() {
        return USAGE_NAME;
    }

    public void setUSAGE_NAME(String USAGE_NAME) {
        this.USAGE_NAME = USAGE_NAME;
    }

    public String getUsageId() {
        return UsageId;
    }

    public void setUsageId(String usageId) {
        this.UsageId = usageId;
    }
}
