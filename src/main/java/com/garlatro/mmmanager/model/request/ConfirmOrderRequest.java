/*
 * Request body holding an order id and a status string, plus the uid and token that BaseRequest
 * fills in when the object is built.
 */
package com.garlatro.mmmanager.model.request;

/**
 * Confirms (accepts) one repair order in the given status.
 */
public class ConfirmOrderRequest extends BaseRequest {
    private String order_id;
    private String status;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
