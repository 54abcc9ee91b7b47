/*
 * Enum of patient-table column names. Its toPatModel method reads one cursor row into a MyPatient,
 * looking up each column by name.
 */
package com.dratemex.model;

import android.database.Cursor;

public enum DBPat {

    ID("id"),
    NAME("name"),
    BEDNO("bedno"),
    SEX("sex"),
    AGE("age"),
    STATUS("status"),
    IMAGEPATH("imagepath"),
    ISMYPATIENT("ismypatient"),
    DEPT("dept"),
    ISALLOT("isallot"),
    DISEASENAME("diseasename"),
    NURSINGCLASS("nursingclass"),
    PATID("patid"),
    DISEASEID("diseaseid"),
    TIME("time");

    private String value;

    DBPat(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Works the same whichever constant it is called on, since it reads the named constants and
     * never this. ID, IMAGEPATH, ISMYPATIENT and ISALLOT are not read.
     */
    public MyPatient toPatModel(int position, Cursor cursor) {
        MyPatient model = new MyPatient();
        // position should lie between 0 and getCount()-1. The boolean result of the move is not
        // checked, and the cursor stays on that row afterwards.
        cursor.moveToPosition(position);

        // Each column is found by name on every call, so column order in the query does not
        // matter, only that the names exist.
        model.setBED_SHOW_NO(cursor.getString(cursor.getColumnIndex(BEDNO.getValue())));
        model.setBED_STATUS(cursor.getString(cursor.getColumnIndex(STATUS.getValue())));
        model.setDEPT_NAME(cursor.getString(cursor.getColumnIndex(DEPT.getValue())));
        model.setDIAGNOSIS_NAME(cursor.getString(cursor.getColumnIndex(DISEASENAME.getValue())));
        model.setIN_PAT_ID(cursor.getString(cursor.getColumnIndex(PATID.getValue())));
        model.setIN_PAT_NAME(cursor.getString(cursor.getColumnIndex(NAME.getValue())));
        model.setNURSING_CLASS(cursor.getString(cursor.getColumnIndex(NURSINGCLASS.getValue())));
        model.setPAT_AGE(cursor.getString(cursor.getColumnIndex(AGE.getValue())));
        model.setPAT_IN_TIME(cursor.getString(cursor.getColumnIndex(TIME.getValue())));
        model.setPAT_MAIN_DIAGNOSE_ID(cursor.getString(cursor.getColumnIndex(DISEASEID.getValue())));
        model.setSEX_NAME(cursor.getString(cursor.getColumnIndex(SEX.getValue())));

        return model;
    }

}
