/*
 * Video entry read by Gson from video.json. The home tab passes videoUrl to VideoActivity as the
 * extra "url", as MainActivityTest checks.
 */
package com.solmetro.english.bean;

public class Video {

    private String img;
    private String title;
    private String desc;
    private String date;
    private String videoUrl;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getDate() {
        return date;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
