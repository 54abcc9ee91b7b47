/*
 * Stores one user's message receiving preference as eleven String fields, each with a Set and Get
 * pair that assigns or returns the field unchanged. The accessors start with a capital letter, so
 * they do not match the getX/setX pattern that JavaBeans introspection looks for; code that reads
 * this object must call them by name or work from the fields.
 */
package com.dratemex.im.model;

import java.io.Serializable;

/**
 * 
 *@Description:消息接受设置类
 */
public class MessageRecieveSetting implements Serializable{

	private String MESSAGE_SETTING_ID;                   //设置ID
	/**
	 * USER_SYS_ID, USER_ID and USER_CODE are three independent fields; nothing here keeps them
	 * consistent with each other.
	 */
	private String USER_SYS_ID;                          //用户SYSID
	private String USER_ID;                              //用户ID
	private String MESSAGE_CLASS;                        //消息类别
	private String MESSAGE_TYPE;                         //消息类型
	private String MESSAGE_TARGET_CLASS;                 //消息对象类别
	private String MESSAGE_TARGET_TYPE;                  //消息对象类型
	private String REPORT_TYPE_ID;                       //报告类型代码
	/**
	 * Kept as a String rather than a boolean, so the accepted and rejected values are whatever
	 * text is set.
	 */
	private String FLAG_STATUS;                          //标记状态（是否接受）
	private String MESSAGE_PROMPT_TYPE;                  //提醒方式
	private String USER_CODE;                            //用户编码
	
	/**
	 * Setters take null or empty values without any check.
	 */
	public void SetMessageSettingId(String messageSettingId){
		MESSAGE_SETTING_ID = messageSettingId;
	}
	public String GetMessageSettingId(){
		return MESSAGE_SETTING_ID;
	}
	public void SetUserSysId(String userSysId){
		USER_SYS_ID = userSysId;
	}
	public String GetUserSysId(){
		return USER_SYS_ID;
	}
	public void SetUserId(String userId){
		USER_ID = userId;
	}
	public String GetUserId(){
		return USER_ID;
	}
	public void SetMessageClass(String messageClass){
		MESSAGE_CLASS = messageClass;
	}
	public String GetMessageClass(){
		return MESSAGE_CLASS;
	}
	public void SetMessageType(String messageType){
		MESSAGE_TYPE = messageType;
	}
	public String GetMessageType(){
		return MESSAGE_TYPE;
	}
	public void SetMessageTargetClass(String messageTargetClass){
		MESSAGE_TARGET_CLASS = messageTargetClass;
	}
	public String GetMessageTargetClass(){
		return MESSAGE_TARGET_CLASS;
	}
	public void SetMessageTargetType(String messageTargetType){
		MESSAGE_TARGET_TYPE = messageTargetType;
	}
	public String GetMessageTargetType(){
		return MESSAGE_TARGET_TYPE;
	}
	public void SetReportTypeId(String reportTypeId){
		REPORT_TYPE_ID = reportTypeId;
	}
	public String GetReportTypeId(){
		return REPORT_TYPE_ID;
	}
	public void SetFlagStatus(String flagStatus){
		FLAG_STATUS = flagStatus;
	}
	public String GetFlagStatus(){
		return FLAG_STATUS;
	}
	public void SetMessagePromptType(String messagePromptType){
		MESSAGE_PROMPT_TYPE = messagePromptType;
	}
	public String GetMessagePromptType(){
		return MESSAGE_PROMPT_TYPE;
	}
	public void SetUserCode(String userCode){
		USER_CODE = userCode;
	}
	public String GetUserCode(){
		return USER_CODE;
	}
}
