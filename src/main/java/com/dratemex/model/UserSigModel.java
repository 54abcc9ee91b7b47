/*
 * Carries an application number and a signature string as a pair. sdkappid starts at 0 and userSig
 * at a fixed text until the setters replace them.
 */
package com.dratemex.model;

public class UserSigModel {

    /**
     * 应用标识 AppId
     */
    private int sdkappid = 0;

    /**
     * 调用开放服务所需的资源访问令牌
     */
    private String userSig = "YOUR_USER_SIG";

    public int getSdkappid() {
        return sdkappid;
    }

    public void setSdkappid(int sdkappid) {
        this.sdkappid = sdkappid;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
