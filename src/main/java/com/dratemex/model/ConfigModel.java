/*
 * Holds four selection strings; each getter turns a null field into an empty string, so no getter
 * returns null, even before any setter runs.
 */
package com.dratemex.model;

public class ConfigModel {

    private String chooseHospital;
    private String chooseDept;
    private String chooseRank;
    private String choseClinical;

    public String getChoseClinical() {
        // The substitution happens on every read and is not stored, so the field itself stays
        // null.
        return choseClinical == null ? "" : choseClinical;
    }

    public void setChoseClinical(String choseClinical) {
        this.choseClinical = choseClinical;
    }

    public String getChooseRank() {
        return chooseRank == null ? "" : chooseRank;
    }

    public void setChooseRank(String chooseRank) {
        this.chooseRank = chooseRank;
    }

    public String getChooseDept() {
        return chooseDept == null ? "" : chooseDept;
    }

    public void setChooseDept(String chooseDept) {
        this.chooseDept = chooseDept;
    }

    public String getChooseHospital() {
        return chooseHospital == null ? "" : chooseHospital;
    }

    public void setChooseHospital(String chooseHospital) {
        this.chooseHospital = chooseHospital;
    }

}
