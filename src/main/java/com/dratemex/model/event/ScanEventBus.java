package com.dratemex.model.event;

/**
 * @desc: 扫码结果通知
 **/
public class ScanEventBus {

    private String result;

    public ScanEventBus() {
    }

    public ScanEventBus(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
