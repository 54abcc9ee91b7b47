package com.dratemex.mobileoa.model;

/**
 * 排序右侧索引
 */
public class SortToken {
    //简拼
    public String simpleSpell = "";
    //全拼
    public String wholeSpell = "";
    //中文名字
    public String chName = "";
}
