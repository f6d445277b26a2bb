/*
 * Holds one wanted posting for a row of the user's release list. Every field is text with a plain
 * getter and setter, so each value reaches the row exactly as received and null when absent. Row
 * code must handle nulls itself.
 */
package com.garlatro.mmmanager.mine.minepublish.entity;

/**
 * One of the user's wanted postings in the "my releases" list (canme is the category name as the
 * server spells it).
 */
public class WantedItemInfo {

    /**
     * Text id used to address this posting.
     */
    private String id;
    /**
     * Kept under the name canme, with a matching getter and setter pair.
     */
    private String canme;
    private String joinname;
    /**
     * nums, price and days are kept as text and not parsed, so no arithmetic happens here.
     */
    private String nums;
    private String price;
    private String days;
    /**
     * time and ctime are two separate text values, both passed through unchanged.
     */
    private String time;
    private String ctime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCanme() {
        return canme;
    }

    public void setCanme(String canme) {
        this.canme = canme;
    }

    public String getJoinname() {
        return joinname;
    }

    public void setJoinname(String joinname) {
        this.joinname = joinname;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }
}
