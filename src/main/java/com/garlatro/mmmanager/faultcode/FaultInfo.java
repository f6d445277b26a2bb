/*
 * Holds one fault lookup result: the code and the reason text that the query screen shows in its
 * result dialog.
 */
package com.garlatro.mmmanager.faultcode;

import com.garlatro.netlib.BaseEntity;

public class FaultInfo extends BaseEntity {

    private String code;
    private String faultReason;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFaultReason() {
        return faultReason;
    }

    public void setFaultReason(String faultReason) {
        this.faultReason = faultReason;
    }
}
