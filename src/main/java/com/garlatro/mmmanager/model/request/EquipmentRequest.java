package com.garlatro.mmmanager.model.request;

/**
 * Asks for one page (p) of the user's devices of one kind (type).
 */
public class EquipmentRequest extends BaseRequest {
    private String type;
    private int p;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getP() {
        return p;
    }

    public void setP(int p) {
        this.p = p;
    }
}
