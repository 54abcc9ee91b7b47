/*
 * Holds one contact record: five Strings and a selection flag, set through the six-argument
 * constructor or through setters. Two instances are equal when their USERNAME values are equal,
 * whatever the other fields hold, and hashCode uses the same single value, so hash-based
 * collections keep one entry per USERNAME.
 */
package com.dratemex.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * 添加好友 <br>
 */

public class NewFriend implements Serializable {
	private String NAME;		// 昵称
	private String USERNAME;	// 用户名
	private String EMAIL;		// 邮件地址
	private String CREATIONDATE;// 创建日期
	private String MODIFICATIONDATE;// 修改日期
	private boolean isSelected;		// 是否选择
	
	public String getNAME() {
		return NAME;
	}
	/**
	 * The boolean pair isSelected and setSelected forms the bean property selected, not
	 * isSelected.
	 */
	public boolean isSelected() {
		return isSelected;
	}
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	public void setNAME(String nAME) {
		NAME = nAME;
	}
	public String getUSERNAME() {
		return USERNAME;
	}
	public void setUSERNAME(String uSERNAME) {
		USERNAME = uSERNAME;
	}
	public String getEMAIL() {
		return EMAIL;
	}
	public void setEMAIL(String eMAIL) {
		EMAIL = eMAIL;
	}
	public String getCREATIONDATE() {
		return CREATIONDATE;
	}
	public void setCREATIONDATE(String cREATIONDATE) {
		CREATIONDATE = cREATIONDATE;
	}
	public String getMODIFICATIONDATE() {
		return MODIFICATIONDATE;
	}
	public void setMODIFICATIONDATE(String mODIFICATIONDATE) {
		MODIFICATIONDATE = mODIFICATIONDATE;
	}
	public NewFriend(String nAME, String uSERNAME, String eMAIL,
			String cREATIONDATE, String mODIFICATIONDATE,boolean isSelected) {
		super();
		NAME = nAME;
		USERNAME = uSERNAME;
		EMAIL = eMAIL;
		CREATIONDATE = cREATIONDATE;
		MODIFICATIONDATE = mODIFICATIONDATE;
		this.isSelected = isSelected;
	}
	public NewFriend(){}
	
	@Override
	public boolean equals(Object obj) {
		boolean eq = false;
		// Any argument that is not a NewFriend is unequal; two missing USERNAME values match.
		if (obj instanceof NewFriend) {
			eq = Objects.equals(((NewFriend)obj).getUSERNAME(), this.USERNAME);
		}
		return eq;
	}

	/**
	 * Objects.hashCode gives 0 for a null USERNAME; changing USERNAME after adding the object to a
	 * HashSet or as a HashMap key leaves it under its old hash, where lookups miss it.
	 */
	@Override
	public int hashCode() {
		return Objects.hashCode(USERNAME);
	}
}
