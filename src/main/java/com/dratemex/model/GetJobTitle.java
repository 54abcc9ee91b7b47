/*
 * Wraps a job-title response whose result list holds PostModel entries, and getResult never
 * returns null.
 */
package com.dratemex.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 职称
 * {"code":1,"message":"返回成功","result":[{"id":"1","jobTitleName":"医院"},{"id":"2","jobTitleName":"医生"}]}
 */

public class GetJobTitle {
    /**
     * id : 1
     * jobTitleName : 医院
     */

    private List<PostModel> result;

    public List<PostModel> getResult() {
        // A missing list yields a fresh empty list that is not stored, so adding to it changes
        // nothing.
        if (result == null) {
            return new ArrayList<>();
        }
        return result;
    }

    public void setResult(List<PostModel> result) {
        this.result = result;
    }
}
