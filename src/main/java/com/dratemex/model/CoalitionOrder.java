/*
 * Holds a single doctorsId string, null until set, with a plain getter and setter.
 */
package com.dratemex.model;

public class CoalitionOrder {

    private String doctorsId;

    public String getDoctorsId() {
        return doctorsId;
    }

    public void setDoctorsId(String doctorsId) {
        this.doctorsId = doctorsId;
    }
}
