/*
 * Builds the parameter map for a filter query. The constructor seeds token and uid from the
 * application's login info, and each setter writes its value into map under a key matching the
 * field name as well as into the field. Callers read the collected parameters through getMap().
 * setArea_id also blanks city_id, and setW_arr merges an arbitrary set of keys into the map.
 */
package com.garlatro.mmmanager.filter.entity;

import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.model.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

public class FilterRequest extends BaseRequest{

    private String cate_id;

    private String area_id;

    private String city_id;

    private String syears;

    private String eyears;

    private String p;

    private Map<String, String> w_arr;

    /**
     * Protected and replaceable through setMap; replacing it drops the token, uid and any values
     * already put in by the setters.
     */
    protected Map<String, String> map = new HashMap<>();
    private String parent_id;
    private String brand_id;
    private String orderby;

    public String getOrderby() {
        return orderby;
    }

    public void setOrderby(final String orderby) {
        map.put("orderby",orderby);
        this.orderby = orderby;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(final String parent_id) {
        map.put("parent_id",parent_id);
        this.parent_id = parent_id;
    }

    public String getBrand_id() {

        return brand_id;
    }

    public void setBrand_id(final String brand_id) {
        map.put("brand_id",brand_id);
        this.brand_id = brand_id;
    }


    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(final Map<String, String> map) {
        this.map = map;
    }
    public FilterRequest() {
        // Login infos must be available when the request is constructed; a null getLoginInfos()
        // throws NullPointerException here.
        map.put("token", MMApplication.getInstance().getLoginInfos().getToken());
        map.put("uid", MMApplication.getInstance().getLoginInfos().getUid());
    }

    public Map<String, String> getW_arr() {
        return w_arr;
    }

    /**
     * Removes any key from map, not only keys added through setW_arr, and leaves the w_arr field
     * unchanged.
     */
    public void removeWarrWithKey(String keyResId){
        map.remove(keyResId);
    }
    public void setW_arr(Map<String, String> w_arr) {
        // Copies every entry into map, overwriting keys already present such as p or cate_id; a
        // null argument throws NullPointerException in putAll.
        map.putAll(w_arr);
        this.w_arr = w_arr;

    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        map.put("city_id", city_id);
        this.city_id = city_id;
    }

    public String getSyears() {
        return syears;
    }

    public void setSyears(String syears) {
        map.put("syears",syears);

        this.syears = syears;
    }

    public String getEyears() {
        return eyears;
    }

    public void setEyears(String eyears) {
        map.put("eyears", eyears);

        this.eyears = eyears;
    }

    public String getP() {
        return p;
    }

    public void setP(String p) {
        map.put("p", p);

        this.p = p;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        map.put("cate_id",cate_id);
        this.cate_id = cate_id;
    }


    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        // Choosing an area sets city_id to an empty string in both the field and the map, so a
        // previously chosen city does not stay alongside the new area.
        setCity_id("");
        map.put("area_id",area_id);
        this.area_id = area_id;
    }
}
