/*
 * Carries one logistics message from wherever it is built to the view that shows it; all values
 * are kept as strings.
 */
package com.garlatro.mmmanager.homepage.message.entity;

/**
 * One logistics notice: time, title, description, waybill number and an optional Base64 image of
 * the goods.
 */
public class MessageDetailLogisticsModel {
    private String time;
    private String title;
    private String description;
    private String number;
    /**
     * image has a getter but no setter, so unlike the other fields it can't be filled through a
     * method call.
     */
    private String image;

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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getImage() {
        return image;
    }
}
