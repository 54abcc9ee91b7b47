/*
 * Holds one record of the blood form, with its readings, time and nurse kept as text, plus two
 * values used on screen: an edit flag and the SlideView row the record is shown in. No value is
 * parsed or validated here.
 */
package com.dratemex.model;

import com.dratemex.widget.SlideView;

import java.io.Serializable;

public class BloodModel implements Serializable {
    private String id;//输血单主键id
    private String zyh;//住院号
    private String ssy;//收缩压
    private String szy;//舒张压
    private String zxsj;//执行时间
    private String hsbh;//护士编号
    private String hsxm;//护士姓名
    private String bz;//备注

    /**
     * Starts false on each newly constructed instance, and only setIseditstate changes it.
     */
    private boolean iseditstate = false;//此条目是否处于编辑状态中

    public SlideView getSlideView() {
        return slideView;
    }

    public void setSlideView(SlideView slideView) {
        this.slideView = slideView;
    }

    /**
     * Public and also reachable through getSlideView and setSlideView, so a caller can swap the
     * view directly without the setter; it stays null until one is attached.
     */
    public SlideView slideView;//侧滑对象

    public boolean isIseditstate() {
        return iseditstate;
    }

    public void setIseditstate(boolean iseditstate) {
        this.iseditstate = iseditstate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getZyh() {
        return zyh;
    }

    public void setZyh(String zyh) {
        this.zyh = zyh;
    }

    public String getSsy() {
        return ssy;
    }

    public void setSsy(String ssy) {
        this.ssy = ssy;
    }

    public String getZxsj() {
        return zxsj;
    }

    public void setZxsj(String zxsj) {
        this.zxsj = zxsj;
    }

    public String getHsbh() {
        return hsbh;
    }

    public void setHsbh(String hsbh) {
        this.hsbh = hsbh;
    }

    public String getHsxm() {
        return hsxm;
    }

    public void setHsxm(String hsxm) {
        this.hsxm = hsxm;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getSzy() {
        return szy;
    }

    public void setSzy(String szy) {
        this.szy = szy;
    }
}
