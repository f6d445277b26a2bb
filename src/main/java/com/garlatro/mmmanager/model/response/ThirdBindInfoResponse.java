/*
 * Response with two integer status fields, wechatOpenIdStatus and qqOpenIdStatus, exposed through
 * plain accessors; both stay 0 until set and no value is interpreted here.
 */
package com.garlatro.mmmanager.model.response;

import com.garlatro.netlib.BaseEntity;

public class ThirdBindInfoResponse extends BaseEntity {
    private int wechatOpenIdStatus;
    private int qqOpenIdStatus;

    public int getWechatOpenIdStatus() {
        return wechatOpenIdStatus;
    }

    public void setWechatOpenIdStatus(int wechatOpenIdStatus) {
        this.wechatOpenIdStatus = wechatOpenIdStatus;
    }

    public int getQqOpenIdStatus() {
        return qqOpenIdStatus;
    }

    public void setQqOpenIdStatus(int qqOpenIdStatus) {
        this.qqOpenIdStatus = qqOpenIdStatus;
    }
}
