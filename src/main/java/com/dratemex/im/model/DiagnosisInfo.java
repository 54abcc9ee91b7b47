/*
 * Holds one diagnosis entry as four Strings, set either all at once by the four-argument
 * constructor or one by one after the no-arg constructor.
 */
package com.dratemex.im.model;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java derives one from the class shape, and adding or removing a
 * member makes earlier serialized instances unreadable.
 */
public class DiagnosisInfo implements Serializable{
    private String time;
    private String office;
    private String comperename;
    private String state;
    public String getTime(){
        return time;
    }
    public void setTime(String time){
        this.time=time;
    }
    public String getOffice(){
        return office;
    }
    public void setOffice(String office){
        this.office=office;
    }
    public String getComperename(){
        return comperename;
    }
    public void setComperename(String comperename){
        this.comperename=comperename;
    }
    public String getState(){
        return state;
    }
    public DiagnosisInfo(){

    }
    public void setState(String state){
        this.state=state;
    }
    /**
     * Arguments map by position, so all four must be passed in the order time, office,
     * comperename, state.
     */
    public DiagnosisInfo(String time,String office,String comperename,String state){
        this.time=time;
        this.office=office;
        this.comperename=comperename;
        this.state=state;
    }

}
