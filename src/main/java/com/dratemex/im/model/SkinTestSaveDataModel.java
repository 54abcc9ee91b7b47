/*
 * Tracks one skin test on the device while it is timed and before its result is uploaded: pickup
 * time, drug, concentration, observation time, nurse name, a local colour state code and the
 * result. It also keeps a TextView and a CountDownTimer, so a running countdown can be tied to the
 * view that shows it. Both are transient, so a serialized copy carries only the plain data and
 * comes back with those two set to null.
 */
package com.dratemex.im.model;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.io.Serializable;

//皮试上传数据实体类
public class SkinTestSaveDataModel implements Serializable{
    private static final long serialVersionUID = 1L;
    private String skinTestTime;//取皮试药的时间
    private String medicine;//药品名
    private String potency;//浓度
    private String watchTime;//观察时间
    private String OPER_NURSE_NAME;//取药护士姓名
    //本地状态码：0灰色 1绿色 2黄色 3红色
    private int state;
    private transient TextView timeTextView;
    private String skintest_Result;//上传的皮试结果
    private transient CountDownTimer countDownTimer;//计时器实例
    /**
     * Separate from skinTestTime and set by neither constructor; it changes only through setTime.
     */
    private String time;

    public String getSkintest_Result() {
        return skintest_Result;
    }

    public void setSkintest_Result(String skintest_Result) {
        this.skintest_Result = skintest_Result;
    }

    //取药护士姓名
    public String getOPER_NURSE_NAME() {
        return OPER_NURSE_NAME;
    }

    public void setOPER_NURSE_NAME(String oPER_NURSE_NAME) {
        OPER_NURSE_NAME = oPER_NURSE_NAME;
    }

    public String getSkinTestTime() {
        return skinTestTime;
    }

    public void setSkinTestTime(String skinTestTime) {
        this.skinTestTime = skinTestTime;
    }

    public String getMedicine() {
        return medicine;
    }

    public void setMedicine(String medicine) {
        this.medicine = medicine;
    }

    public String getPotency() {
        return potency;
    }

    public void setPotency(String potency) {
        this.potency = potency;
    }

    public String getWatchTime() {
        return watchTime;
    }

    public void setWatchTime(String watchTime) {
        this.watchTime = watchTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public SkinTestSaveDataModel() {

    }

    public CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    public void setCountDownTimer(CountDownTimer countDownTimer) {
        this.countDownTimer = countDownTimer;
    }

    /**
     * Sets the six data fields. The nurse name, time, view and timer stay null and must be set
     * afterwards.
     */
    public SkinTestSaveDataModel(String skinTestTime, String medicine, String potency,
                                 String watchTime, int state, String skintest_Result) {
        super();
        this.skinTestTime = skinTestTime;//取皮试药时间
        this.medicine = medicine;//药品名
        this.potency = potency;//浓度
        this.watchTime = watchTime;//观察时间
        this.state = state;//本地状态码标识，1是绿色
        this.skintest_Result = skintest_Result;//上传服务器的皮试结果
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public TextView getTimeTextView() {
        return timeTextView;
    }

    public void setTimeTextView(TextView timeTextView) {
        this.timeTextView = timeTextView;
    }

}
