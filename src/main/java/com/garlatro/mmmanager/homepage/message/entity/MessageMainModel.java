package com.garlatro.mmmanager.homepage.message.entity;

/**
 * One row of the message overview: category title, latest message, its time and whether there is
 * something new.
 */
public class MessageMainModel {
    private String title;
    private String message;
    private String time;
    private boolean notice;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isNotice() {
        return notice;
    }

    public void setNotice(boolean notice) {
        this.notice = notice;
    }
}
