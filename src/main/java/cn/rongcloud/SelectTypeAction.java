/*
 * Enum of selection scopes (all, contacts only, groups only), each exposing its name as a string
 * through getValue.
 */
package cn.rongcloud;

/**
 * 选择类型
 */
public enum  SelectTypeAction {
    ALL("ALL"), //所有
    CONTACT("CONTACT"), // 只选择联系人
    GROUP("GROUP"); //只选择群
    String value;
    SelectTypeAction(String value) {
        this.value = value;
    }
    public String getValue() {
        return value;
    }

}
