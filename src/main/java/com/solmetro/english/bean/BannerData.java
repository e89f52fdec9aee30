/*
 * One banner slide's image and title, filled by Gson from banner.json.
 */
package com.solmetro.english.bean;

public class BannerData {

    private String img;
    private String title;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }
}
