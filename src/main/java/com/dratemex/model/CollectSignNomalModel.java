/*
 * Serializable holder of eleven strings with plain getters and setters. Nine of them start as a
 * single space, while tl and otl start null, so a fresh instance returns " " from most getters.
 */
package com.dratemex.model;

import java.io.Serializable;

public class CollectSignNomalModel implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * These two have no initializer, so their getters return null until set, unlike every field
     * below.
     */
    private String tl;
    private String otl;
    /**
     * A single space means an unset value is neither null nor empty: isEmpty() is false but
     * trim().isEmpty() is true, so blank checks should trim first.
     */
    private String sshts = " ";
    private String yll = " ";
    private String tz = " ";
    private String xy = " ";
    private String rl = " ";
    private String cl = " ";
    private String dbcs = " ";
    private String nl = " ";
    private String gxy = " ";


    public String getTl() {
        return tl;
    }

    public void setTl(String tl) {
        this.tl = tl;
    }

    public String getOtl() {
        return otl;
    }

    public void setOtl(String otl) {
        this.otl = otl;
    }

    public String getSshts() {
        return sshts;
    }

    /**
     * Setters accept null and so replace the space default; after setSshts(null), getSshts()
     * returns null.
     */
    public void setSshts(String sshts) {
        this.sshts = sshts;
    }

    public String getTz() {
        return tz;
    }

    public void setTz(String tz) {
        this.tz = tz;
    }

    public String getXy() {
        return xy;
    }

    public void setXy(String xy) {
        this.xy = xy;
    }

    public String getRl() {
        return rl;
    }

    public void setRl(String rl) {
        this.rl = rl;
    }

    public String getCl() {
        return cl;
    }

    public void setCl(String cl) {
        this.cl = cl;
    }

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

    public String getYll() {
        return yll;
    }

    public void setYll(String yll) {
        this.yll = yll;
    }

    public String getGxy() {
        return gxy;
    }

    public void setGxy(String gxy) {
        this.gxy = gxy;
    }
}
