package com.garlatro.mmmanager.dao.bean;

/**
 * One browsed shop in the local browsing trail; time is when it was last viewed, in milliseconds.
 */
public class TrailBean {
    private Long id;
    private String shopid;
    private long time;

    /**
     * A shop viewed now.
     */
    public TrailBean(String shopid) {
        this.shopid = shopid;
        this.time = System.currentTimeMillis();
    }

    public TrailBean(Long id, String shopid, long time) {
        this.id = id;
        this.shopid = shopid;
        this.time = time;
    }

    public TrailBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
