/*
 * Holds two ValueWord entries, keyword1 and keyword2, with plain accessors; both stay null until
 * set.
 */
package cn.rongcloud;

public class Data {
    ValueWord keyword1;
    ValueWord keyword2;

    public ValueWord getKeyword1() {
        return keyword1;
    }

    public ValueWord getKeyword2() {
        return keyword2;
    }

    public void setKeyword1(ValueWord keyword1) {
        this.keyword1 = keyword1;
    }

    public void setKeyword2(ValueWord keyword2) {
        this.keyword2 = keyword2;
    }
}
