package com.garlatro.mmmanager.view.itemview;

/**
 * A second-hand machine entry on the home list (built by HomeTwoHandResponse, shown by
 * HomeTwoHandItemView): icon URL, title, info line, price and whether the listing is verified.
 */
public class TwoHandCarItem {

    private String icon;
    private String title;
    private String info;
    private String price;
    private boolean isTrue;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isTrue() {
        return isTrue;
    }

    public void setTrue(boolean isTrue) {
        this.isTrue = isTrue;
    }
}
