/*
 * Mutable strings that the homepage SystemMessageAdapter reads, through the three getters, to fill
 * the time, title and description views of one row.
 */
package com.garlatro.mmmanager.homepage.message.entity;

/**
 * One system notice: time, title and description.
 */
public class MessageDetailSystemModel {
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
