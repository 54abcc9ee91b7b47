package com.dratemex.model.event;

/**
 * @desc: 群组变化通知（EventBus）
 * type: 1 = 成员变化/被移出, 2 = 群名修改（data 为新群名）, 3 = 群组解散（data 为群 id）, 4 = 刷新
 **/
public class GroupEnvent {

    private int type;
    private String data;

    public GroupEnvent(int type, String data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
