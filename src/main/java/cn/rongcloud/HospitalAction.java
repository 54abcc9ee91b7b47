/*
 * Three constants, each of which returns its own constant name from getValue.
 */
package cn.rongcloud;

public enum HospitalAction {
    INHOS("INHOS"),INTNET("INTNET"), INHOSANDINTNET("INHOSANDINTNET");

    String value;

    HospitalAction(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
