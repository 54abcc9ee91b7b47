/*
 * Holds a speech-recognition result, made of candidate texts and two id strings. Its getters turn
 * null into an empty list or "".
 */
package com.dratemex.model;

import java.util.ArrayList;
import java.util.List;

public  class VoiceTextModel {

    /**
     * 识别结果文本
     */
    private List<String> result;

    private String sn;

    private String corpus_no;

    public List<String> getResult() {
        // A new empty list is made on each call and is not stored, so adding to it leaves result
        // null.
        return result == null ? new ArrayList<>() : result;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }

    public String getSn() {
        return sn == null ? "" : sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getCorpus_no() {
        return corpus_no == null ? "" : corpus_no;
    }

    public void setCorpus_no(String corpus_no) {
        this.corpus_no = corpus_no;
    }

    @Override
    public String toString() {
        // Each text is followed by one space, so ["a","b"] gives "a b " with a trailing space. A
        // null or empty result gives "".
        StringBuilder sb = new StringBuilder();
        if (result != null && !result.isEmpty()) {
            // 处理最终text结果
            for (String txt : result) {
                sb.append(txt).append(" ");
            }
        }
        return sb.toString();
    }

}
