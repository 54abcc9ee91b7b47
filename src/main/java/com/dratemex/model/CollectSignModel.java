/*
 * Holds one patient record made of text fields, keyed by patInHosId and userCode and carrying
 * name, bed and date. Most quantities come as six-slot series with the suffixes _3_am, _7_am,
 * _11_am, _3_pm, _7_pm and _11_pm, alongside single-value fields and a group of fields ending in
 * _c. Every value is a String, so nothing here parses, converts units or checks ranges, and
 * callers read and write raw text through plain accessor pairs. The two constructors set the
 * starting state: the no-arg one puts a single space in every field except the tbw_ series, which
 * gets "×", while the all-args one copies its parameters by position in declaration order.
 * Instances are Serializable, so the field set is also the serialized form.
 */
package com.dratemex.model;

import java.io.Serializable;

/**
 * @Description:体征信息实体
 */
public class CollectSignModel implements Serializable {
    /**
     * The explicit UID stops Java serialization from deriving one from the class shape, so streams
     * written before a field is added or removed still deserialize. Fields missing from such a
     * stream come back null, not " " or "×", because neither constructor nor any field initializer
     * runs when this class is deserialized.
     */
    private static final long serialVersionUID = 5720025353553339974L;

    /**
     * Puts a one-space string in every field, so a getter on a fresh instance returns " " rather
     * than null until a setter changes it. The tbw_ series is the exception and starts as "×".
     * Callers that rely on blank-but-non-null text must build through this constructor, because
     * the all-args one passes nulls straight through.
     */
    public CollectSignModel() {
        // The value is a single space, not an empty string. A check such as value.trim().isEmpty()
        // treats it as blank, while value.isEmpty() alone returns false for it, so code testing
        // for "unset" must trim first.
        this.patInHosId = " ";
        this.userCode = " ";
        this.brxm = " ";
        this.brch = " ";
        this.rq = " ";
        this.sm_3_am = " ";
        this.sm_7_am = " ";
        this.sm_11_am = " ";
        this.sm_3_pm = " ";
        this.sm_7_pm = " ";
        this.sm_11_pm = " ";
        // These assignments repeat the "×" already set by the field initializers, which run before
        // this body. Because both constructors overwrite the initializers, the default a caller
        // actually sees comes from here: changing only the initializers would have no visible
        // effect.
        this.tbw_3_am = "×";
        this.tbw_7_am = "×";
        this.tbw_11_am = "×";
        this.tbw_3_pm = "×";
        this.tbw_7_pm = "×";
        this.tbw_11_pm = "×";
        this.t_3_am = " ";
        this.t_7_am = " ";
        this.t_11_am = " ";
        this.t_3_pm = " ";
        this.t_7_pm = " ";
        this.t_11_pm = " ";
        this.xl_3_am = " ";
        this.xl_7_am = " ";
        this.xl_11_am = " ";
        this.xl_3_pm = " ";
        this.xl_7_pm = " ";
        this.xl_11_pm = " ";
        this.m_3_am = " ";
        this.m_7_am = " ";
        this.m_11_am = " ";
        this.m_3_pm = " ";
        this.m_7_pm = " ";
        this.m_11_pm = " ";
        this.h_3_am = " ";
        this.h_7_am = " ";
        this.h_11_am = " ";
        this.h_3_pm = " ";
        this.h_7_pm = " ";
        this.h_11_pm = " ";
        this.dbcs = " ";
        this.nl = " ";
        this.tl = " ";
        this.yll = " ";
        this.otl = " ";
        this.zl = " ";
        this.rl = " ";
        this.xy = " ";
        this.tz = " ";
        this.sshts = " ";
        this.zyts = " ";
        // The wj_ series sits between zyts and fmhts, in the same position as in the field
        // declarations and the all-args parameter list. Like every series except tbw_, it starts
        // as " ".
        this.wj_3_am = " ";
        this.wj_7_am = " ";
        this.wj_11_am = " ";
        this.wj_3_pm = " ";
        this.wj_7_pm = " ";
        this.wj_11_pm = " ";
        this.fmhts = " ";
        this.tc_3_am = " ";
        this.tc_7_am = " ";
        this.tc_11_am = " ";
        this.tc_3_pm = " ";
        this.tc_7_pm = " ";
        this.tc_11_pm = " ";
        this.mc_3_am = " ";
        this.mc_7_am = " ";
        this.mc_11_am = " ";
        this.mc_3_pm = " ";
        this.mc_7_pm = " ";
        this.mc_11_pm = " ";
        this.hc_3_am = " ";
        this.hc_7_am = " ";
        this.hc_11_am = " ";
        this.hc_3_pm = " ";
        this.hc_7_pm = " ";
        this.hc_11_pm = " ";
        this.wjc_3_am = " ";
        this.wjc_7_am = " ";
        this.wjc_11_am = " ";
        this.wjc_3_pm = " ";
        this.wjc_7_pm = " ";
        this.wjc_11_pm = " ";
        this.xyc = " ";
        this.ttpf = " ";
        this.ttpf_3_am = " ";
        this.ttpf_7_am = " ";
        this.ttpf_11_am = " ";
        this.ttpf_3_pm = " ";
        this.ttpf_7_pm = " ";
        this.ttpf_11_pm = " ";
        this.clttpf_3_am = " ";
        this.clttpf_7_am = " ";
        this.clttpf_11_am = " ";
        this.clttpf_3_pm = " ";
        this.clttpf_7_pm = " ";
        this.clttpf_11_pm = " ";
        // The _c fields exist only for the stems dbcs, nl, tl, yll, otl, zl, rl, tz, sshts and
        // ttpf. xy has xyc declared instead, and zyts and fmhts have no _c field, so adding one
        // means extending the declarations, both constructors and the accessors together.
        this.dbcs_c = " ";
        this.nl_c = " ";
        this.tl_c = " ";
        this.yll_c = " ";
        this.otl_c = " ";
        this.zl_c = " ";
        this.rl_c = " ";
        this.tz_c = " ";
        this.sshts_c = " ";
        this.ttpf_c = " ";


    }

