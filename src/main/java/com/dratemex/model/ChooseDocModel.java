package com.dratemex.model;

/**
 * 选择医生的实体类
 *
 */
public class ChooseDocModel {

    /**
     * These fields have package access, so classes in com.dratemex.model can change them without
     * going through the setters.
     */
    String UserSysId;
    String UserName;


    public ChooseDocModel(String userId, String name) {
        UserSysId = userId;
        UserName = name;
    }

    public String getUserSysId() {
        return UserSysId;
    }

    public void setUserSysId(String userSysId) {
        UserSysId = userSysId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }


}
