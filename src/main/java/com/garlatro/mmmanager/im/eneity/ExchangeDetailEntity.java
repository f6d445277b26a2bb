/*
 * Extends BaseEntity with a single ExchangeDetailBean payload, read and written through getInfo
 * and setInfo.
 */
package com.garlatro.mmmanager.im.eneity;

import com.garlatro.netlib.BaseEntity;

public class ExchangeDetailEntity extends BaseEntity {

    private ExchangeDetailBean info;

    public ExchangeDetailBean getInfo() {
        return info;
    }

    public void setInfo(ExchangeDetailBean info) {
        this.info = info;
    }
}
