/*
 * Carries one handover message record as strings: an id, the item type, the message text, the
 * message class, the handover nurse's scheduling id and the nurse's name. It can be built empty
 * and filled through setters, or built in one step with all six values or with only the first
 * four.
 */
package com.dratemex.im.model;

public class LeaveMess {
	
	/**
	 * 交班类型编号
	 */
	private String ID;
	/**
	 * 交班类型
	 */
	private String HANDOVER_ITEMS;
	/**
	 * 交班消息
	 */
	private String HANDOVER_MESSAGE;
	/**
	 * 消息类型
	 */
	private String MESSAGE_CLASS_TYPE;
	/**
	 * 交班者科室
	 */
	private String HANDOVER_NURSE_SCHEDULING_ID;
	/**
	 * 交班人
	 */
	private String  HANDOVER_NURSE_NAME;
	
	
	/**
	 * Leaves every field null; callers fill it through the setters.
	 */
	public LeaveMess() {
		super();
	}
	/**
	 * Sets all six fields in one call; arguments are stored as given, so a null argument stays
	 * null.
	 */
	public LeaveMess(String id, String handover_items,
			String handover_message, String message_class_type,
			String handover_nurse_scheduling_id, String handover_nurse_name) {
		super();
		this.ID = id;
		this.HANDOVER_ITEMS = handover_items;
		this.HANDOVER_MESSAGE = handover_message;
		this.MESSAGE_CLASS_TYPE = message_class_type;
		this.HANDOVER_NURSE_SCHEDULING_ID = handover_nurse_scheduling_id;
		this.HANDOVER_NURSE_NAME = handover_nurse_name;
	}
	
	/**
	 * Sets only the first four fields; the scheduling id and nurse name stay null until their
	 * setters are called.
	 */
	public LeaveMess(String id, String handover_items,
			String handover_message, String message_class_type) {
		super();
		this.ID = id;
		this.HANDOVER_ITEMS = handover_items;
		this.HANDOVER_MESSAGE = handover_message;
		this.MESSAGE_CLASS_TYPE = message_class_type;
	}
	public String getID() {
		return ID;
	}
	public void setID(String id) {
		this.ID = id;
	}
	public String getHANDOVER_ITEMS() {
		return HANDOVER_ITEMS;
	}
	public void setHANDOVER_ITEMS(String handover_items) {
		this.HANDOVER_ITEMS = handover_items;
	}
	public String getHANDOVER_MESSAGE() {
		return HANDOVER_MESSAGE;
	}
	public void setHANDOVER_MESSAGE(String handover_message) {
		this.HANDOVER_MESSAGE = handover_message;
	}
	public String getMESSAGE_CLASS_TYPE() {
		return MESSAGE_CLASS_TYPE;
	}
	public void setMESSAGE_CLASS_TYPE(String message_class_type) {
		this.MESSAGE_CLASS_TYPE = message_class_type;
	}
	public String getHANDOVER_NURSE_SCHEDULING_ID() {
		return HANDOVER_NURSE_SCHEDULING_ID;
	}
	public void setHANDOVER_NURSE_SCHEDULING_ID(
			String handover_nurse_scheduling_id) {
		this.HANDOVER_NURSE_SCHEDULING_ID = handover_nurse_scheduling_id;
	}
	public String getHANDOVER_NURSE_NAME() {
		return HANDOVER_NURSE_NAME;
	}
	public void setHANDOVER_NURSE_NAME(String handover_nurse_name) {
		this.HANDOVER_NURSE_NAME = handover_nurse_name;
	}

}
