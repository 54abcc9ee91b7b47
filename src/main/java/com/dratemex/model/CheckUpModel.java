/*
 * Holds an ID, a name and an item as strings, all set by the single constructor and each
 * replaceable later through its setter.
 */
package com.dratemex.model;

/**
 * 检查检验消息对象
 *
 */
public class CheckUpModel {

    private String checkUpID;// ID
    private String checkUpItem;// 检查/检验 项目
    private String checkUpName;// 检查/检验

    /**
     * Arguments come in the order ID, name, item, while the fields are declared ID, item, name;
     * passing values in declaration order would swap name and item.
     */
    public CheckUpModel(String checkUpID, String checkUpName, String checkUpItem) {
        this.checkUpID = checkUpID;
        this.checkUpItem = checkUpItem;
        this.checkUpName = checkUpName;
    }

    public String getCheckUpName() {
        return checkUpName;
    }

    public void setCheckUpName(String checkUpName) {
        this.checkUpName = checkUpName;
    }

    public String getCheckUpItem() {
        return checkUpItem;
    }

    public void setCheckUpItem(String checkUpItem) {
        this.checkUpItem = checkUpItem;
    }

    public String getCheckUpID() {
        return checkUpID;
    }

    public void setCheckUpID(String checkUpID) {
        this.checkUpID = checkUpID;
    }

}
