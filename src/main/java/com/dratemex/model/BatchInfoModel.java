/*
 * One patient row for infusion batch information, with name, days in hospital, infusion count,
 * concentration, preparation times, state, bed number, nursing level, age field and sex. Every
 * field except the nursing level is a string, and getters return values unchanged.
 */
package com.dratemex.model;

public class BatchInfoModel {
    private String IN_PAT_NAME;  //	姓名
    private String INHos_Time;   //	入院天数
    private String Input_Count;  //	输液次数
    private String Input_Data1;  //	输液浓度
    private String Input_Data2;  //	配置时间
    private String Input_Date;  //	配置开始日期
    private String Input_State;  //	状态
    private String Input_Time;  //	开始时间
    private String BED_NO;  //	床号:999999 表示查询本病区所有病人信息
    /**
     * The only int field, so it reads 0 when never set rather than null.
     */
    private int NURSING_CLASS;  //	护理级别
    /**
     * Held as a string; nothing here converts between a birth date and an age.
     */
    private String PAT_AGE;  //	出生日期
    private String SEX_NAME;  //	性别名称

    public String getInput_Count() {
        return Input_Count;
    }

    /**
     * Assigns without "this." because the parameter name differs in case from the field, so the
     * plain name still refers to the field.
     */
    public void setInput_Count(String input_Count) {
        Input_Count = input_Count;
    }

    public String getBED_NO() {
        return BED_NO;
    }

    /**
     * Accepts any string, including the 999999 value the field comment describes; nothing here
     * treats it specially.
     */
    public void setBED_NO(String BED_NO) {
        this.BED_NO = BED_NO;
    }

    public int getNURSING_CLASS() {
        return NURSING_CLASS;
    }

    public void setNURSING_CLASS(int NURSING_CLASS) {
        this.NURSING_CLASS = NURSING_CLASS;
    }

    public String getPAT_AGE() {
        return PAT_AGE;
    }

    public void setPAT_AGE(String PAT_AGE) {
        this.PAT_AGE = PAT_AGE;
    }

    public String getSEX_NAME() {
        return SEX_NAME;
    }

    public void setSEX_NAME(String SEX_NAME) {
        this.SEX_NAME = SEX_NAME;
    }

    public String getIN_PAT_NAME() {
        return IN_PAT_NAME;
    }

    public void setIN_PAT_NAME(String IN_PAT_NAME) {
        this.IN_PAT_NAME = IN_PAT_NAME;
    }

    public String getINHos_Time() {
        return INHos_Time;
    }

    public void setINHos_Time(String INHos_Time) {
        this.INHos_Time = INHos_Time;
    }

    public String getInput_Date() {
        return Input_Date;
    }

    public void setInput_Date(String input_Date) {
        Input_Date = input_Date;
    }

    public String getInput_Time() {
        return Input_Time;
    }

    public void setInput_Time(String input_Time) {
        Input_Time = input_Time;
    }

    public String getInput_Data1() {
        return Input_Data1;
    }

    public void setInput_Data1(String input_Data1) {
        Input_Data1 = input_Data1;
    }

    public String getInput_Data2() {
        return Input_Data2;
    }

    public void setInput_Data2(String input_Data2) {
        Input_Data2 = input_Data2;
    }

    /**
     * State is a free-form string with no set of allowed values defined in this class.
     */
    public String getInput_State() {
        return Input_State;
    }

    public void setInput_State(String input_State) {
        Input_State = input_State;
    }
}
