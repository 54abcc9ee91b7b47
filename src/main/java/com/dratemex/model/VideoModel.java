/*
 * Holds one video entry in public fields; two getters turn a null title or cover into "".
 */
package com.dratemex.model;

public class VideoModel {

    public String title;
    public String coverURL;
    public String videoId;
    public String cateId;
    public String cateName;
    public String descriptionInfo;

    public double duration;
    public int size;


    /**
     * The cast truncates toward zero, so a duration of 12.9 gives 12.
     */
    public long getRealDuration() {
        return (long) duration;
    }

    public String getCoverURL() {
        return coverURL == null ? "" : coverURL;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }
}
