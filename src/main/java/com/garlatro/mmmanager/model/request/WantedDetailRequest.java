/*
 * Adds one integer wanted_id to BaseRequest, which defaults to 0 until set.
 */
package com.garlatro.mmmanager.model.request;

public class WantedDetailRequest extends BaseRequest {
    private int wanted_id;

    public int getWanted_id() {
        return wanted_id;
    }

    public void setWanted_id(int wanted_id) {
        this.wanted_id = wanted_id;
    }
}
