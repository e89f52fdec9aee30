/*
 * Article entry that DataUtils.getArticles fills from article.json through Gson. The fields have
 * no setters, so only Gson's reflection sets them. jsonName is later handed to DataUtils.readLines
 * to get the paragraphs.
 */
package com.solmetro.english.bean;

public class NewArticle {

    private String title;
    private String name;
    private String date;
    private String tag;
    private String desc;
    private String img;
    /**
     * Asset file holding the article's text, one paragraph a line.
     */
    private String jsonName;

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getTag() {
        return tag;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public String getJsonName() {
        return jsonName;
    }
}
