/*
 * Holds one vital-signs entry, an instruction text plus temperature, pulse, heart rate,
 * temperature drop and breathing values, and can be written out by Java serialization.
 */
package com.dratemex.im.model;

import java.io.Serializable;

public class CSginItemModel implements Serializable {
	/**
	 * Kept fixed so serialized instances still load after compatible edits; changing it makes
	 * previously stored objects fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 指令文本
	 */
	private String instruction;

	/**
	 * Starts as × rather than null, so getTempType returns it even if the setter is never called.
	 */
	private String tempType = "×";

	public String getInstruction() {
		return instruction;
	}

	public void setInstruction(String instruction) {
		this.instruction = instruction;
	}

	public String getTempType() {
		return tempType;
	}

	public void setTempType(String tempType) {
		this.tempType = tempType;
	}

	/**
	 * 温度
	 */
	private String temperature;

	public String getTemperature() {
		return temperature;
	}

	public void setTemperature(String temperature) {
		this.temperature = temperature;
	}

	/**
	 * 脉率
	 */
	private String pulse;
	/**
	 * 心率
	 */
	private String heartrate;
	/**
	 * 体温下降
	 */
	private String temperaturedow;
	/**
	 * 呼吸
	 */
	private String breathe;

	public String getPulse() {
		return pulse;
	}

	public void setPulse(String pulse) {
		this.pulse = pulse;
	}

	public String getHeartrate() {
		return heartrate;
	}

	public void setHeartrate(String heartrate) {
		this.heartrate = heartrate;
	}

	public String getTemperaturedow() {
		return temperaturedow;
	}

	public void setTemperaturedow(String temperaturedow) {
		this.temperaturedow = temperaturedow;
	}

	public String getBreathe() {
		return breathe;
	}

	public void setBreathe(String breathe) {
		this.breathe = breathe;
	}

	/**
	 * Always 5, regardless of which fields are set or null.
	 */
	public int getLength() {
		return 5;
	}

}
