/*
 * Holds one medical-record sharing rule as eleven serializable String fields. One group says how a
 * key is named, combined by an operator, cut down by code, position and length, and which keys to
 * exclude. The other gives the operator, cut settings and exception value for a value looked up in
 * a dictionary. Nothing here parses or checks the values; every field starts null and each getter
 * returns the stored reference unchanged.
 */
package com.dratemex.model;

import java.io.Serializable;

/*病历分享规则*/
public class ShareRuleModel implements Serializable{



    private String key;//主键名称

    /**
     * The operator code is kept as a String, so comparisons elsewhere must use the text form ("0",
     * "1", "2") rather than integers.
     */
    private String key_operate;//主键运算符,0:+,1:-,2:(string[]?.json:String())

    private String key_split_code;//主键截取编码

    /**
     * Position and length are Strings too; code that cuts the key must parse them and decide what
     * to do when they are null or not numeric.
     */
    private String key_split_position;//主键截取位置

    private String key_split_length;//主键截取长度

    private String key_except;//需要排除的key

    /**
     * Stored as text using the letter codes from the comment; nothing checks that it holds one of
     * those letters.
     */
    private String value_operate;//从字典取值的运算符,A:人员字典,B:科室字典

    private String value_split_code;//从字典取值之后的截取编码

    private String value_split_position;//从字典取值之后截取位置

    private String value_split_length;//从字典取值之后截取长度

    private String value_except;//字典取值的异常值

    public String getkey() {
        return key;
    }


    public void setkey(String key) {
        this.key = key;

    }


    public String getkey_operate() {
        return key_operate;
    }


    public void setkey_operate(String key_operate) {
        this.key_operate = key_operate;

    }


    public String getkey_split_code() {
        return key_split_code;
    }


    public void setkey_split_code(String key_split_code) {
        this.key_split_code = key_split_code;

    }


    public String getkey_split_position() {
        return key_split_position;
    }


    public void setkey_split_position(String key_split_position) {
        this.key_split_position = key_split_position;

    }


    public String getkey_split_length() {
        return key_split_length;
    }


    public void setkey_split_length(String key_split_length) {
        this.key_split_length = key_split_length;

    }


    public String getkey_except() {
        return key_except;
    }


    public void setkey_except(String key_except) {
        this.key_except = key_except;

    }


    public String getvalue_operate() {
        return value_operate;
    }


    public void setvalue_operate(String value_operate) {
        this.value_operate = value_operate;

    }


    public String getvalue_split_code() {
        return value_split_code;
    }


    public void setvalue_split_code(String value_split_code) {
        this.value_split_code = value_split_code;

    }


    public String getvalue_split_position() {
        return value_split_position;
    }


    public void setvalue_split_position(String value_split_position) {
        this.value_split_position = value_split_position;

    }


    public String getvalue_split_length() {
        return value_split_length;
    }


    public void setvalue_split_length(String value_split_length) {
        this.value_split_length = value_split_length;

    }


    public String getvalue_except() {
        return value_except;
    }


    public void setvalue_except(String value_except) {
        this.value_except = value_except;

    }

}
