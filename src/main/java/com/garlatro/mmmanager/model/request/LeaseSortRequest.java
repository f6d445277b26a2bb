/*
 * Carries three integer ids, an int p and a list of strings w_arr on top of BaseRequest.
 */
package com.garlatro.mmmanager.model.request;

import java.util.List;

public class LeaseSortRequest extends BaseRequest {
    /**
     * The int fields default to 0 when they are never set.
     */
    private int cate_id;
    private int area_id;
    private int city_id;
    private int p;
    /**
     * Null until set; the setter keeps the caller's own list, so later edits to that list change
     * the request.
     */
    private List<String> w_arr;

    public List<String> getW_arr() {
        return w_arr;
    }

    public void setW_arr(List<String> w_arr) {
        this.w_arr = w_arr;
    }

    public int getP() {
        return p;
    }

    public void setP(int p) {
        this.p = p;
    }

    public int getCate_id() {
        return cate_id;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }
}
