package com.garlatro.mmmanager.view.itemview;

/**
 * A borrow (lease wanted) entry on the home list, shown by HomeBorrowItemView.
 */
public class HomeBorrowModel {

    private String type;
    private String startTime;
    private String keepTime;
    private String location;

    public String getType() {
        return type;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getKeepTime() {
        return keepTime;
    }

    public String getLocation() {
        return location;
    }
}
