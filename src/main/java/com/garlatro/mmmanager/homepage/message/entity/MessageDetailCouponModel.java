package com.garlatro.mmmanager.homepage.message.entity;

/**
 * One coupon reminder: time, title (which picks the row style) and description with the amount in
 * front of "元".
 */
public class MessageDetailCouponModel {
    private String time;
    private String title;
    private String description;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
