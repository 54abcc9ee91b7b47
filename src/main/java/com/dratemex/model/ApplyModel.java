/*
 * One entry of an apply or function menu, carrying a title, either a drawable resource id or an
 * image URL, a function URL and optional Android activity and title settings. Fields are public
 * and set only through the overloaded constructors; whatever a constructor does not set keeps
 * Java's default (null, false or 0).
 */
package com.dratemex.model;

public class ApplyModel {

    public String titles;
    public String imgurl;
    public String funcUrl;
    /**
     * The initializer makes false the default for every constructor that does not pass topspace.
     */
    public boolean topspace = false;

    public String titlevalue;

    public String activity_android;
    public String activity_title;
    public String activity_hidetitle;

    /**
     * Set only by the nine-argument constructor, and it has no getter, so callers read the public
     * field.
     */
    public boolean bailingband;

    public int imageid;

    /**
     * Sets only the title and drawable id; funcUrl, imgurl and all activity fields stay null.
     */
    public ApplyModel(String titles, int imageid) {
        this.titles = titles;
        this.imageid = imageid;
    }

    public boolean isTopspace() {
        return topspace;
    }



    /**
     * Seven-argument form for drawable-based entries; topspace is forced to false and bailingband
     * is left false.
     */
    public ApplyModel(String titles, int imageid, String titlevalue, String activity_android, String activity_title, String activity_hidetitle, String funcUrl) {
        this.imageid = imageid;
        this.titles = titles;
        this.funcUrl = funcUrl;
        this.topspace = false;
        this.titlevalue = titlevalue;
        this.activity_android = activity_android;
        this.activity_title = activity_title;
        this.activity_hidetitle = activity_hidetitle;
    }

    /**
     * Same as the form above but lets the caller set topspace.
     */
    public ApplyModel(String titles, int imageid, boolean topspace, String titlevalue, String activity_android, String activity_title, String activity_hidetitle, String funcUrl) {
        this.imageid = imageid;
        this.titles = titles;
        this.funcUrl = funcUrl;
        this.topspace = topspace;
        this.titlevalue = titlevalue;
        this.activity_android = activity_android;
        this.activity_title = activity_title;
        this.activity_hidetitle = activity_hidetitle;
    }

    public ApplyModel(String titles, int imageid, boolean topspace, boolean bailingband, String titlevalue, String activity_android, String activity_title, String activity_hidetitle, String funcUrl) {
        this.imageid = imageid;
        this.titles = titles;
        this.funcUrl = funcUrl;
        this.topspace = topspace;
        this.bailingband = bailingband;
        this.titlevalue = titlevalue;
        this.activity_android = activity_android;
        this.activity_title = activity_title;
        this.activity_hidetitle = activity_hidetitle;
    }

    /**
     * Image-URL form: imgurl is set and imageid stays 0, so code that picks between drawable and
     * URL can test either one.
     */
    public ApplyModel(String titles, String imgurl, String funcUrl, boolean topspace, String titlevalue, String activity_android, String activity_title, String activity_hidetitle){
        this.imgurl = imgurl;
        this.titles = titles;
        this.funcUrl = funcUrl;
        this.topspace = topspace;
        this.titlevalue = titlevalue;
        this.activity_android = activity_android;
        this.activity_title = activity_title;
        this.activity_hidetitle = activity_hidetitle;
    }

    /**
     * Minimal URL form; topspace stays false and the title value and activity fields stay null.
     */
    public ApplyModel(String titles, String imgurl, String funcUrl) {
        this.imgurl = imgurl;
        this.titles = titles;
        this.funcUrl = funcUrl;
    }

    public ApplyModel(String titles, int imageid, String funcUrl) {
        this.imageid = imageid;
        this.titles = titles;
        this.funcUrl = funcUrl;
    }

    /**
     * Like the three-string form plus an explicit topspace, for example ("Title", url, func, true)
     * sets topspace to true and leaves the activity fields null.
     */
    public ApplyModel(String titles, String imgurl, String funcUrl, boolean topspace) {
        this.imgurl = imgurl;
        this.titles = titles;
        this.funcUrl = funcUrl;
        this.topspace = topspace;
    }

    public String getTitles() {
        return titles;
    }

    public int getImageid() {
        return imageid;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getFuncUrl() {
        return funcUrl;
    }

    public String getTitlevalue() {
        return titlevalue;
    }

    public String getActivity_android() {
        return activity_android;
    }

    public String getActivity_title() {
        return activity_title;
    }

    public String getActivity_hidetitle() {
        return activity_hidetitle;
    }
}
