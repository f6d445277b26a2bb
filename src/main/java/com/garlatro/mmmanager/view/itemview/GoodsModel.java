package com.garlatro.mmmanager.view.itemview;

/**
 * One goods row of the maintenance commodity list (MaintainCommodityItemView).
 */
public class GoodsModel {

    private boolean checked;
    private String name;
    /** Quantity as decimal text, for example "1". */
    private String number;
    private String pic;
    private String price;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
