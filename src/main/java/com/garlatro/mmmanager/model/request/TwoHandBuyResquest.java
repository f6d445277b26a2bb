/*
 * Request body made of thirteen string fields and a list of AreaInfo entries, each an area and a
 * city string, added to BaseRequest. Every field starts as null and is filled only through the
 * setters.
 */
package com.garlatro.mmmanager.model.request;

import java.util.ArrayList;

//二手车辆收购的请求实体
public class TwoHandBuyResquest extends BaseRequest {
    /**
     * Every value, including ones that look numeric, is stored as a String, so no parsing or range
     * check happens here.
     */
    private String cid;
    private String linkman;
    private String linktel;
    private String bid;
    private String spec;
    private String use_time;
    private String years;
    private String sprice;
    private String eprice;
    /**
     * Holds the list the setter was given, not a copy, so later changes to that list show up in
     * the request; it is null until set.
     */
    private ArrayList<AreaInfo> area_list;
    private String descr;
    private String others;
    private String ctime;
    private String buycars_id;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getLinktel() {
        return linktel;
    }

    public void setLinktel(String linktel) {
        this.linktel = linktel;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getUse_time() {
        return use_time;
    }

    public void setUse_time(String use_time) {
        this.use_time = use_time;
    }

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }

    public String getSprice() {
        return sprice;
    }

    public void setSprice(String sprice) {
        this.sprice = sprice;
    }

    public String getEprice() {
        return eprice;
    }

    public void setEprice(String eprice) {
        this.eprice = eprice;
    }

    public ArrayList<AreaInfo> getArea_list() {
        return area_list;
    }

    public void setArea_list(ArrayList<AreaInfo> area_list) {
        this.area_list = area_list;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getOthers() {
        return others;
    }

    public void setOthers(String others) {
        this.others = others;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getBuycars_id() {
        return buycars_id;
    }

    public void setBuycars_id(String buycars_id) {
        this.buycars_id = buycars_id;
    }


    /**
     * AreaInfo is an inner class, not a static one, so each instance keeps a reference to its
     * enclosing request. Code outside the class must create one as request.new AreaInfo().
     */
    public class AreaInfo{
        private String area;
        /**
         * Both values are free strings; nothing here ties the city to the area.
         */
        private String city;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }
    }
}
