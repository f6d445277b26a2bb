/*
 * Holds one driver id string with a getter and setter.
 */
package com.garlatro.mmmanager.device.entity;

public class DriverIdEntity {
    String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
