/*
 * Holds one ward-round record as eight text fields covering the observed items, the round nurse
 * and the round time, each with a plain getter and setter. No value is parsed, validated or
 * defaulted, so unset fields read as null and NURSE_TIME stays whatever text the source supplied.
 */
package com.dratemex.im.model;

public class NurseVisitsHistory {

    private String NURSE_SKIN; // 皮肤

    private String UPDOC_UESR_NAME; // 巡视护士

    private String NURSE_OXYGEN; // 吸氧（液）

    private String NURSE_PATIENT; // 患者

    private String NURSE_PIPELINE; // 管道（内容）

    private String NURSE_VEIN; // 静脉（内容）

    private String NURSE_CLEAN; // 入液

    /**
     * Kept as text, so ordering records by it compares strings, which matches time order only when
     * all values share one layout.
     */
    private String NURSE_TIME; // 巡视时间

    public String getNURSE_PIPELINE() {
        return NURSE_PIPELINE;
    }

    /**
     * Each setter relies on the parameter's lower-case first letter to reach the uppercase field
     * without this.; renaming a parameter to match its field would silently turn the assignment
     * into a no-op.
     */
    public void setNURSE_PIPELINE(String nURSE_PIPELINE) {
        NURSE_PIPELINE = nURSE_PIPELINE;
    }

    public String getNURSE_VEIN() {
        return NURSE_VEIN;
    }

    public void setNURSE_VEIN(String nURSE_VEIN) {
        NURSE_VEIN = nURSE_VEIN;
    }

    public String getNURSE_CLEAN() {
        return NURSE_CLEAN;
    }

    public void setNURSE_CLEAN(String nURSE_CLEAN) {
        NURSE_CLEAN = nURSE_CLEAN;
    }

    public String getNURSE_TIME() {
        return NURSE_TIME;
    }

    public void setNURSE_TIME(String nURSE_TIME) {
        NURSE_TIME = nURSE_TIME;
    }

    public String getNURSE_SKIN() {
        return NURSE_SKIN;
    }

    public void setNURSE_SKIN(String nURSE_SKIN) {
        NURSE_SKIN = nURSE_SKIN;
    }

    public String getUPDOC_UESR_NAME() {
        return UPDOC_UESR_NAME;
    }

    public void setUPDOC_UESR_NAME(String uPDOC_UESR_NAME) {
        UPDOC_UESR_NAME = uPDOC_UESR_NAME;
    }

    public String getNURSE_OXYGEN() {
        return NURSE_OXYGEN;
    }

    public void setNURSE_OXYGEN(String nURSE_OXYGEN) {
        NURSE_OXYGEN = nURSE_OXYGEN;
    }

    public String getNURSE_PATIENT() {
        return NURSE_PATIENT;
    }

    public void setNURSE_PATIENT(String nURSE_PATIENT) {
        NURSE_PATIENT = nURSE_PATIENT;
    }
}
