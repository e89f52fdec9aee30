/*
 * Holds one learning category, with a name, an image, a list of English/Chinese word pairs and a
 * learn count. Each category and each pair starts with its own random learn count, which the
 * setters can overwrite.
 */
package com.solmetro.english.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Random;

public class ClassIfy implements Serializable{

    private String classifyName;
    private String img;
    /**
     * Each new object draws its own value from 0 to 9998 when it is constructed. For example, two
     * categories built one after another usually get different counts. Java deserialization
     * restores the saved value instead of drawing a new one.
     */
    private int learn=new Random().nextInt(9999);
    /**
     * Null until set. The setter stores the list reference it is given, so later changes to that
     * list show through here.
     */
    private List<Info> classifyList;

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getLearn() {
        return learn;
    }

    public void setLearn(int learn) {
        this.learn = learn;
    }

    public List<Info> getClassifyList() {
        return classifyList;
    }

    public void setClassifyList(List<Info> classifyList) {
        this.classifyList = classifyList;
    }

    public static class Info implements Serializable{

        private String en;
        private String zh;
        /**
         * Drawn separately for each pair, with the same 0 to 9998 range and overwrite rule as the
         * category count.
         */
        private int learn=new Random().nextInt(9999);

        public void setLearn(int learn) {
            this.learn = learn;
        }

        public int getLearn() {
            return learn;
        }

        public String getEn() {
            return en;
        }

        public void setEn(String en) {
            this.en = en;
        }

        public String getZh() {
            return zh;
        }

        public void setZh(String zh) {
            this.zh = zh;
        }

    }
}
