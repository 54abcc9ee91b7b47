/*
 * Duty schedule entry for a nurse, holding the duty name, date fields, scheduling and post ids as
 * strings. toString joins the day and name for simple display.
 */
package com.dratemex.model;

public class Arrange {

    private String onduty_name;

    private String onduty_date;

    private String nurse_scheduling_id;

    private String nurse_id;

    private String onduty_date_week;

    private String onduty_date_day;

    private String onduty_post_id;

    public Arrange() {
    }

    /**
     * The argument goes into onduty_date_day, not onduty_date, which stays null after this
     * constructor.
     */
    public Arrange(String onduty_date) {
        this.onduty_date_day = onduty_date;
    }

    @Override
    public String toString() {
        // Joins day and name with three spaces; with day "5" and no name set this yields "5
        // null".
        return onduty_date_day + "   " + onduty_name;
    }

    public String getOnduty_name() {
        return onduty_name;
    }

    public void setOnduty_name(String onduty_name) {
        this.onduty_name = onduty_name;
    }

    public String getOnduty_date_week() {
        return onduty_date_week;
    }

    public void setOnduty_date_week(String onduty_date_week) {
        this.onduty_date_week = onduty_date_week;
    }

    public String getOnduty_date_day() {
        return onduty_date_day;
    }

    /**
     * Despite the parameter name, this writes onduty_date_day; onduty_date has its own setter
     * below.
     */
    public void setOnduty_date_day(String onduty_date) {
        this.onduty_date_day = onduty_date;
    }


    public String getNurse_id() {
        return nurse_id;
    }

    public void setNurse_id(String nurse_id) {
        this.nurse_id = nurse_id;
    }

    public String getOnduty_date() {
        return onduty_date;
    }

    public void setOnduty_date(String onduty_date) {
        this.onduty_date = onduty_date;
    }

    public String getNurse_scheduling_id() {
        return nurse_scheduling_id;
    }

    public void setNurse_scheduling_id(String nurse_scheduling_id) {
        this.nurse_scheduling_id = nurse_scheduling_id;
    }

    public String getOnduty_post_id() {
        return onduty_post_id;
    }

    public void setOnduty_post_id(String onduty_post_id) {
        this.onduty_post_id = onduty_post_id;
    }
}
