/*
 * Groups a submit type, a handover scheduling id and a list of DetailMedol entries into one object
 * for submission as JSON.
 */
package com.dratemex.im.model;

import java.util.List;

/**
 * 功能描述：提交上传的json数据的medol
 */
public class JsonMedol {
    private String SubmitType;
    private String HandOverSchedulingId;
    /**
     * The list is stored by reference in the constructors and the setter, so later changes to the
     * caller's list show up here.
     */
    private List<DetailMedol> Detail;

    public JsonMedol(String SubmitType, String HandOverSchedulingId, List<DetailMedol> Detail) {
        this.SubmitType = SubmitType;
        this.HandOverSchedulingId = HandOverSchedulingId;
        this.Detail = Detail;
    }

    /**
     * Leaves SubmitType null; use the three-argument constructor or setSubmitType when a type is
     * needed.
     */
    public JsonMedol(String HandOverSchedulingId, List<DetailMedol> Detail) {
        this.HandOverSchedulingId = HandOverSchedulingId;
        this.Detail = Detail;
    }

    public JsonMedol() {
    }

    public String getHandOverSchedulingId() {
        return HandOverSchedulingId;
    }

    public void setHandOverSchedulingId(String handOverSchedulingId) {
        HandOverSchedulingId = handOverSchedulingId;
    }

    public List<DetailMedol> getDetail() {
        return Detail;
    }

    public void setDetail(List<DetailMedol> detail) {
        Detail = detail;
    }

    public String getSubmitType() {
        return SubmitType;
    }

    public void setSubmitType(String submitType) {
        SubmitType = submitType;
    }
}
