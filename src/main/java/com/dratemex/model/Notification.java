/*
 * A plain holder for one nurse message record whose fields mirror the keys listed just below; each
 * field is a string with a getter and a setter.
 */
package com.dratemex.model;

//"nurse_id", "patient_id", "sendto", "message_typeid", "nurse_mymessage_id", "send_datetime", "message_content"
public class Notification {
	private String nurse_id;
	private String sendto;
	/**
	 * Held as a string like every identifier here, so numeric ids are not validated.
	 */
	private String nurse_mymessage_id;
	private String message_content;
	private String patient_id;
	private String message_typeid;
	/**
	 * The send time is kept as raw text; nothing here parses or checks it.
	 */
	private String send_datetime;

	public String getNurse_id() {
		return nurse_id;
	}

	public void setNurse_id(String nurse_id) {
		this.nurse_id = nurse_id;
	}

	public String getSendto() {
		return sendto;
	}

	public void setSendto(String sendto) {
		this.sendto = sendto;
	}

	public String getNurse_mymessage_id() {
		return nurse_mymessage_id;
	}

	public void setNurse_mymessage_id(String nurse_mymessage_id) {
		this.nurse_mymessage_id = nurse_mymessage_id;
	}

	public String getMessage_content() {
		return message_content;
	}

	public void setMessage_content(String message_content) {
		this.message_content = message_content;
	}

	public String getPatient_id() {
		return patient_id;
	}

	public void setPatient_id(String patient_id) {
		this.patient_id = patient_id;
	}

	public String getMessage_typeid() {
		return message_typeid;
	}

	public void setMessage_typeid(String message_typeid) {
		this.message_typeid = message_typeid;
	}

	public String getSend_datetime() {
		return send_datetime;
	}

	public void setSend_datetime(String send_datetime) {
		this.send_datetime = send_datetime;
	}

}
