/*
 * Stores one record of collected sign readings for a patient as a flat, serializable bean of
 * String fields, with no logic beyond storing and returning values. Callers either fill every
 * field at once through the all-arguments constructor, or start from the no-argument constructor
 * and call setters one field at a time. Field defaults only survive along the second path, for
 * fields that are never set. Most readings come in groups of six fields that share a prefix and
 * differ by time suffix. The remaining single fields include ten with a matching name ending in
 * _c. Nothing here checks, parses or relates one value to another.
 */
package com.dratemex.im.model;

import java.io.Serializable;

/**
 * 生命体征采集记录
 * 带 _3_am、_7_am、_11_am、_3_pm、_7_pm、_11_pm 后缀的字段为一天中六个时间点的记录；
 * 未填写的字段默认为空格，tbw 系列默认为 "×"。
 */
public class CollectSignModel implements Serializable{

    /**
     * Java serialization compares this value when reading an instance back from a stream. If it
     * changes, objects written earlier fail to deserialize with InvalidClassException. If a field
     * is added and this value is kept, older streams still load. The new field then comes back as
     * null, not " ", because field initializers do not run during deserialization.
     */
    private static final long serialVersionUID = 5720025353553339974L;
    // 病人id
    private String patInHosId = " ";
    // 用户id
    private String userCode = " ";
    // 病人姓名
    private String brxm = " ";
    // 病人床号
    private String brch = " ";
    // 日期
    private String rq = " ";
    /**
     * Each six-field group lists its slots in the order 3 am, 7 am, 11 am, 3 pm, 7 pm, 11 pm. The
     * constructor's parameters and the getter/setter pairs follow this same order. As with almost
     * every field here, the default is a single space, not null or an empty string. A freshly
     * built object therefore returns " " from these getters until a setter or the full constructor
     * replaces it.
     */
    private String sm_3_am = " ";
    private String sm_7_am = " ";
    private String sm_11_am = " ";
    private String sm_3_pm = " ";
    private String sm_7_pm = " ";
    private String sm_11_pm = " ";
    /**
     * This group is the only one whose default differs from the single space. Any check for an
     * untouched slot has to test for "×" here rather than " ". The full constructor and the
     * setters overwrite it with whatever is passed, so the marker is lost if a caller passes " "
     * or null.
     */
    private String tbw_3_am = "×";
    private String tbw_7_am = "×";
    private String tbw_11_am = "×";
    private String tbw_3_pm = "×";
    private String tbw_7_pm = "×";
    private String tbw_11_pm = "×";
    /**
     * Same six-slot layout as the group above, with the single-space default. Because every slot
     * is a String, a numeric reading is held as text with no range or format check.
     */
    private String t_3_am = " ";
    private String t_7_am = " ";
    private String t_11_am = " ";
    private String t_3_pm = " ";
    private String t_7_pm = " ";
    private String t_11_pm = " ";
    /**
     * Another six-slot group in the same time order; values are stored verbatim.
     */
    private String xl_3_am = " ";
    private String xl_7_am = " ";
    private String xl_11_am = " ";
    private String xl_3_pm = " ";
    private String xl_7_pm = " ";
    private String xl_11_pm = " ";
    /**
     * Six-slot group; its prefix reappears below with a c added (mc_), and those fields are kept
     * separately.
     */
    private String m_3_am = " ";
    private String m_7_am = " ";
    private String m_11_am = " ";
    private String m_3_pm = " ";
    private String m_7_pm = " ";
    private String m_11_pm = " ";
    /**
     * Six-slot group whose prefix also reappears below as hc_. The two groups are independent
     * fields with no copying between them.
     */
    private String h_3_am = " ";
    private String h_7_am = " ";
    private String h_11_am = " ";
    private String h_3_pm = " ";
    private String h_7_pm = " ";
    private String h_11_pm = " ";
    // 大便次数
    private String dbcs = " ";
    // 尿量
    private String nl = " ";
    /**
     * Single-valued field; it has a counterpart tl_c at the end of the field list.
     */
    private String tl = " ";
    // 引流量
    private String yll = " ";
    /**
     * Single-valued field, paired with otl_c further down.
     */
    private String otl = " ";
    /**
     * Single-valued field, paired with zl_c further down.
     */
    private String zl = " ";
    // 入量
    private String rl = " ";
    /**
     * Single-valued field with no _c counterpart. xyc further down is a separate field whose name
     * has no underscore.
     */
    private String xy = " ";
    /**
     * Single-valued field, paired with tz_c further down.
     */
    private String tz = " ";
    // 手术后天数
    private String sshts = " ";
    // 住院天数
    private String zyts = " ";
    /**
     * Six-slot group in the usual time order; its prefix reappears below as wjc_.
     */
    private String wj_3_am = " ";
    private String wj_7_am = " ";
    private String wj_11_am = " ";
    private String wj_3_pm = " ";
    private String wj_7_pm = " ";
    private String wj_11_pm = " ";
    /**
     * A lone single-valued field placed between two six-slot groups. It has no _c counterpart, and
     * the constructor takes it at this same position.
     */
    private String fmhts = " ";
    /**
     * Six-slot group whose prefix is t_ with a c added. It is stored independently of the t_ group
     * above.
     */
    private String tc_3_am = " ";
    private String tc_7_am = " ";
    private String tc_11_am = " ";
    private String tc_3_pm = " ";
    private String tc_7_pm = " ";
    private String tc_11_pm = " ";
    /**
     * Six-slot group named like the m_ group plus c, stored independently of it.
     */
    private String mc_3_am = " ";
    private String mc_7_am = " ";
    private String mc_11_am = " ";
    private String mc_3_pm = " ";
    private String mc_7_pm = " ";
    private String mc_11_pm = " ";
    /**
     * Six-slot group named like the h_ group plus c, stored independently of it.
     */
    private String hc_3_am = " ";
    private String hc_7_am = " ";
    private String hc_11_am = " ";
    private String hc_3_pm = " ";
    private String hc_7_pm = " ";
    private String hc_11_pm = " ";
    /**
     * Six-slot group named like the wj_ group plus c, stored independently of it.
     */
    private String wjc_3_am = " ";
    private String wjc_7_am = " ";
    private String wjc_11_am = " ";
    private String wjc_3_pm = " ";
    private String wjc_7_pm = " ";
    private String wjc_11_pm = " ";
    /**
     * Single-valued field whose c suffix has no underscore, unlike the ten _c fields at the end of
     * the list.
     */
    private String xyc = " ";
    // 疼痛评分
    private String ttpf = " ";
    /**
     * Six time slots for the same prefix as the single ttpf field above. The single field and
     * these slots are separate values, and none is computed from the others.
     */
    private String ttpf_3_am = " ";
    private String ttpf_7_am = " ";
    private String ttpf_11_am = " ";
    private String ttpf_3_pm = " ";
    private String ttpf_7_pm = " ";
    private String ttpf_11_pm = " ";
    /**
     * Six-slot group whose name extends the ttpf prefix. It is stored independently of both ttpf
     * and the ttpf_ slots.
     */
    private String clttpf_3_am = " ";
    private String clttpf_7_am = " ";
    private String clttpf_11_am = " ";
    private String clttpf_3_pm = " ";
    private String clttpf_7_pm = " ";
    private String clttpf_11_pm = " ";
    /**
     * These ten fields each repeat the name of a single-valued field above, plus _c: dbcs, nl, tl,
     * yll, otl, zl, rl, tz, sshts and ttpf. xy, zyts, fmhts and xyc have no such counterpart. The
     * pairing exists only by name, and nothing copies or compares the two values.
     */
    private String dbcs_c = " ";
    private String nl_c = " ";
    private String tl_c = " ";
    private String yll_c = " ";
    private String otl_c = " ";
    private String zl_c = " ";
    private String rl_c = " ";
    private String tz_c = " ";
    private String sshts_c = " ";
    private String ttpf_c = " ";
	
