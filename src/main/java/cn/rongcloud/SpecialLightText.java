/*
 * Plain holder for one mutable string, specialLight, with a getter and a setter.
 */
package cn.rongcloud;

public class SpecialLightText {

    private String specialLight;

    public String getSpecialLight() {
        return specialLight;
    }

    public void setSpecialLight(String specialLight) {
        this.specialLight = specialLight;
    }

}