    /**
     * Copies each argument into the field of the same name with no null or blank check, so a null
     * argument leaves that field null, including any tbw_ slot whose "×" initializer it
     * overwrites. Parameters follow the field declaration order exactly. Because all of them are
     * String, swapping two arguments at a call site compiles silently and stores values under the
     * wrong fields, so callers must match this order position by position.
     */
    public CollectSignModel(String patInHosId, String userCode, String brxm, String brch, String rq, String sm_3_am, String sm_7_am, String sm_11_am, String sm_3_pm, String sm_7_pm, String sm_11_pm, String tbw_3_am, String tbw_7_am, String tbw_11_am, String tbw_3_pm, String tbw_7_pm, String tbw_11_pm, String t_3_am, String t_7_am, String t_11_am, String t_3_pm, String t_7_pm, String t_11_pm, String xl_3_am, String xl_7_am, String xl_11_am, String xl_3_pm, String xl_7_pm, String xl_11_pm, String m_3_am, String m_7_am, String m_11_am, String m_3_pm, String m_7_pm, String m_11_pm, String h_3_am, String h_7_am, String h_11_am, String h_3_pm, String h_7_pm, String h_11_pm, String dbcs, String nl, String tl, String yll, String otl, String zl, String rl, String xy, String tz, String sshts, String zyts, String wj_3_am, String wj_7_am, String wj_11_am, String wj_3_pm, String wj_7_pm, String wj_11_pm, String fmhts, String tc_3_am, String tc_7_am, String tc_11_am, String tc_3_pm, String tc_7_pm, String tc_11_pm, String mc_3_am, String mc_7_am, String mc_11_am, String mc_3_pm, String mc_7_pm, String mc_11_pm, String hc_3_am, String hc_7_am, String hc_11_am, String hc_3_pm, String hc_7_pm, String hc_11_pm, String wjc_3_am, String wjc_7_am, String wjc_11_am, String wjc_3_pm, String wjc_7_pm, String wjc_11_pm, String xyc, String ttpf, String ttpf_3_am, String ttpf_7_am, String ttpf_11_am, String ttpf_3_pm, String ttpf_7_pm, String ttpf_11_pm, String clttpf_3_am, String clttpf_7_am, String clttpf_11_am, String clttpf_3_pm, String clttpf_7_pm, String clttpf_11_pm, String dbcs_c, String nl_c, String tl_c, String yll_c, String otl_c, String zl_c, String rl_c, String tz_c, String sshts_c, String ttpf_c) {
        // The order of these assignments does not affect the result, since no field is computed
        // from another; only the parameter positions matter.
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
     * Neither key is validated or used by any logic in this class. On a no-arg instance both read
     * " " until set, so code that tests for a missing key must check for blank as well as null.
     */
    private String patInHosId;//患者主索引
    private String userCode;//医生编号

    /**
     * Name, bed and date are stored as free text. rq has no date type or format check, so whatever
     * string the caller supplies is kept as it is.
     */
    private String brxm;//姓名
    private String brch;//床号
    private String rq;//日期

    /**
     * This is the first of the six-slot series. No array or map groups a series, so code that
     * reads or clears a whole series must name all six suffixed fields one by one.
     */
    private String sm_3_am;
    private String sm_7_am;
    private String sm_11_am;
    private String sm_3_pm;
    private String sm_7_pm;
    private String sm_11_pm;
    //体温
    private String tbw_3_am = "×";
    /**
     * The "×" initializers on this series are the only instance field initializers in the class.
     * Both constructors overwrite them, so they never appear on a constructed instance.
     */
    private String tbw_7_am = "×";
    private String tbw_11_am = "×";
    private String tbw_3_pm = "×";
    private String tbw_7_pm = "×";
    private String tbw_11_pm = "×";

    /**
     * Under the no-arg constructor this series starts as " ", not "×". Code that treats "×" as the
     * unfilled marker for tbw_ must not assume the same here.
     */
    private String t_3_am;
    private String t_7_am;
    private String t_11_am;
    private String t_3_pm;
    private String t_7_pm;
    private String t_11_pm;
    //脉率（心率）
    private String xl_3_am;
    /**
     * xl_ and the m_ series below it are separate fields with separate accessors; setting one
     * never updates the other.
     */
    private String xl_7_am;
    private String xl_11_am;
    private String xl_3_pm;
    private String xl_7_pm;
    private String xl_11_pm;
    private String m_3_am;
    private String m_7_am;
    private String m_11_am;
    private String m_3_pm;
    private String m_7_pm;
    private String m_11_pm;
    //呼吸
    private String h_3_am;
    /**
     * Each slot is independent text. Nothing links h_3_am to the later slots, so a value set for
     * one time is not carried forward to the next.
     */
    private String h_7_am;
    private String h_11_am;
    private String h_3_pm;
    private String h_7_pm;
    private String h_11_pm;
    //大便次数
    private String dbcs;
    //尿量
    private String nl;
    //痰量
    private String tl;
    //引流量
    private String yll;
    //呕吐量
    private String otl;
    //造瘘量
    private String zl;
    //伤口渗出量
    private String rl;
    //血压
    private String xy;
    //体重
    private String tz;
    //手术后天数
    private String sshts;
    //住院天数
    private String zyts;
    private String wj_3_am;
    private String wj_7_am;
    private String wj_11_am;
    private String wj_3_pm;
    private String wj_7_pm;
    private String wj_11_pm;
    //分娩后天数
    private String fmhts;
    //体温复测
    private String tc_3_am;
    /**
     * This series is declared apart from t_ and is set independently: writing a tc_ slot leaves
     * the matching t_ slot untouched, and the reverse holds too.
     */
    private String tc_7_am;
    private String tc_11_am;
    private String tc_3_pm;
    private String tc_7_pm;
    private String tc_11_pm;
    //脉率（心率）
    private String mc_3_am;
    /**
     * mc_, hc_ and wjc_ likewise run parallel to m_, h_ and wj_ with the same six suffixes, but no
     * code links a slot to its counterpart.
     */
    private String mc_7_am;
    private String mc_11_am;
    private String mc_3_pm;
    private String mc_7_pm;
    private String mc_11_pm;
    //呼吸
    private String hc_3_am;
    private String hc_7_am;
    private String hc_11_am;
    private String hc_3_pm;
    private String hc_7_pm;
    private String hc_11_pm;
    //外界温度
    private String wjc_3_am;
    private String wjc_7_am;
    private String wjc_11_am;
    private String wjc_3_pm;
    private String wjc_7_pm;
    private String wjc_11_pm;
    //血压
    private String xyc;
    /**
     * ttpf holds one value, the ttpf_ and clttpf_ groups below hold six slots each, and ttpf_c is
     * declared further on. No method derives any of these from the others, so each must be set on
     * its own.
     */
    private String ttpf;
    private String ttpf_3_am;
    private String ttpf_7_am;
    private String ttpf_11_am;
    private String ttpf_3_pm;
    private String ttpf_7_pm;
    private String ttpf_11_pm;
    private String clttpf_3_am;
    private String clttpf_7_am;
    private String clttpf_11_am;
    private String clttpf_3_pm;
    private String clttpf_7_pm;
    private String clttpf_11_pm;
    /**
     * These fields are set only through their own setters or through the last ten all-args
     * parameters. No method computes them from the fields that share their stem.
     */
    private String dbcs_c;
    private String nl_c;
    private String tl_c;
    private String yll_c;
    private String otl_c;
    private String zl_c;
    private String rl_c;
    private String tz_c;
    private String sshts_c;
    private String ttpf_c;

    /**
     * The accessors are plain JavaBean get/set pairs named after each field with its first letter
     * upper-cased, for example getSm_3_am for sm_3_am. Bean introspection derives property names
     * from these method names, so renaming a field means renaming its pair too.
     */
    public String getPatInHosId() {
        return patInHosId;
    }

    /**
     * Accepts null or any text without checks. After setPatInHosId(null), the getter returns null
     * even on an instance made by the no-arg constructor.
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
     * Returns the raw string. Comparing or sorting by date has to parse it elsewhere, since " " or
     * arbitrary text may be stored.
     */
    public String getRq() {
        return rq;
    }

    public void setRq(String rq) {
        this.rq = rq;
    }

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
     * Returns "×" on a fresh no-arg instance. Callers testing for an empty slot must therefore
     * treat "×" as unset for this series, while the other series use " ".
     */
    public String getTbw_3_am() {
        return tbw_3_am;
    }

    /**
     * Storing " " or null here replaces the "×" marker, and nothing in the class restores it
     * afterwards.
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
     * Each getter for the single-value fields, from dbcs through zyts, returns one string with no
     * slot suffix. It does not read the _c field with the same stem, which has its own getter
     * further down.
     */
    public String getDbcs() {
        return dbcs;
    }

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

    /**
     * Returns xy only. xyc has its own accessor pair later in the class, and nothing keeps the two
     * in step.
     */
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

    public String getZyts() {
        return zyts;
    }

    public void setZyts(String zyts) {
        this.zyts = zyts;
    }

    /**
     * Reads the wj_3_am slot alone; the wjc_3_am slot is read by getWjc_3_am and may hold
     * different text.
     */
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

    public String getXyc() {
        return xyc;
    }

    public void setXyc(String xyc) {
        this.xyc = xyc;
    }

    /**
     * Returns the single ttpf value. It does not reflect anything stored through the ttpf_ slot
     * setters or setTtpf_c.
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
     * Returns dbcs_c independently of dbcs. On a no-arg instance it still reads " " after setDbcs
     * has stored a value, because each setter writes only its own field.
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

    public String getTtpf_c() {
        return ttpf_c;
    }

    /**
     * This is the last accessor pair. Like every setter in the class, it writes exactly one field
     * without synchronization, so updating several related fields takes several calls, and another
     * thread may see the record partly updated between them.
     */
    public void setTtpf_c(String ttpf_c) {
        this.ttpf_c = ttpf_c;
    }
}
