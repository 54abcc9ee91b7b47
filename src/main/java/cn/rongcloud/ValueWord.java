/*
 * Mutable holder for a single string value.
 */
package cn.rongcloud;

public class ValueWord {
    String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
