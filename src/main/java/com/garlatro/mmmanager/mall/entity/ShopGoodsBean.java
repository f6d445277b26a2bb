package com.garlatro.mmmanager.mall.entity;

import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.netlib.BaseEntity;

/**
 * One goods line of the cart: the goods (gid), the chosen product/spec (pid), quantity, unit price
 * and spec text; checked is the line's pick state. pic is stored as a relative path.
 */
public class ShopGoodsBean extends BaseEntity {

    private String id;
    private int gid;
    private int pid;
    private String name;
    private String pic;
    private float price;
    private int num;
    private String pdt_desc;
    private String spec_desc;
    private boolean checked;

    public ShopGoodsBean() {
    }

    /** A picture-only line (a package item shown in the order strip). */
    public ShopGoodsBean(String pic) {
        this.pic = pic;
    }

    public ShopGoodsBean(String pic, String pdt_desc, int num, String name) {
        this.pic = pic;
        this.pdt_desc = pdt_desc;
        this.num = num;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public int getGid() {
        return gid;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    /** The full image URL (BASE_IMAGE_URL in front of the stored path). */
    public String getPic() {
        return UrlConstant.BASE_IMAGE_URL + pic;
    }

    public float getPrice() {
        return price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getPdt_desc() {
        return pdt_desc;
    }

    public void setPdt_desc(String pdt_desc) {
        this.pdt_desc = pdt_desc;
    }

    public String getSpec_desc() {
        return spec_desc;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
