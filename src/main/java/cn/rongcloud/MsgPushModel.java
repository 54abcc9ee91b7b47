package cn.rongcloud;

/**
 * A vendor push registration: the token the vendor's push service gave this device, and the
 * vendor name ("huawei", "xiaomi", "vivo", ...) reported to the server as the platform type.
 */
public class MsgPushModel {

    private String token;
    private String manufacturer;

    public MsgPushModel(String token, String manufacturer) {
        this.token = token;
        this.manufacturer = manufacturer;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    @Override
    public String toString() {
        return "MsgPushModel{token=" + token + ", manufacturer=" + manufacturer + "}";
    }
}
