package com.garlatro.mmmanager.report.entity;

import com.garlatro.mmmanager.model.request.BaseRequest;

import java.util.List;

/**
 * Body of report/create: cid the reported content, keys the chosen cause types (comma separated);
 * with the cause "other" also a remark, the proof picture ids (image) and the ids of pictures
 * removed before sending (delete_list).
 */
public class ReportRequest extends BaseRequest {

    private String cid;
    private String keys;
    private String remark;
    private List<String> image;
    private List<String> delete_list;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getKeys() {
        return keys;
    }

    public void setKeys(String keys) {
        this.keys = keys;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public List<String> getDelete_list() {
        return delete_list;
    }

    public void setDelete_list(List<String> delete_list) {
        this.delete_list = delete_list;
    }
}
