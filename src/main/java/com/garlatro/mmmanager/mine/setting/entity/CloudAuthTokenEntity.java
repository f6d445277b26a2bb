package com.garlatro.mmmanager.mine.setting.entity;

/**
 * Token of the real-person verification service, as the backend issues it: the token the
 * verification runs with, the ticket id that binds its result to the user afterwards, and how
 * long the token stays valid, in seconds.
 */
public class CloudAuthTokenEntity {
    private String token;
    private String ticketId;
    private long duration;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
