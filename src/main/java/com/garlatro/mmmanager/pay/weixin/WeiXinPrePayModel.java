package com.garlatro.mmmanager.pay.weixin;

/**
 * WeChat Pay unified-order request (the fields are the API's parameter names; WeiXinUtil signs them
 * by reflection over the declared fields and their getters, and writes them as XML).
 */
public class WeiXinPrePayModel {

    private String appid;
    private String attach;
    private String body;
    private String mch_id;
    private String nonce_str;
    private String notify_url;
    private String out_trade_no;
    private String spbill_create_ip;
    private String total_fee;
    private String trade_type;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getAttach() {
        return attach;
    }

    public String getBody() {
        return body;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getSpbill_create_ip() {
        return spbill_create_ip;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
