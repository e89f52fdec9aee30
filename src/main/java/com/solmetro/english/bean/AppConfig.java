/*
 * Holds a configuration response: a message, a status and a nested Result of links and ad
 * settings. Every value is kept as a String exactly as set, with no parsing or checks, so any
 * field that was never set reads as null. Callers reach the settings through getResult(), then
 * through the Result getters.
 */
package com.solmetro.english.bean;

import java.io.Serializable;

public class AppConfig implements Serializable {

    private String msg;
    /**
     * Kept as raw text and not compared to anything here. It is separate from the status field
     * inside Result.
     */
    private String status;
    /**
     * Stays null until setResult is called, so code that reads getResult().getWeb_url() or similar
     * must first check for null.
     */
    private Result result;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Groups the settings into two parallel sets. The ad_* fields and the start_ad_* fields each
     * carry a target URL, an image URL and a go-type. The start set also has its own status. No
     * field has a default value.
     */
    public static class Result {

        private String status;
        private String force_update_url;
        private String web_url;
        private String ad_url;
        private String ad_img_url;
        private String ad_go_type;
        private String app_id;
        /**
         * Start ad status is stored as a String, so any on/off meaning is left to whoever reads
         * it.
         */
        private String start_ad_status;
        private String start_ad_url;
        private String start_ad_img_url;
        private String start_ad_go_type;

        public String getAd_img_url() {
            return ad_img_url;
        }

        public void setAd_img_url(String ad_img_url) {
            this.ad_img_url = ad_img_url;
        }

        public String getWeb_url() {
            return web_url;
        }

        public void setWeb_url(String web_url) {
            this.web_url = web_url;
        }

        public String getStart_ad_status() {
            return start_ad_status;
        }

        public void setStart_ad_status(String start_ad_status) {
            this.start_ad_status = start_ad_status;
        }

        public String getAd_url() {
            return ad_url;
        }

        public void setAd_url(String ad_url) {
            this.ad_url = ad_url;
        }

        public String getStart_ad_url() {
            return start_ad_url;
        }

        public void setStart_ad_url(String start_ad_url) {
            this.start_ad_url = start_ad_url;
        }

        public String getForce_update_url() {
            return force_update_url;
        }

        public void setForce_update_url(String force_update_url) {
            this.force_update_url = force_update_url;
        }

        public String getStart_ad_img_url() {
            return start_ad_img_url;
        }

        public void setStart_ad_img_url(String start_ad_img_url) {
            this.start_ad_img_url = start_ad_img_url;
        }

        public String getStart_ad_go_type() {
            return start_ad_go_type;
        }

        public void setStart_ad_go_type(String start_ad_go_type) {
            this.start_ad_go_type = start_ad_go_type;
        }

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getAd_go_type() {
            return ad_go_type;
        }

        public void setAd_go_type(String ad_go_type) {
            this.ad_go_type = ad_go_type;
        }

        /**
         * This is the inner status, read independently of AppConfig.getStatus(); setting one never
         * changes the other.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
