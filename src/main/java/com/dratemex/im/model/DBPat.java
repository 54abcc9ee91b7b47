/*
 * Names the columns of a patient table and turns one cursor row into a MyPatient. toPatModel moves
 * the given cursor to row i and copies eleven text columns into the matching MyPatient setters.
 * ID, IMAGEPATH, ISMYPATIENT and ISALLOT are named here but are not copied.
 */
package com.dratemex.im.model;

import android.database.Cursor;

public enum DBPat {

    ID("id"),
    NAME("name"),
    BEDNO("bedno"),
    SEX("sex"),
    AGE("age"),
    STATUS("status"),
    IMAGEPATH ("imagepath"),
    ISMYPATIENT("ismypatient"),
    DEPT("dept"),
    ISALLOT("isallot"),
    DISEASENAME("diseasename"),
    NURSINGCLASS("nursingclass"),
    PATID("patid"),
    DISEASEID("diseaseid"),
    TIME("time");

    private String value;

    private DBPat(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
    /**
     * Reads each column through named DBPat constants rather than through this, so for example
     * DBPat.ID.toPatModel(0, c) and DBPat.NAME.toPatModel(0, c) give the same result.
     */
    public MyPatient toPatModel(int i, Cursor cursor){
        MyPatient entity = new MyPatient();
        // Leaves the caller's cursor on row i. The caller must pass a row from 0 to getCount()-1
        // and a cursor holding every column read below, because the reads that follow use the
        // current row and the looked-up indexes unchecked.
        cursor.moveToPosition(i);
        entity.setBED_SHOW_NO(cursor.getString(cursor.getColumnIndex(DBPat.BEDNO.getValue())));
        entity.setBED_STATUS(cursor.getString(cursor.getColumnIndex(DBPat.STATUS.getValue())));
        entity.setDEPT_NAME(cursor.getString(cursor.getColumnIndex(DBPat.DEPT.getValue())));
        entity.setDIAGNOSIS_NAME(cursor.getString(cursor.getColumnIndex(DBPat.DISEASENAME.getValue())));
        entity.setIN_PAT_ID(cursor.getString(cursor.getColumnIndex(DBPat.PATID.getValue())));
        entity.setIN_PAT_NAME(cursor.getString(cursor.getColumnIndex(DBPat.NAME.getValue())));
        entity.setNURSING_CLASS(cursor.getString(cursor.getColumnIndex(DBPat.NURSINGCLASS.getValue())));
        entity.setPAT_AGE(cursor.getString(cursor.getColumnIndex(DBPat.AGE.getValue())));
        entity.setPAT_IN_TIME(cursor.getString(cursor.getColumnIndex(DBPat.TIME.getValue())));
        entity.setPAT_MAIN_DIAGNOSE_ID(cursor.getString(cursor.getColumnIndex(DBPat.DISEASEID.getValue())));
        entity.setSEX_NAME(cursor.getString(cursor.getColumnIndex(DBPat.SEX.getValue())));

        return entity;
    }
}
