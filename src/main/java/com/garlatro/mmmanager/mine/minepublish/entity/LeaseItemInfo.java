/*
 * Holds one lease posting for a row of the user's release list. It is a plain object of text
 * fields plus one int status, with getters and setters and no other logic. Unset text fields read
 * as null and status reads as 0, so row code must handle both.
 */
package com.garlatro.mmmanager.mine.minepublish.entity;

/**
 * One of the user's lease postings in the "my releases" list.
 */
public class LeaseItemInfo {

    /**
     * Text id, compared as a string when the row is used to edit or delete the posting.
     */
    private String id;
    /**
     * Left at 0 when no status is set, so 0 must not be taken to mean a real state unless the
     * server sends it.
     */
    private int status;
    /**
     * Like bname, cname, joinname and icon, this is shown as received and may be null.
     */
    private String machine;
    private String bname;
    private String cname;
    private String city;
    private String joinname;
    private String icon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMachine() {
        return machine;
    }

    public void setMachine(String machine) {
        this.machine = machine;
    }

    public String getBname() {
        return bname;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getJoinname() {
        return joinname;
    }

    public void setJoinname(String joinname) {
        this.joinname = joinname;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
