package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;
import com.google.gson.annotations.SerializedName;

/**
 * WeChat payment request parameters for an order (what the WeChat app is called with).
 */
public class WeixPayBean extends BaseEntity {

    private String appid;
    private String partnerid;
    private String prepayid;
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    @Override
    public String toString() {
        return "WeixPayBean{appid=" + appid + ", partnerid=" + partnerid + ", prepayid=" + prepayid
                + ", package=" + packageValue + ", noncestr=" + noncestr + ", timestamp=" + timestamp + "}";
    }
}
