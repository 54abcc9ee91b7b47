/*
 * Records one skin test result as a serializable object: the performing nurse's name, a remark,
 * the tested drug, the save time, order ids and result text. It carries two separate result
 * fields, result and skintest_Result, which are set and read independently, so code must pick the
 * one its data source fills. The fixed serialVersionUID keeps previously serialized instances
 * readable as long as field changes stay compatible.
 */
package com.dratemex.model;

import java.io.Serializable;

/**
 * 皮试信息
 */
public class SkinInfo implements Serializable {
    /**
     * 序列化id
     */
    private static final long serialVersionUID = 1L;
    /**
     * 执行护士姓名
     */
    private String OPER_NURSE_NAME;
    /**
     * 皮试备注信息
     */
    private String message;
    /**
     * 皮试结果
     */
    private String result;
    /**
     * 皮试id
     */
    private String order_ID;
    /**
     * 皮试药品名称
     */
    private String order_Name;
    /**
     * 皮试保存时间
     */
    private String operate_DateTime;
    /**
     * 医嘱号码
     */
    private String order_Main_ID;
    /**
     * 皮试结果
     */
    private String skintest_Result;

    /**
     * This no-argument constructor is the only one, so every field is null until its setter runs.
     */
    public SkinInfo() {
        super();
    }

    /**
     * 获取执行护士姓名
     */
    public String getOPER_NURSE_NAME() {
        return OPER_NURSE_NAME;
    }

    /**
     * 设置执行护士姓名
     */
    public void setOPER_NURSE_NAME(String oPER_NURSE_NAME) {
        OPER_NURSE_NAME = oPER_NURSE_NAME;
    }

    /**
     * 获取备注
     */
    public String getMessage() {
        return message;
    }

    /**
     * 设置备注
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 获取皮试结果
     */
    public String getResult() {
        // Independent of getSkintest_Result; setting one leaves the other unchanged.
        return result;
    }

    /**
     * 设置皮试结果
     */
    public void setResult(String result) {
        this.result = result;
    }


    /**
     * 获取皮试id
     */
    public String getOrder_ID() {
        return order_ID;
    }


    /**
     * 设置皮试id
     */
    public void setOrder_ID(String order_ID) {
        this.order_ID = order_ID;
    }


    /**
     * 获取药品名称
     */
    public String getOrder_Name() {
        return order_Name;
    }


    /**
     * 设置药品名称
     */
    public void setOrder_Name(String order_Name) {
        this.order_Name = order_Name;
    }


    /**
     * 获取皮试保存时间
     */
    public String getOperate_DateTime() {
        // The save time is an unparsed String in whatever format the setter received.
        return operate_DateTime;
    }


    /**
     * 设置皮试保存时间
     */
    public void setOperate_DateTime(String operate_DateTime) {
        this.operate_DateTime = operate_DateTime;
    }


    /**
     * 获取皮试医嘱号码
     */
    public String getOrder_Main_ID() {
        return order_Main_ID;
    }


    /**
     * 设置皮试医嘱号码
     */
    public void setOrder_Main_ID(String order_Main_ID) {
        this.order_Main_ID = order_Main_ID;
    }


    /**
     * 获取皮试结果
     */
    public String getSkintest_Result() {
        // Returns the stored text or null; there is no fallback to result.
        return skintest_Result;
    }


    /**
     * 设置皮试结果
     */
    public void setSkintest_Result(String skintest_Result) {
        this.skintest_Result = skintest_Result;
    }
}
