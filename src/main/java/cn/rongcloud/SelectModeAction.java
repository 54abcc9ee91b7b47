/*
 * Enum of selection modes, single or multiple, each exposing its name as a string value.
 */
package cn.rongcloud;

/**
 * 选择方式
 */
public enum  SelectModeAction {

    SINGLE("SINGLE"), //单选
    MULTI("MULTI"); //多选

    String value;

    SelectModeAction(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
