/*
 * Holds ad and launch settings as strings for AdUtils, which treats a flag as on only when it
 * equals exactly "1" and uses the paired URL to load an image or open a page.
 */
package com.pro.module.ad;

public class AdResult {

    private String ad_img_url;
    private String web_url;
    /**
     * Null or any value other than "1" leaves the launch view untouched.
     */
    private String start_ad_status; //1显示
    private String ad_url;
    private String start_ad_url;

    private String force_update_url;
    /**
     * Loaded into the launch view only when start_ad_status is "1".
     */
    private String start_ad_img_url;
    /**
     * Only "1" makes a tap on the launch image open start_ad_url; any other value makes the tap do
     * nothing.
     */
    private String start_ad_go_type;
    private String app_id;

    private String ad_go_type;
    /**
     * When "1", showStart sends the user to web_url instead of the main page.
     */
    private String status;
    /**
     * When "1", showDialog shows ad_img_url in a full-screen dialog, and a tap opens ad_url only
     * if ad_go_type is also "1".
     */
    private String ad_status;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAd_status() {
        return ad_status;
    }

    public void setAd_status(String ad_status) {
        this.ad_status = ad_status;
    }
}
