/*
 * Request body for adding or editing one device. It holds the device's category ids, description
 * texts, location, price and lease fields, a count of work hours and several image lists. Every
 * field has a plain getter and setter with no checks. BaseRequest's constructor fills in uid and
 * token only when a new object is created. Because BaseRequest is itself Serializable, those two
 * values travel inside the serialized form and come back exactly as they were written.
 */
package com.garlatro.mmmanager.model.request;

import java.io.Serializable;
import java.util.List;

/**
 * Adds or edits (id set) one device of the user, with its photos; umid names a device the
 * listing is made from. Serializable so the screens can hand it on; the uid and token come anew
 * from the login when it is read back.
 */
public class DeviceAddRequest extends BaseRequest implements Serializable {
    /**
     * The string fields stay null until they are set.
     */
    private String id;
    private String umid;
    private String cate_id;
    private String parent_id;
    private String car_id;
    private String bname;
    private String spec;
    private String unit;
    private String title;
    private String date_production;
    /**
     * work_hours and action_type are ints, so an unset value reads as 0, not null, and cannot be
     * told apart from a real 0.
     */
    private int work_hours;
    private String master;
    private String mobile;
    private String city;
    private String area;
    private String addr;
    /**
     * price and leasevalue are kept as strings; nothing here parses them as numbers or checks
     * their range.
     */
    private String price;
    private String leasetype;
    private String leasevalue;
    private String descr;
    private String rec_img;
    /**
     * The four image lists and delete_list start as null, and an unset list is not the same as an
     * empty one.
     */
    private List<String> image;
    /**
     * cover is a single string, held apart from the image list.
     */
    private String cover;
    private List<String> equipment_image;
    private List<String> receipt_image;
    private List<String> delete_list;
    private int action_type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUmid() {
        return umid;
    }

    public void setUmid(String umid) {
        this.umid = umid;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public String getBname() {
        return bname;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate_production() {
        return date_production;
    }

    public void setDate_production(String date_production) {
        this.date_production = date_production;
    }

    public int getWork_hours() {
        return work_hours;
    }

    public void setWork_hours(int work_hours) {
        // Negative hours are accepted; nothing here limits the range.
        this.work_hours = work_hours;
    }

    public String getMaster() {
        return master;
    }

    public void setMaster(String master) {
        this.master = master;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLeasetype() {
        return leasetype;
    }

    public void setLeasetype(String leasetype) {
        this.leasetype = leasetype;
    }

    public String getLeasevalue() {
        return leasevalue;
    }

    public void setLeasevalue(String leasevalue) {
        this.leasevalue = leasevalue;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getRec_img() {
        return rec_img;
    }

    public void setRec_img(String rec_img) {
        this.rec_img = rec_img;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        // The list is stored by reference, not copied, so later changes to the caller's list show
        // up in this request.
        this.image = image;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public List<String> getEquipment_image() {
        return equipment_image;
    }

    public void setEquipment_image(List<String> equipment_image) {
        this.equipment_image = equipment_image;
    }

    public List<String> getReceipt_image() {
        return receipt_image;
    }

    public void setReceipt_image(List<String> receipt_image) {
        this.receipt_image = receipt_image;
    }

    public List<String> getDelete_list() {
        return delete_list;
    }

    public void setDelete_list(List<String> delete_list) {
        // The same reference rule applies as for the other list setters: the caller's list object
        // is kept as it is.
        this.delete_list = delete_list;
    }

    public int getAction_type() {
        return action_type;
    }

    public void setAction_type(int action_type) {
        // Any int is accepted; nothing here checks for allowed values.
        this.action_type = action_type;
    }
}
