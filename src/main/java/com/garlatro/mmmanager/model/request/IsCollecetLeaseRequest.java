/*
 * Adds one integer lease_id to BaseRequest; the field stays 0 until it is set.
 */
package com.garlatro.mmmanager.model.request;

//收藏或取消收藏租赁的请求入参
public class IsCollecetLeaseRequest extends BaseRequest {

    private int lease_id;

    public int getLease_id() {
        return lease_id;
    }

    public void setLease_id(int lease_id) {
        this.lease_id = lease_id;
    }
}
