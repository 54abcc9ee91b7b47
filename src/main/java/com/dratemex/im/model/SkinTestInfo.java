/*
 * Holds one skin-test drug pickup entry: pickup time, drug name, concentration, observation time
 * and order ID. All are Strings set by the constructor or by setters.
 */
package com.dratemex.im.model;

public class SkinTestInfo {
    private String time;//取皮试药的时间
    private String medicine;//药品名
    private String concentration;//浓度
    private String watchTime;//观察时间
    private String OrderMainID;//医嘱ID
    @Override
    public String toString() {
        // Joins the five fields with no separator, and a null field appears as the text null. For
        // example, time 10:00, medicine A, concentration null, watchTime 20 and order 7 give
        // 10:00Anull207, so the parts cannot be split back apart.
        return time+medicine+concentration+watchTime+OrderMainID;
    }
    public SkinTestInfo() {
        super();
    }
    public SkinTestInfo(String time, String medicine, String concentration,
                        String watchTime, String orderMainID) {
        super();
        this.time = time;
        this.medicine = medicine;
        this.concentration = concentration;
        this.watchTime = watchTime;
        OrderMainID = orderMainID;
    }
    public String getTime() {
        return time;
    }
    public void setTime(String time) {
        this.time = time;
    }
    public String getMedicine() {
        return medicine;
    }
    public void setMedicine(String medicine) {
        this.medicine = medicine;
    }
    public String getConcentration() {
        return concentration;
    }
    public void setConcentration(String concentration) {
        this.concentration = concentration;
    }
    public String getWatchTime() {
        return watchTime;
    }
    public void setWatchTime(String watchTime) {
        this.watchTime = watchTime;
    }
    public String getOrderMainID() {
        return OrderMainID;
    }
    public void setOrderMainID(String orderMainID) {
        OrderMainID = orderMainID;
    }



}
