/*
 * Serializable holder for one set of vital-sign inputs, each kept as a String, plus an instruction
 * text and a tempType marker. Only tempType has a default; the rest stay null until set.
 */
package com.dratemex.model;

import java.io.Serializable;

/**
 * 生命体征录入model
 */
public class CSginItemModel implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * 体温
     */
    private String temperature;
    /**
     * 脉搏
     */
    private String pulse;
    /**
     * 心率
     */
    private String heartrate;
    /**
     * 体温(度)
     */
    private String temperaturedow;
    /**
     * 呼吸
     */
    private String breathe;
    private String instruction;

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    /**
     * Starts as the "×" mark rather than null, so a reader sees that mark until setTempType
     * replaces it; the setter accepts any string, including null.
     */
    private String tempType = "×";

    public String getTempType() {
        return tempType;
    }

    public void setTempType(String type) {
        this.tempType = type;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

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
     * Always returns the constant 5, whichever fields are set; it does not count anything.
     */
    public int getLength() {
        return 5;
    }
}
