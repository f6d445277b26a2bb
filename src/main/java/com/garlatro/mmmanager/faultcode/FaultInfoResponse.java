/*
 * Wraps the FaultInfo object returned by the fault search.
 */
package com.garlatro.mmmanager.faultcode;

import com.garlatro.netlib.BaseEntity;

public class FaultInfoResponse extends BaseEntity {

    private FaultInfo faultInfo;

    public FaultInfo getFaultInfo() {
        return faultInfo;
    }

    public void setFaultInfo(FaultInfo faultInfo) {
        this.faultInfo = faultInfo;
    }


}
