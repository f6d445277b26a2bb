package com.garlatro.mmmanager.faultcode;

import com.garlatro.netlib.BaseEntity;

/**
 * One brand of the fault code lookup: its id (sent with a code query), its name and a short
 * summary of the codes known for it (faultInfo, e.g. "12条故障码").
 */
public class FaultCodeBrandEntity extends BaseEntity {

    private String id;
    private String name;
    private String faultInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFaultInfo() {
        return faultInfo;
    }

    public void setFaultInfo(String faultInfo) {
        this.faultInfo = faultInfo;
    }
}