    /**
     * Leaves every field at its declared default, which is the only way to get the " " and "×"
     * defaults. Java supplies no implicit constructor once another one is declared. Code that
     * builds the object reflectively and then calls setters, as JavaBean tools and Java
     * serialization helpers do, relies on this one being written out.
     */
    public CollectSignModel() {
    }

    /**
     * Takes 107 String arguments in field-declaration order: five header fields, then the groups
     * and single fields exactly as declared above. Since every parameter has the same type,
     * swapping two arguments compiles silently and stores the values in the wrong fields. Each
     * argument replaces the field's default, including null. For example, a caller that wants an
     * unrecorded tbw slot must pass "×" itself, because the default is not kept.
     */
    public CollectSignModel(String patInHosId, String userCode, String brxm, String brch, String rq, String sm_3_am,
            String sm_7_am, String sm_11_am, String sm_3_pm, String sm_7_pm, String sm_11_pm, String tbw_3_am,
            String tbw_7_am, String tbw_11_am, String tbw_3_pm, String tbw_7_pm, String tbw_11_pm, String t_3_am,
            String t_7_am, String t_11_am, String t_3_pm, String t_7_pm, String t_11_pm, String xl_3_am, String xl_7_am,
            String xl_11_am, String xl_3_pm, String xl_7_pm, String xl_11_pm, String m_3_am, String m_7_am,
            String m_11_am, String m_3_pm, String m_7_pm, String m_11_pm, String h_3_am, String h_7_am, String h_11_am,
            String h_3_pm, String h_7_pm, String h_11_pm, String dbcs, String nl, String tl, String yll, String otl,
            String zl, String rl, String xy, String tz, String sshts, String zyts, String wj_3_am, String wj_7_am,
            String wj_11_am, String wj_3_pm, String wj_7_pm, String wj_11_pm, String fmhts, String tc_3_am,
            String tc_7_am, String tc_11_am, String tc_3_pm, String tc_7_pm, String tc_11_pm, String mc_3_am,
            String mc_7_am, String mc_11_am, String mc_3_pm, String mc_7_pm, String mc_11_pm, String hc_3_am,
            String hc_7_am, String hc_11_am, String hc_3_pm, String hc_7_pm, String hc_11_pm, String wjc_3_am,
            String wjc_7_am, String wjc_11_am, String wjc_3_pm, String wjc_7_pm, String wjc_11_pm, String xyc,
            String ttpf, String ttpf_3_am, String ttpf_7_am, String ttpf_11_am, String ttpf_3_pm, String ttpf_7_pm,
            String ttpf_11_pm, String clttpf_3_am, String clttpf_7_am, String clttpf_11_am, String clttpf_3_pm,
            String clttpf_7_pm, String clttpf_11_pm, String dbcs_c, String nl_c, String tl_c, String yll_c,
            String otl_c, String zl_c, String rl_c, String tz_c, String sshts_c, String ttpf_c) {
        // Every parameter shadows the field of the same name, so the this. prefix is required.
        // Without it, the parameter would be assigned to itself and the field would keep its
        // default.
        this.patInHosId = patInHosId;
        this.userCode = userCode;
        this.brxm = brxm;
        this.brch = brch;
        this.rq = rq;
        this.sm_3_am = sm_3_am;
        this.sm_7_am = sm_7_am;
        this.sm_11_am = sm_11_am;
        this.sm_3_pm = sm_3_pm;
        this.sm_7_pm = sm_7_pm;
        this.sm_11_pm = sm_11_pm;
        this.tbw_3_am = tbw_3_am;
        this.tbw_7_am = tbw_7_am;
        this.tbw_11_am = tbw_11_am;
        this.tbw_3_pm = tbw_3_pm;
        this.tbw_7_pm = tbw_7_pm;
        this.tbw_11_pm = tbw_11_pm;
        this.t_3_am = t_3_am;
        this.t_7_am = t_7_am;
        this.t_11_am = t_11_am;
        this.t_3_pm = t_3_pm;
        this.t_7_pm = t_7_pm;
        this.t_11_pm = t_11_pm;
        this.xl_3_am = xl_3_am;
        this.xl_7_am = xl_7_am;
        this.xl_11_am = xl_11_am;
        this.xl_3_pm = xl_3_pm;
        this.xl_7_pm = xl_7_pm;
        this.xl_11_pm = xl_11_pm;
        this.m_3_am = m_3_am;
        this.m_7_am = m_7_am;
        this.m_11_am = m_11_am;
        this.m_3_pm = m_3_pm;
        this.m_7_pm = m_7_pm;
        this.m_11_pm = m_11_pm;
        this.h_3_am = h_3_am;
        this.h_7_am = h_7_am;
        this.h_11_am = h_11_am;
        this.h_3_pm = h_3_pm;
        this.h_7_pm = h_7_pm;
        this.h_11_pm = h_11_pm;
        this.dbcs = dbcs;
        this.nl = nl;
        this.tl = tl;
        this.yll = yll;
        this.otl = otl;
        this.zl = zl;
        this.rl = rl;
        this.xy = xy;
        this.tz = tz;
        this.sshts = sshts;
        this.zyts = zyts;
        this.wj_3_am = wj_3_am;
        this.wj_7_am = wj_7_am;
        this.wj_11_am = wj_11_am;
        this.wj_3_pm = wj_3_pm;
        this.wj_7_pm = wj_7_pm;
        this.wj_11_pm = wj_11_pm;
        this.fmhts = fmhts;
        this.tc_3_am = tc_3_am;
        this.tc_7_am = tc_7_am;
        this.tc_11_am = tc_11_am;
        this.tc_3_pm = tc_3_pm;
        this.tc_7_pm = tc_7_pm;
        this.tc_11_pm = tc_11_pm;
        this.mc_3_am = mc_3_am;
        this.mc_7_am = mc_7_am;
        this.mc_11_am = mc_11_am;
        this.mc_3_pm = mc_3_pm;
        this.mc_7_pm = mc_7_pm;
        this.mc_11_pm = mc_11_pm;
        this.hc_3_am = hc_3_am;
        this.hc_7_am = hc_7_am;
        this.hc_11_am = hc_11_am;
        this.hc_3_pm = hc_3_pm;
        this.hc_7_pm = hc_7_pm;
        this.hc_11_pm = hc_11_pm;
        this.wjc_3_am = wjc_3_am;
        this.wjc_7_am = wjc_7_am;
        this.wjc_11_am = wjc_11_am;
        this.wjc_3_pm = wjc_3_pm;
        this.wjc_7_pm = wjc_7_pm;
        this.wjc_11_pm = wjc_11_pm;
        this.xyc = xyc;
        this.ttpf = ttpf;
        this.ttpf_3_am = ttpf_3_am;
        this.ttpf_7_am = ttpf_7_am;
        this.ttpf_11_am = ttpf_11_am;
        this.ttpf_3_pm = ttpf_3_pm;
        this.ttpf_7_pm = ttpf_7_pm;
        this.ttpf_11_pm = ttpf_11_pm;
        this.clttpf_3_am = clttpf_3_am;
        this.clttpf_7_am = clttpf_7_am;
        this.clttpf_11_am = clttpf_11_am;
        this.clttpf_3_pm = clttpf_3_pm;
        this.clttpf_7_pm = clttpf_7_pm;
        this.clttpf_11_pm = clttpf_11_pm;
        this.dbcs_c = dbcs_c;
        this.nl_c = nl_c;
        this.tl_c = tl_c;
        this.yll_c = yll_c;
        this.otl_c = otl_c;
        this.zl_c = zl_c;
        this.rl_c = rl_c;
        this.tz_c = tz_c;
        this.sshts_c = sshts_c;
        this.ttpf_c = ttpf_c;
    }

