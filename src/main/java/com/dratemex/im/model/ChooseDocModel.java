/*
 * Pairs a user system ID with a display name for a consultation doctor list; the constructor sets
 * both, and the setters can change either one later.
 */
package com.dratemex.im.model;

/**会诊医生加载
 * 
 */
public class ChooseDocModel {
	String UserSysId;
    String UserName;
    public ChooseDocModel(String userSysId,String userName){
    	UserSysId=userSysId;
    	UserName=userName;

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
