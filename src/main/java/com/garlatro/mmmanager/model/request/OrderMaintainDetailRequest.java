package com.garlatro.mmmanager.model.request;

/**
 * Asks for the details of one maintenance order.
 */
public class OrderMaintainDetailRequest extends BaseRequest {
    private String order_id;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
