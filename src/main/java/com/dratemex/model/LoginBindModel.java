/*
 * Pairs one UserModel with a list of DeptModel entries. Both are null until set, and the getters
 * return the stored references as they are.
 */
package com.dratemex.model;

import java.util.List;

public class LoginBindModel {

    private UserModel preLoginData;
    private List<DeptModel> preMyDepts;

    public List<DeptModel> getPreMyDepts() {
        return preMyDepts;
    }

    public void setPreMyDepts(List<DeptModel> preMyDepts) {
        this.preMyDepts = preMyDepts;
    }

    public UserModel getPreLoginData() {
        return preLoginData;
    }

    public void setPreLoginData(UserModel preLoginData) {
        this.preLoginData = preLoginData;
    }


}
