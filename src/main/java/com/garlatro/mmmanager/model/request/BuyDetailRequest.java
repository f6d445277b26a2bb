/*
 * Request body extending BaseRequest that adds a single buycars_id string field, read and written
 * through plain accessors.
 */
package com.garlatro.mmmanager.model.request;

public class BuyDetailRequest extends BaseRequest {
    private String buycars_id;

    public String getBuycars_id() {
        return buycars_id;
    }

    public void setBuycars_id(String buycars_id) {
        this.buycars_id = buycars_id;
    }
}
