package com.garlatro.mmmanager.model.request;

/**
 * Asks for one device's history records of one kind (type) by its machine id.
 */
public class DeviceHistoryRequest extends BaseRequest {
    private String machine_id;
    private String type;

    public String getMachine_id() {
        return machine_id;
    }

    public void setMachine_id(String machine_id) {
        this.machine_id = machine_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
