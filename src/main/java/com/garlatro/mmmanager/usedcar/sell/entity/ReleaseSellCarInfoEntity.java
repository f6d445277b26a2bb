package com.garlatro.mmmanager.usedcar.sell.entity;

/**
 * A sale row of the public and favourite lists: besides the row it carries the seller (uid,
 * mobile), the down payment and a cut price (isDepreciate "1", text depreciate). In favourite
 * lists id is the favourite's id and param_id the posting's. selected and expanded are the
 * list's own marks, not sent by the server.
 */
public class ReleaseSellCarInfoEntity extends ReleaseSellCarInfo {
    private String param_id;
    private String uid;
    private String mobile;
    private String downPayment;
    private String depreciate;
    private String isDepreciate;
    private transient boolean selected;
    private transient boolean expanded;

    public String getParam_id() {
        return param_id;
    }

    public String getUid() {
        return uid;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDownPayment() {
        return downPayment;
    }

    public String getDepreciate() {
        return depreciate;
    }

    public String getIsDepreciate() {
        return isDepreciate;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
