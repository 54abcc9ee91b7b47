/*
 * Holds one health education record for an inpatient: who recorded it and when, the audience, the
 * content class, the executing department and how well the content was mastered, plus the
 * patient's bed number and name. Every field is a String with a getter and setter that store and
 * return it unchanged, and nothing ties the fields to each other.
 */
package com.dratemex.im.model;

/*
 * 健康宣教返回model
 * */
public class HealthEducation {
    private String PAT_IN_HOS_ID; //病人id
    private String HEALTH_EDUCATION_ID; //健康id
    /**
     * The field is spelled UESR_NAME and its accessors getUESR_NAME and setUESR_NAME follow that
     * spelling, so code using this class must use the same name.
     */
    private String UESR_NAME; // 创建用户
    /**
     * Stored as text, so no date format or ordering is applied here.
     */
    private String EDUCATION_TIME; // 宣教时间
    private String EDUCATION_OBJECT; // 宣教对象
    private String FIRST_EDUCATION_CLASS;//宣教内容
    private String EXEC_DEPT_ID;//执行科室ID
    /**
     * Free text as supplied; this class defines no allowed values.
     */
    private String EDUCATION_MASTER_SITUATION;//掌握情况
    private String EXEC_DEPT_NAME;//执行科室名称
    /**
     * USER_SYS_ID and UESR_NAME are set separately and nothing checks that they refer to the same
     * user.
     */
    private String USER_SYS_ID;//创建用户id
    /**
     * BED_NO and IN_PAT_NAME sit beside PAT_IN_HOS_ID but are stored independently of it.
     */
    private String BED_NO;//床号
    private String IN_PAT_NAME;//病人名称

    public String getEXEC_DEPT_NAME() {
        return EXEC_DEPT_NAME;
    }

    public void setEXEC_DEPT_NAME(String EXEC_DEPT_NAME) {
        this.EXEC_DEPT_NAME = EXEC_DEPT_NAME;
    }

    public String getUSER_SYS_ID() {
        return USER_SYS_ID;
    }

    public void setUSER_SYS_ID(String USER_SYS_ID) {
        this.USER_SYS_ID = USER_SYS_ID;
    }

    public String getBED_NO() {
        return BED_NO;
    }

    public void setBED_NO(String BED_NO) {
        this.BED_NO = BED_NO;
    }

    public String getIN_PAT_NAME() {
        return IN_PAT_NAME;
    }

    public void setIN_PAT_NAME(String IN_PAT_NAME) {
        this.IN_PAT_NAME = IN_PAT_NAME;
    }

    public String getEDUCATION_MASTER_SITUATION() {
        return EDUCATION_MASTER_SITUATION;
    }

    public void setEDUCATION_MASTER_SITUATION(String EDUCATION_MASTER_SITUATION) {
        this.EDUCATION_MASTER_SITUATION = EDUCATION_MASTER_SITUATION;
    }

    public String getEXEC_DEPT_ID() {
        return EXEC_DEPT_ID;
    }

    public void setEXEC_DEPT_ID(String EXEC_DEPT_ID) {
        this.EXEC_DEPT_ID = EXEC_DEPT_ID;
    }

    public String getFIRST_EDUCATION_CLASS() {
        return FIRST_EDUCATION_CLASS;
    }

    public void setFIRST_EDUCATION_CLASS(String FIRST_EDUCATION_CLASS) {
        this.FIRST_EDUCATION_CLASS = FIRST_EDUCATION_CLASS;
    }

    public String getEDUCATION_OBJECT() {
        return EDUCATION_OBJECT;
    }

    public void setEDUCATION_OBJECT(String EDUCATION_OBJECT) {
        this.EDUCATION_OBJECT = EDUCATION_OBJECT;
    }

    public String getEDUCATION_TIME() {
        return EDUCATION_TIME;
    }

    public void setEDUCATION_TIME(String EDUCATION_TIME) {
        this.EDUCATION_TIME = EDUCATION_TIME;
    }

    public String getHEALTH_EDUCATION_ID() {
        return HEALTH_EDUCATION_ID;
    }

    public void setHEALTH_EDUCATION_ID(String HEALTH_EDUCATION_ID) {
        this.HEALTH_EDUCATION_ID = HEALTH_EDUCATION_ID;
    }

    public String getUESR_NAME() {
        return UESR_NAME;
    }

    public void setUESR_NAME(String UESR_NAME) {
        this.UESR_NAME = UESR_NAME;
    }

    public String getPAT_IN_HOS_ID() {
        return PAT_IN_HOS_ID;
    }

    public void setPAT_IN_HOS_ID(String PAT_IN_HOS_ID) {
        this.PAT_IN_HOS_ID = PAT_IN_HOS_ID;
    }
}
