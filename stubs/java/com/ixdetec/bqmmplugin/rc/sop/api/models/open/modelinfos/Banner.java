// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos;

import java.util.Date;
import java.util.List;

/**
 * A store banner with its packages.
 */
public class Banner {
    private String guid;
    private String bannerName;
    private String code;
    private Boolean active;
    private Date createTime;
    private Date updateTime;
    private List<EmoticonPackage> emoticonPackages;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public List<EmoticonPackage> getEmoticonPackages() {
        return emoticonPackages;
    }

    public void setEmoticonPackages(List<EmoticonPackage> emoticonPackages) {
        this.emoticonPackages = emoticonPackages;
    }
}
