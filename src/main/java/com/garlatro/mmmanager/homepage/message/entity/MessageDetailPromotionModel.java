/*
 * Mutable pair of strings that PromotionMessageAdapter reads through getTime and getTitle to fill
 * one row.
 */
package com.garlatro.mmmanager.homepage.message.entity;

/**
 * One promotion message: its time and title.
 */
public class MessageDetailPromotionModel {
    private String time;
    private String title;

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
}
