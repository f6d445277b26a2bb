package com.garlatro.mmmanager.view.itemview;

/**
 * One goods group header of the maintenance commodity list (MaintainTypeItemView): the group's
 * name, its notice text and its labour price.
 */
public class GroupModel {

    private String name;
    private String notice;
    private String price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
