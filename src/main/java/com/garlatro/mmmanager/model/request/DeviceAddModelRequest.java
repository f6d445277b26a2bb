package com.garlatro.mmmanager.model.request;

/**
 * Asks for the models of one brand (bid) within one device category (cid).
 */
public class DeviceAddModelRequest extends BaseRequest {
    private String cid;
    private String bid;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }
}
