/*
 * Serializable holder for one virtualNumber string, read and written through plain accessors.
 */
package com.garlatro.mmmanager.model.response;

import java.io.Serializable;

public class PhoneNumberResponse implements Serializable {
    private String virtualNumber;

    public String getVirtualNumber() {
        return virtualNumber;
    }

    public void setVirtualNumber(String virtualNumber) {
        this.virtualNumber = virtualNumber;
    }
}
