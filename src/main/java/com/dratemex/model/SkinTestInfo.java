/*
 * Holds the starting data for one skin test as Strings: time, drug, concentration, observation
 * time and an order id. Unlike SkinInfo, SkinTestModel and SkinTestSaveDataModel, it is not
 * Serializable, so it cannot go through Java serialization as is.
 */
package com.dratemex.model;

/**
 * 皮试初始化 数据
 */

public class SkinTestInfo {

    /**
     * 时间
     */
    private String time;
    /**
     * 药物
     */
    private String medicine;
    /**
     * 浓度
     */
    private String concentration;
    /**
     * 观察时间
     */
    private String watchTime;
    /**
     * 皮试id
     */
    private String OrderMainID;

    @Override
    public String toString() {
        // Joins the five fields with no separator, so the fields cannot be recovered from the
        // result. For time "08:30", medicine "A", concentration "1", watchTime "20" and id "7" it
        // returns "08:30A1207"; a null field appears as "null".
        return time + medicine + concentration + watchTime + OrderMainID;
    }

    public SkinTestInfo() {
        super();
    }

    /**
     * 皮试信息构造
     */
    public SkinTestInfo(String time, String medicine, String concentration, String watchTime, String orderMainID) {
        super();
        this.time = time;
        this.medicine = medicine;
        this.concentration = concentration;
        this.watchTime = watchTime;
        OrderMainID = orderMainID;
    }

    /**
     * 获取时间
     */
    public String getTime() {
        return time;
    }

    /**
     * 设置时间
     */
    public void setTime(String time) {
        this.time = time;
    }

    /**
     * 获取药物
     */
    public String getMedicine() {
        return medicine;
    }

    /**
     * 设置药物
     */
    public void setMedicine(String medicine) {
        this.medicine = medicine;
    }

    /**
     * 获取浓度
     */
    public String getConcentration() {
        return concentration;
    }

    /**
     * 设置浓度
     */
    public void setConcentration(String concentration) {
        this.concentration = concentration;
    }

    /**
     * 获取观察时间
     */
    public String getWatchTime() {
        return watchTime;
    }

    /**
     * 设置观察时间
     */
    public void setWatchTime(String watchTime) {
        this.watchTime = watchTime;
    }

    /**
     * 获取皮试ID
     */
    public String getOrderMainID() {
        return OrderMainID;
    }

    /**
     * 设置皮试ID
     */
    public void setOrderMainID(String orderMainID) {
        OrderMainID = orderMainID;
    }


}