    /**
     * Returns the stored reference as-is. This is " " for a new object, or null if null was set or
     * passed to the full constructor.
     */
    public String getPatInHosId() {
        return patInHosId;
    }

    /**
     * Stores the value without validation or trimming, so null, an empty string or any text is
     * accepted.
     */
    public void setPatInHosId(String patInHosId) {
        this.patInHosId = patInHosId;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getBrxm() {
        return brxm;
    }

    public void setBrxm(String brxm) {
        this.brxm = brxm;
    }

    public String getBrch() {
        return brch;
    }

    public void setBrch(String brch) {
        this.brch = brch;
    }

    /**
     * The date is held as plain text; no parsing or format check happens here, so the format is
     * whatever the caller supplied.
     */
    public String getRq() {
        return rq;
    }

    /**
     * Accepts any string, including one that is not a date; comparisons or sorting by this field
     * would be lexical, not chronological.
     */
    public void setRq(String rq) {
        this.rq = rq;
    }

    /**
     * The bean property name comes from the getter: java.beans introspection lowercases the first
     * character after get, so getSm_3_am maps to the property sm_3_am.
     */
    public String getSm_3_am() {
        return sm_3_am;
    }

    public void setSm_3_am(String sm_3_am) {
        this.sm_3_am = sm_3_am;
    }

    public String getSm_7_am() {
        return sm_7_am;
    }

    public void setSm_7_am(String sm_7_am) {
        this.sm_7_am = sm_7_am;
    }

    public String getSm_11_am() {
        return sm_11_am;
    }

    public void setSm_11_am(String sm_11_am) {
        this.sm_11_am = sm_11_am;
    }

    public String getSm_3_pm() {
        return sm_3_pm;
    }

    public void setSm_3_pm(String sm_3_pm) {
        this.sm_3_pm = sm_3_pm;
    }

    public String getSm_7_pm() {
        return sm_7_pm;
    }

    public void setSm_7_pm(String sm_7_pm) {
        this.sm_7_pm = sm_7_pm;
    }

    public String getSm_11_pm() {
        return sm_11_pm;
    }

    public void setSm_11_pm(String sm_11_pm) {
        this.sm_11_pm = sm_11_pm;
    }

    /**
     * Returns "×" until this slot is set, unlike the getters of every other group, which return "
     * ".
     */
    public String getTbw_3_am() {
        return tbw_3_am;
    }

    /**
     * Overwrites the "×" default unconditionally; setting it back to "×" is the only way to
     * restore the untouched state.
     */
    public void setTbw_3_am(String tbw_3_am) {
        this.tbw_3_am = tbw_3_am;
    }

    public String getTbw_7_am() {
        return tbw_7_am;
    }

    public void setTbw_7_am(String tbw_7_am) {
        this.tbw_7_am = tbw_7_am;
    }

    public String getTbw_11_am() {
        return tbw_11_am;
    }

    public void setTbw_11_am(String tbw_11_am) {
        this.tbw_11_am = tbw_11_am;
    }

    public String getTbw_3_pm() {
        return tbw_3_pm;
    }

    public void setTbw_3_pm(String tbw_3_pm) {
        this.tbw_3_pm = tbw_3_pm;
    }

    public String getTbw_7_pm() {
        return tbw_7_pm;
    }

    public void setTbw_7_pm(String tbw_7_pm) {
        this.tbw_7_pm = tbw_7_pm;
    }

    public String getTbw_11_pm() {
        return tbw_11_pm;
    }

    public void setTbw_11_pm(String tbw_11_pm) {
        this.tbw_11_pm = tbw_11_pm;
    }

    /**
     * Introspection lowercases the leading T here because the next character is an underscore, not
     * an uppercase letter. getT_3_am therefore still maps to the property t_3_am.
     */
    public String getT_3_am() {
        return t_3_am;
    }

    public void setT_3_am(String t_3_am) {
        this.t_3_am = t_3_am;
    }

    public String getT_7_am() {
        return t_7_am;
    }

    public void setT_7_am(String t_7_am) {
        this.t_7_am = t_7_am;
    }

    public String getT_11_am() {
        return t_11_am;
    }

    public void setT_11_am(String t_11_am) {
        this.t_11_am = t_11_am;
    }

    public String getT_3_pm() {
        return t_3_pm;
    }

    public void setT_3_pm(String t_3_pm) {
        this.t_3_pm = t_3_pm;
    }

    public String getT_7_pm() {
        return t_7_pm;
    }

    public void setT_7_pm(String t_7_pm) {
        this.t_7_pm = t_7_pm;
    }

    public String getT_11_pm() {
        return t_11_pm;
    }

    public void setT_11_pm(String t_11_pm) {
        this.t_11_pm = t_11_pm;
    }

    public String getXl_3_am() {
        return xl_3_am;
    }

    public void setXl_3_am(String xl_3_am) {
        this.xl_3_am = xl_3_am;
    }

    public String getXl_7_am() {
        return xl_7_am;
    }

    public void setXl_7_am(String xl_7_am) {
        this.xl_7_am = xl_7_am;
    }

    public String getXl_11_am() {
        return xl_11_am;
    }

    public void setXl_11_am(String xl_11_am) {
        this.xl_11_am = xl_11_am;
    }

    public String getXl_3_pm() {
        return xl_3_pm;
    }

    public void setXl_3_pm(String xl_3_pm) {
        this.xl_3_pm = xl_3_pm;
    }

    public String getXl_7_pm() {
        return xl_7_pm;
    }

    public void setXl_7_pm(String xl_7_pm) {
        this.xl_7_pm = xl_7_pm;
    }

    public String getXl_11_pm() {
        return xl_11_pm;
    }

    public void setXl_11_pm(String xl_11_pm) {
        this.xl_11_pm = xl_11_pm;
    }

    public String getM_3_am() {
        return m_3_am;
    }

    public void setM_3_am(String m_3_am) {
        this.m_3_am = m_3_am;
    }

    public String getM_7_am() {
        return m_7_am;
    }

    public void setM_7_am(String m_7_am) {
        this.m_7_am = m_7_am;
    }

    public String getM_11_am() {
        return m_11_am;
    }

    public void setM_11_am(String m_11_am) {
        this.m_11_am = m_11_am;
    }

    public String getM_3_pm() {
        return m_3_pm;
    }

    public void setM_3_pm(String m_3_pm) {
        this.m_3_pm = m_3_pm;
    }

    public String getM_7_pm() {
        return m_7_pm;
    }

    public void setM_7_pm(String m_7_pm) {
        this.m_7_pm = m_7_pm;
    }

    public String getM_11_pm() {
        return m_11_pm;
    }

    public void setM_11_pm(String m_11_pm) {
        this.m_11_pm = m_11_pm;
    }

    public String getH_3_am() {
        return h_3_am;
    }

    public void setH_3_am(String h_3_am) {
        this.h_3_am = h_3_am;
    }

    public String getH_7_am() {
        return h_7_am;
    }

    public void setH_7_am(String h_7_am) {
        this.h_7_am = h_7_am;
    }

    public String getH_11_am() {
        return h_11_am;
    }

    public void setH_11_am(String h_11_am) {
        this.h_11_am = h_11_am;
    }

    public String getH_3_pm() {
        return h_3_pm;
    }

    public void setH_3_pm(String h_3_pm) {
        this.h_3_pm = h_3_pm;
    }

    public String getH_7_pm() {
        return h_7_pm;
    }

    public void setH_7_pm(String h_7_pm) {
        this.h_7_pm = h_7_pm;
    }

    public String getH_11_pm() {
        return h_11_pm;
    }

    public void setH_11_pm(String h_11_pm) {
        this.h_11_pm = h_11_pm;
    }

    /**
     * Returns the single-valued field; its _c counterpart is read separately through getDbcs_c.
     */
    public String getDbcs() {
        return dbcs;
    }

    /**
     * Changing this value does not touch dbcs_c, so a caller updating one must update the other
     * itself if they are meant to agree.
     */
    public void setDbcs(String dbcs) {
        this.dbcs = dbcs;
    }

    public String getNl() {
        return nl;
    }

    public void setNl(String nl) {
        this.nl = nl;
    }

    public String getTl() {
        return tl;
    }

    public void setTl(String tl) {
        this.tl = tl;
    }

    public String getYll() {
        return yll;
    }

    public void setYll(String yll) {
        this.yll = yll;
    }

    public String getOtl() {
        return otl;
    }

    public void setOtl(String otl) {
        this.otl = otl;
    }

    public String getZl() {
        return zl;
    }

    public void setZl(String zl) {
        this.zl = zl;
    }

    public String getRl() {
        return rl;
    }

    public void setRl(String rl) {
        this.rl = rl;
    }

    public String getXy() {
        return xy;
    }

    public void setXy(String xy) {
        this.xy = xy;
    }

    public String getTz() {
        return tz;
    }

    public void setTz(String tz) {
        this.tz = tz;
    }

    public String getSshts() {
        return sshts;
    }

    public void setSshts(String sshts) {
        this.sshts = sshts;
    }

    /**
     * No _c counterpart exists for this field, so there is nothing paired to keep in step.
     */
    public String getZyts() {
        return zyts;
    }

    public void setZyts(String zyts) {
        this.zyts = zyts;
    }

    public String getWj_3_am() {
        return wj_3_am;
    }

    public void setWj_3_am(String wj_3_am) {
        this.wj_3_am = wj_3_am;
    }

    public String getWj_7_am() {
        return wj_7_am;
    }

    public void setWj_7_am(String wj_7_am) {
        this.wj_7_am = wj_7_am;
    }

    public String getWj_11_am() {
        return wj_11_am;
    }

    public void setWj_11_am(String wj_11_am) {
        this.wj_11_am = wj_11_am;
    }

    public String getWj_3_pm() {
        return wj_3_pm;
    }

    public void setWj_3_pm(String wj_3_pm) {
        this.wj_3_pm = wj_3_pm;
    }

    public String getWj_7_pm() {
        return wj_7_pm;
    }

    public void setWj_7_pm(String wj_7_pm) {
        this.wj_7_pm = wj_7_pm;
    }

    public String getWj_11_pm() {
        return wj_11_pm;
    }

    public void setWj_11_pm(String wj_11_pm) {
        this.wj_11_pm = wj_11_pm;
    }

    /**
     * Returns the lone field that sits between the wj_ and tc_ groups; it defaults to " " like its
     * neighbours.
     */
    public String getFmhts() {
        return fmhts;
    }

    public void setFmhts(String fmhts) {
        this.fmhts = fmhts;
    }

    public String getTc_3_am() {
        return tc_3_am;
    }

    public void setTc_3_am(String tc_3_am) {
        this.tc_3_am = tc_3_am;
    }

    public String getTc_7_am() {
        return tc_7_am;
    }

    public void setTc_7_am(String tc_7_am) {
        this.tc_7_am = tc_7_am;
    }

    public String getTc_11_am() {
        return tc_11_am;
    }

    public void setTc_11_am(String tc_11_am) {
        this.tc_11_am = tc_11_am;
    }

    public String getTc_3_pm() {
        return tc_3_pm;
    }

    public void setTc_3_pm(String tc_3_pm) {
        this.tc_3_pm = tc_3_pm;
    }

    public String getTc_7_pm() {
        return tc_7_pm;
    }

    public void setTc_7_pm(String tc_7_pm) {
        this.tc_7_pm = tc_7_pm;
    }

    public String getTc_11_pm() {
        return tc_11_pm;
    }

    public void setTc_11_pm(String tc_11_pm) {
        this.tc_11_pm = tc_11_pm;
    }

    public String getMc_3_am() {
        return mc_3_am;
    }

    public void setMc_3_am(String mc_3_am) {
        this.mc_3_am = mc_3_am;
    }

    public String getMc_7_am() {
        return mc_7_am;
    }

    public void setMc_7_am(String mc_7_am) {
        this.mc_7_am = mc_7_am;
    }

    public String getMc_11_am() {
        return mc_11_am;
    }

    public void setMc_11_am(String mc_11_am) {
        this.mc_11_am = mc_11_am;
    }

    public String getMc_3_pm() {
        return mc_3_pm;
    }

    public void setMc_3_pm(String mc_3_pm) {
        this.mc_3_pm = mc_3_pm;
    }

    public String getMc_7_pm() {
        return mc_7_pm;
    }

    public void setMc_7_pm(String mc_7_pm) {
        this.mc_7_pm = mc_7_pm;
    }

    public String getMc_11_pm() {
        return mc_11_pm;
    }

    public void setMc_11_pm(String mc_11_pm) {
        this.mc_11_pm = mc_11_pm;
    }

    public String getHc_3_am() {
        return hc_3_am;
    }

    public void setHc_3_am(String hc_3_am) {
        this.hc_3_am = hc_3_am;
    }

    public String getHc_7_am() {
        return hc_7_am;
    }

    public void setHc_7_am(String hc_7_am) {
        this.hc_7_am = hc_7_am;
    }

    public String getHc_11_am() {
        return hc_11_am;
    }

    public void setHc_11_am(String hc_11_am) {
        this.hc_11_am = hc_11_am;
    }

    public String getHc_3_pm() {
        return hc_3_pm;
    }

    public void setHc_3_pm(String hc_3_pm) {
        this.hc_3_pm = hc_3_pm;
    }

    public String getHc_7_pm() {
        return hc_7_pm;
    }

    public void setHc_7_pm(String hc_7_pm) {
        this.hc_7_pm = hc_7_pm;
    }

    public String getHc_11_pm() {
        return hc_11_pm;
    }

    public void setHc_11_pm(String hc_11_pm) {
        this.hc_11_pm = hc_11_pm;
    }

    public String getWjc_3_am() {
        return wjc_3_am;
    }

    public void setWjc_3_am(String wjc_3_am) {
        this.wjc_3_am = wjc_3_am;
    }

    public String getWjc_7_am() {
        return wjc_7_am;
    }

    public void setWjc_7_am(String wjc_7_am) {
        this.wjc_7_am = wjc_7_am;
    }

    public String getWjc_11_am() {
        return wjc_11_am;
    }

    public void setWjc_11_am(String wjc_11_am) {
        this.wjc_11_am = wjc_11_am;
    }

    public String getWjc_3_pm() {
        return wjc_3_pm;
    }

    public void setWjc_3_pm(String wjc_3_pm) {
        this.wjc_3_pm = wjc_3_pm;
    }

    public String getWjc_7_pm() {
        return wjc_7_pm;
    }

    public void setWjc_7_pm(String wjc_7_pm) {
        this.wjc_7_pm = wjc_7_pm;
    }

    public String getWjc_11_pm() {
        return wjc_11_pm;
    }

    public void setWjc_11_pm(String wjc_11_pm) {
        this.wjc_11_pm = wjc_11_pm;
    }

    /**
     * Returns xyc, which is unrelated in code to the xy getter despite the shared prefix.
     */
    public String getXyc() {
        return xyc;
    }

    public void setXyc(String xyc) {
        this.xyc = xyc;
    }

    /**
     * Returns the single ttpf value only. The six ttpf_ slots and ttpf_c are read through their
     * own getters, and no aggregate is formed.
     */
    public String getTtpf() {
        return ttpf;
    }

    public void setTtpf(String ttpf) {
        this.ttpf = ttpf;
    }

    public String getTtpf_3_am() {
        return ttpf_3_am;
    }

    public void setTtpf_3_am(String ttpf_3_am) {
        this.ttpf_3_am = ttpf_3_am;
    }

    public String getTtpf_7_am() {
        return ttpf_7_am;
    }

    public void setTtpf_7_am(String ttpf_7_am) {
        this.ttpf_7_am = ttpf_7_am;
    }

    public String getTtpf_11_am() {
        return ttpf_11_am;
    }

    public void setTtpf_11_am(String ttpf_11_am) {
        this.ttpf_11_am = ttpf_11_am;
    }

    public String getTtpf_3_pm() {
        return ttpf_3_pm;
    }

    public void setTtpf_3_pm(String ttpf_3_pm) {
        this.ttpf_3_pm = ttpf_3_pm;
    }

    public String getTtpf_7_pm() {
        return ttpf_7_pm;
    }

    public void setTtpf_7_pm(String ttpf_7_pm) {
        this.ttpf_7_pm = ttpf_7_pm;
    }

    public String getTtpf_11_pm() {
        return ttpf_11_pm;
    }

    public void setTtpf_11_pm(String ttpf_11_pm) {
        this.ttpf_11_pm = ttpf_11_pm;
    }

    public String getClttpf_3_am() {
        return clttpf_3_am;
    }

    public void setClttpf_3_am(String clttpf_3_am) {
        this.clttpf_3_am = clttpf_3_am;
    }

    public String getClttpf_7_am() {
        return clttpf_7_am;
    }

    public void setClttpf_7_am(String clttpf_7_am) {
        this.clttpf_7_am = clttpf_7_am;
    }

    public String getClttpf_11_am() {
        return clttpf_11_am;
    }

    public void setClttpf_11_am(String clttpf_11_am) {
        this.clttpf_11_am = clttpf_11_am;
    }

    public String getClttpf_3_pm() {
        return clttpf_3_pm;
    }

    public void setClttpf_3_pm(String clttpf_3_pm) {
        this.clttpf_3_pm = clttpf_3_pm;
    }

    public String getClttpf_7_pm() {
        return clttpf_7_pm;
    }

    public void setClttpf_7_pm(String clttpf_7_pm) {
        this.clttpf_7_pm = clttpf_7_pm;
    }

    public String getClttpf_11_pm() {
        return clttpf_11_pm;
    }

    public void setClttpf_11_pm(String clttpf_11_pm) {
        this.clttpf_11_pm = clttpf_11_pm;
    }

    /**
     * First of the ten _c getters. Each returns its own stored string and does not read the field
     * it is named after.
     */
    public String getDbcs_c() {
        return dbcs_c;
    }

    public void setDbcs_c(String dbcs_c) {
        this.dbcs_c = dbcs_c;
    }

    public String getNl_c() {
        return nl_c;
    }

    public void setNl_c(String nl_c) {
        this.nl_c = nl_c;
    }

    public String getTl_c() {
        return tl_c;
    }

    public void setTl_c(String tl_c) {
        this.tl_c = tl_c;
    }

    public String getYll_c() {
        return yll_c;
    }

    public void setYll_c(String yll_c) {
        this.yll_c = yll_c;
    }

    public String getOtl_c() {
        return otl_c;
    }

    public void setOtl_c(String otl_c) {
        this.otl_c = otl_c;
    }

    public String getZl_c() {
        return zl_c;
    }

    public void setZl_c(String zl_c) {
        this.zl_c = zl_c;
    }

    public String getRl_c() {
        return rl_c;
    }

    public void setRl_c(String rl_c) {
        this.rl_c = rl_c;
    }

    public String getTz_c() {
        return tz_c;
    }

    public void setTz_c(String tz_c) {
        this.tz_c = tz_c;
    }

    public String getSshts_c() {
        return sshts_c;
    }

    public void setSshts_c(String sshts_c) {
        this.sshts_c = sshts_c;
    }

    /**
     * Last accessor pair in the class. Like the others, it reads and writes one field directly and
     * has no side effects on any other field.
     */
    public String getTtpf_c() {
        return ttpf_c;
    }

    /**
     * Stores ttpf_c verbatim. ttpf and the time-slot ttpf_ and clttpf_ fields keep their values
     * regardless.
     */
    public void setTtpf_c(String ttpf_c) {
        this.ttpf_c = ttpf_c;
    }
}
