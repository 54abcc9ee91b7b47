/*
 * Holds the state of one skin test being saved: test time, drug, concentration, observation time,
 * a separate time value, an integer save state, the nurse's name and the result. It also carries a
 * CountDownTimer and the TextView that shows the time. Both are transient, so serializing the
 * object drops them, and a deserialized copy has them as null until they are reattached. The
 * six-argument constructor leaves time, OPER_NURSE_NAME and both transient fields unset.
 */
package com.dratemex.model;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.io.Serializable;

/**
 * 皮试保存实体类
 */

public class SkinTestSaveDataModel implements Serializable {

    /**
     * 序列化
     */
    private static final long serialVersionUID = 1L;
    /**
     * 皮试时间
     */
    private String skinTestTime;
    /**
     * 皮试药物
     */
    private String medicine;
    /**
     * 皮试浓度
     */
    private String potency;
    /**
     * 观察时间
     */
    private String watchTime;
    /**
     * 时间
     */
    private String time;
    /**
     * 保存状态
     */
    private int state;
    /**
     * 执行护士姓名
     */
    private String OPER_NURSE_NAME;
    /**
     * 皮试结果
     */
    private String skintest_Result;
    /**
     * 计时器
     */
    private transient CountDownTimer countDownTimer;
    /**
     * 时间对应的textView
     */
    private transient TextView timeTextView;

    public String getSkintest_Result() {
        return skintest_Result;
    }

    public void setSkintest_Result(String skintest_Result) {
        this.skintest_Result = skintest_Result;
    }

    public String getOPER_NURSE_NAME() {
        return OPER_NURSE_NAME;
    }

    public void setOPER_NURSE_NAME(String OPER_NURSE_NAME) {
        this.OPER_NURSE_NAME = OPER_NURSE_NAME;
    }

    /**
     * 获取皮试时间
     */
    public String getSkinTestTime() {
        // skinTestTime is kept as text in whatever format the caller supplied.
        return skinTestTime;
    }

    /**
     * 设置皮试时间
     */
    public void setSkinTestTime(String skinTestTime) {
        this.skinTestTime = skinTestTime;
    }

    /**
     * 获取皮试药物
     */
    public String getMedicine() {
        return medicine;
    }

    /**
     * 设置皮试药物
     */
    public void setMedicine(String medicine) {
        this.medicine = medicine;
    }

    /**
     * 获取皮试浓度
     */
    public String getPotency() {
        return potency;
    }


    /**
     * 设置皮试浓度
     */
    public void setPotency(String potency) {
        this.potency = potency;
    }

    /**
     * 获取皮试观察时间
     */
    public String getWatchTime() {
        return watchTime;
    }

    /**
     * 设置皮试观察时间
     */
    public void setWatchTime(String watchTime) {
        this.watchTime = watchTime;
    }

    /**
     * 获取保存状态
     */
    public int getState() {
        // Returns 0 for an object built with the no-argument constructor whose state was never
        // set, since int fields default to 0.
        return state;
    }

    /**
     * 设置保存状态
     */
    public void setState(int state) {
        this.state = state;
    }

    public SkinTestSaveDataModel() {
        super();
    }

    /**
     * 获取计时器
     */
    public CountDownTimer getCountDownTimer() {
        // Null after deserialization or if never set, so callers using the timer must check for
        // null first.
        return countDownTimer;
    }

    /**
     * 设置计时器
     */
    public void setCountDownTimer(CountDownTimer countDownTimer) {
        this.countDownTimer = countDownTimer;
    }

    /**
     * 构造
     */
    public SkinTestSaveDataModel(String skinTestTime, String medicine, String potency, String watchTime, int state, String skintest_Result) {
        super();
        this.skinTestTime = skinTestTime;
        this.medicine = medicine;
        this.potency = potency;
        this.watchTime = watchTime;
        this.state = state;
        this.skintest_Result = skintest_Result;
    }

    /**
     * 获取时间
     */
    public String getTime() {
        // This time field is separate from skinTestTime and is not set by the six-argument
        // constructor.
        return time;
    }

    /**
     * 设置时间
     */
    public void setTime(String time) {
        this.time = time;
    }

    /**
     * 获取时间textview
     */
    public TextView getTimeTextView() {
        // The view reference is not serialized, so this returns null after deserialization.
        return timeTextView;
    }

    /**
     * 设置时间textview
     */
    public void setTimeTextView(TextView timeTextView) {
        this.timeTextView = timeTextView;
    }

}
