/*
 * Holds one skin-test order: its message, result, order IDs, order name, execution time, the nurse
 * who fetched the drug, and the result text sent to the server. It has only the implicit
 * no-argument constructor, so every field starts null and is filled by its setter.
 */
package com.dratemex.im.model;

import java.io.Serializable;

//皮试的实体类
public class SkinInfo implements Serializable{

    /**
     * Fixed at 1, so Java serialization treats older streams as compatible after fields are added
     * or removed, and new fields load as null. Changing this value makes previously written
     * instances fail to load.
     */
    private static final long serialVersionUID = 1L;
    private String message;// 嘱托消息
    private String result;// 皮试结果
    private String order_ID;// 皮试项目
    private String order_Main_ID;// 医嘱ID
    private String order_Name;//皮试医嘱名称
    private String operate_DateTime;//执行时间
    private String OPER_NURSE_NAME;//取药护士姓名
    private String skintest_Result;//上传服务器的结果
    //取药护士姓名
    public String getOPER_NURSE_NAME() {
        return OPER_NURSE_NAME;
    }
    public void setOPER_NURSE_NAME(String oPER_NURSE_NAME) {
        OPER_NURSE_NAME = oPER_NURSE_NAME;
    }
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public String getResult() {
        return result;
    }
    public void setResult(String result) {
        this.result = result;
    }
    public String getOrder_ID() {
        return order_ID;
    }
    public void setOrder_ID(String order_ID) {
        this.order_ID = order_ID;
    }


    public String getOrder_Name() {
        return order_Name;
    }
    public void setOrder_Name(String order_Name) {
        this.order_Name = order_Name;
    }
    public String getOperate_DateTime() {
        return operate_DateTime;
    }
    public void setOperate_DateTime(String operate_DateTime) {
        this.operate_DateTime = operate_DateTime;
    }
    public String getOrder_Main_ID() {
        return order_Main_ID;
    }
    public void setOrder_Main_ID(String order_Main_ID) {
        this.order_Main_ID = order_Main_ID;
    }
    public String getSkintest_Result() {
        return skintest_Result;
    }
    public void setSkintest_Result(String skintest_Result) {
        this.skintest_Result = skintest_Result;
    }

}
