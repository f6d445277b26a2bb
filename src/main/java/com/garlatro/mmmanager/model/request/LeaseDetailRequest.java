/*
 * Adds one integer lease_id to BaseRequest, which defaults to 0 until set.
 */
package com.garlatro.mmmanager.model.request;

//租赁详情传的入参
public class LeaseDetailRequest extends BaseRequest {
    private int lease_id;

    public int getLease_id() {
        return lease_id;
    }

    public void setLease_id(int lease_id) {
        this.lease_id = lease_id;
    }
}
