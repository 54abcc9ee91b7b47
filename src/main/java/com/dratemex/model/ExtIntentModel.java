/*
 * Describes a component to launch by package and class name, plus a sorted map of parameters. The
 * name getters return an empty string instead of null, while getParam returns the stored map
 * itself, which may be null.
 */
package com.dratemex.model;

import java.util.TreeMap;

public class ExtIntentModel {
    String packageName;//包名
    String className;//类名
    TreeMap<String, Object> param;//参数

    public String getPackageName() {
        return packageName == null ? "" : packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getClassName() {
        return className == null ? "" : className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public TreeMap<String, Object> getParam() {
        return param;
    }

    public void setParam(TreeMap<String, Object> param) {
        this.param = param;
    }

}
