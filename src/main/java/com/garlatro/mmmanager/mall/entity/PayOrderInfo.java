/*
 * Holds the data for paying an order: the order ID, the price as text, a body string, a pay URL, a
 * postdata string, two SignPostData objects and a WeixPayBean. Each accessor only reads or writes
 * its own field.
 */
package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

public class PayOrderInfo extends BaseEntity {

    private String body;
    /**
     * jsondata and signPostData share a type but are separate fields; setting one leaves the other
     * unchanged.
     */
    private SignPostData jsondata;
    private String order_id;
    private String pay_url;
    private String postdata;
    private String price;
    private SignPostData signPostData;
    private WeixPayBean weixpaydata;

    public WeixPayBean getWeixpaydata() {
        return weixpaydata;
    }

    public void setWeixpaydata(WeixPayBean weixpaydata) {
        this.weixpaydata = weixpaydata;
    }

    public SignPostData getJsondata() {
        return jsondata;
    }

    public void setJsondata(SignPostData jsondata) {
        this.jsondata = jsondata;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPay_url() {
        return pay_url;
    }

    public void setPay_url(String pay_url) {
        this.pay_url = pay_url;
    }

    public String getPostdata() {
        return postdata;
    }

    public void setPostdata(String postdata) {
        this.postdata = postdata;
    }

    public SignPostData getSignPostData() {
        return signPostData;
    }

    public void setSignPostData(SignPostData signPostData) {
        this.signPostData = signPostData;
    }
}
