/*
 * Describes one product entry with identifiers, a name, a numeric price, text fields for store,
 * market price, sub and description, an image path and an int nowspec. Every accessor except
 * getPic returns its stored value unchanged.
 */
package com.garlatro.mmmanager.mall.entity;

import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.netlib.BaseEntity;

public class PackageListBean extends BaseEntity {


    private String goods_id;
    private String pid;
    private String sub;
    /**
     * price is a float while mktprice is a String, so comparing the two needs a parse first.
     */
    private float price;
    private String name;
    private String store;
    private String mktprice;
    private String pic;
    private String pdt_desc;

    private String bn;
    private String gid;

    private int nowspec;


    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getMktprice() {
        return mktprice;
    }

    public void setMktprice(String mktprice) {
        this.mktprice = mktprice;
    }

    /**
     * Builds a full image address by putting UrlConstant.BASE_IMAGE_URL in front of the stored
     * path. For example, a stored "a.jpg" comes back as BASE_IMAGE_URL followed by "a.jpg".
     * Passing this result back into setPic would add the prefix a second time.
     */
    public String getPic() {
        return UrlConstant.BASE_IMAGE_URL+pic;
    }
    /**
     * Returns the stored path without the prefix, for places that need the raw value.
     */
    public String getPic2() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPdt_desc() {
        return pdt_desc;
    }

    public void setPdt_desc(String pdt_desc) {
        this.pdt_desc = pdt_desc;
    }

    public String getBn() {
        return bn;
    }

    public void setBn(String bn) {
        this.bn = bn;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public int getNowspec() {
        return nowspec;
    }

    public void setNowspec(int nowspec) {
        this.nowspec = nowspec;
    }
}
