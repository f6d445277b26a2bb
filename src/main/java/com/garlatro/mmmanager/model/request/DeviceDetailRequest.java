package com.garlatro.mmmanager.model.request;

/**
 * Names one device by its id; the body carries nothing else.
 */
public class DeviceDetailRequest {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
