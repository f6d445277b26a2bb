/*
 * Adds one String apply_id to BaseRequest; the field is package-private, so code in the same
 * package can set it directly.
 */
package com.garlatro.mmmanager.model.request;

public class JobRequest extends BaseRequest {
    String apply_id;

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

}
