/*
 * Describes one nursing task assigned to a nurse for a duty shift: its name, description, rule,
 * scheduling and shift identifiers, the number of work items and how many are done, plus a drawing
 * colour. Every field except drawColor is text, so counts arrive and stay as strings and any
 * progress arithmetic happens in the caller. The object is Serializable with a fixed id, and
 * toString lists every text field for logging.
 */
package com.dratemex.im.model;

import java.io.Serializable;

public class NurseWork implements Serializable {

    /**
     * Keep this value unchanged so that instances serialized earlier still deserialize; a
     * different value makes ObjectInputStream reject them with InvalidClassException.
     */
    private static final long serialVersionUID = -7767973134644348581L;

    // 护理人员编码
    private String NURSE_ID;

    // 护理工作编码
    private String NURSE_WORKS_ID;

    // 是否需要统计工作完成情况
    private String FLAG_STATISTICS_WORK_ITEM;

    // 工作项数量
    private String NURSE_WORKS_NUMBER;

    // 任务包含工作项个数
    private String worksItemsCount;

    // 值班日期
    private String ONDUTY_DATE;

    // 值班班次名称
    private String ONDUTY_POST_NAME;

    // 值班安排编码
    private String NURSE_SCHEDULING_ID;

    // 任务包含工作项完成个数
    private String worksItemsCompleteCount;

    // 护理工作名称
    private String NURSE_WORKS_NAME;

    // 护理工作描述
    private String NURSE_WORKS_DESCRIPTION;

    // 班次编码
    private String ONDUTY_POST_ID;

    // 工作规则编码
    private String WORKS_RULES_ID;

    /**
     * The only non-text field: an int that stays 0 until setDrawColor is called, and toString does
     * not print it.
     */
    private int drawColor;

    public int getDrawColor() {
        return drawColor;
    }

    public void setDrawColor(int drawColor) {
        this.drawColor = drawColor;
    }

    public String getNURSE_ID() {
        return NURSE_ID;
    }

    public void setNURSE_ID(String nURSE_ID) {
        NURSE_ID = nURSE_ID;
    }

    public String getNURSE_WORKS_ID() {
        return NURSE_WORKS_ID;
    }

    public void setNURSE_WORKS_ID(String nURSE_WORKS_ID) {
        NURSE_WORKS_ID = nURSE_WORKS_ID;
    }

    public String getFLAG_STATISTICS_WORK_ITEM() {
        return FLAG_STATISTICS_WORK_ITEM;
    }

    public void setFLAG_STATISTICS_WORK_ITEM(String fLAG_STATISTICS_WORK_ITEM) {
        FLAG_STATISTICS_WORK_ITEM = fLAG_STATISTICS_WORK_ITEM;
    }

    /**
     * Count held as text, so "03" and "3" are unequal strings and "10" sorts before "9"; parse it
     * with Integer.parseInt before comparing or summing.
     */
    public String getNURSE_WORKS_NUMBER() {
        return NURSE_WORKS_NUMBER;
    }

    public void setNURSE_WORKS_NUMBER(String nURSE_WORKS_NUMBER) {
        NURSE_WORKS_NUMBER = nURSE_WORKS_NUMBER;
    }

    /**
     * worksItemsCount and worksItemsCompleteCount use camelCase unlike the other fields, and their
     * accessors follow that exactly; a caller computing progress, say "2" done of "5", must parse
     * both, and a null or non-numeric value makes parseInt throw NumberFormatException.
     */
    public String getWorksItemsCount() {
        return worksItemsCount;
    }

    public void setWorksItemsCount(String worksItemsCount) {
        this.worksItemsCount = worksItemsCount;
    }

    public String getONDUTY_DATE() {
        return ONDUTY_DATE;
    }

    public void setONDUTY_DATE(String oNDUTY_DATE) {
        ONDUTY_DATE = oNDUTY_DATE;
    }

    public String getONDUTY_POST_NAME() {
        return ONDUTY_POST_NAME;
    }

    public void setONDUTY_POST_NAME(String oNDUTY_POST_NAME) {
        ONDUTY_POST_NAME = oNDUTY_POST_NAME;
    }

    public String getNURSE_SCHEDULING_ID() {
        return NURSE_SCHEDULING_ID;
    }

    public void setNURSE_SCHEDULING_ID(String nURSE_SCHEDULING_ID) {
        NURSE_SCHEDULING_ID = nURSE_SCHEDULING_ID;
    }

    public String getWorksItemsCompleteCount() {
        return worksItemsCompleteCount;
    }

    public void setWorksItemsCompleteCount(String worksItemsCompleteCount) {
        this.worksItemsCompleteCount = worksItemsCompleteCount;
    }

    public String getNURSE_WORKS_NAME() {
        return NURSE_WORKS_NAME;
    }

    public void setNURSE_WORKS_NAME(String nURSE_WORKS_NAME) {
        NURSE_WORKS_NAME = nURSE_WORKS_NAME;
    }

    public String getNURSE_WORKS_DESCRIPTION() {
        return NURSE_WORKS_DESCRIPTION;
    }

    public void setNURSE_WORKS_DESCRIPTION(String nURSE_WORKS_DESCRIPTION) {
        NURSE_WORKS_DESCRIPTION = nURSE_WORKS_DESCRIPTION;
    }

    public String getONDUTY_POST_ID() {
        return ONDUTY_POST_ID;
    }

    public void setONDUTY_POST_ID(String oNDUTY_POST_ID) {
        ONDUTY_POST_ID = oNDUTY_POST_ID;
    }

    public String getWORKS_RULES_ID() {
        return WORKS_RULES_ID;
    }

    public void setWORKS_RULES_ID(String wORKS_RULES_ID) {
        WORKS_RULES_ID = wORKS_RULES_ID;
    }

    /**
     * String concatenation prints null for unset fields, and drawColor is omitted.
     */
    @Override
    public String toString() {
        return "NurseWork [NURSE_ID=" + NURSE_ID + ", NURSE_WORKS_ID=" + NURSE_WORKS_ID + ", FLAG_STATISTICS_WORK_ITEM="
                + FLAG_STATISTICS_WORK_ITEM + ", NURSE_WORKS_NUMBER=" + NURSE_WORKS_NUMBER + ", worksItemsCount="
                + worksItemsCount + ", ONDUTY_DATE=" + ONDUTY_DATE + ", ONDUTY_POST_NAME=" + ONDUTY_POST_NAME
                + ", NURSE_SCHEDULING_ID=" + NURSE_SCHEDULING_ID + ", worksItemsCompleteCount="
                + worksItemsCompleteCount + ", NURSE_WORKS_NAME=" + NURSE_WORKS_NAME + ", NURSE_WORKS_DESCRIPTION="
                + NURSE_WORKS_DESCRIPTION + ", ONDUTY_POST_ID=" + ONDUTY_POST_ID + ", WORKS_RULES_ID=" + WORKS_RULES_ID
                + "]";
    }

}
