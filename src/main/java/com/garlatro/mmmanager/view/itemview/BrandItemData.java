/*
 * Mutable data holder for a brand's id, name, logo URL, initial and remark: five strings that
 * start null and are set and read through plain accessors with no checks.
 */
package com.garlatro.mmmanager.view.itemview;

public class BrandItemData {

    private String brandId;
    private String brandName;
    private String logoUrl;
    private String initial;
    private String remark;

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
