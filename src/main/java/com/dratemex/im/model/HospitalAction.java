/*
 * Lists three send-mode constants, each carrying a string value equal to its own name.
 */
package com.dratemex.im.model;

/**
 * 医院信息发送方式枚举类
 */

public enum HospitalAction {
    INHOS("INHOS"),
    INTNET("INTNET"),
    INHOSANDINTNET("INHOSANDINTNET");

    String value = "";

    HospitalAction(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
