/*
 * Holds a short spelling, a full spelling and a split name, each starting as an empty string.
 */
package com.dratemex.im.model;

public class SortToken {

    public String simpleSpell;

    public String wholeSpell;

    public String chName; // 分词后结果

    public SortToken() {
        simpleSpell = "";
        wholeSpell = "";
        chName = "";
    }
}
