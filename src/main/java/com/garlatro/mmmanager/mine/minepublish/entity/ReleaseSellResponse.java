/*
 * Carries one page of sell listings: a page number plus a list of ThisListBean rows, each a flat
 * set of fields with getters and setters and no logic. Every row field is a String except u_icon,
 * which is an Object and keeps whatever value it is given.
 */
package com.garlatro.mmmanager.mine.minepublish.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

public class ReleaseSellResponse extends BaseEntity {

    /**
     * Page number as last set on this object; nothing here checks its range.
     */
    private int page;
    /**
     * Null until set. getThisList returns this same list, not a copy, so changes made through it
     * change this object.
     */
    private List<ThisListBean> thisList;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<ThisListBean> getThisList() {
        return thisList;
    }

    /**
     * Stores the given list itself, so later changes to that list are seen through getThisList.
     */
    public void setThisList(List<ThisListBean> thisList) {
        this.thisList = thisList;
    }

    /**
     * One listing row. All fields start null, and each setter stores its argument without checks.
     */
    public static class ThisListBean {

        private String sellcars_id;
        private String address;
        private String ctime;
        /**
         * Price, like ctime, date and use_time, is kept as text, so any number or date parsing is
         * left to callers.
         */
        private String price;
        private String date;
        private String use_time;
        private String um_is_true;
        private String um_icon;
        private String username;
        private String u_is_true;
        /**
         * Typed Object, unlike its neighbours, so callers must check its runtime type before
         * treating it as text.
         */
        private Object u_icon;
        private String cate_name;
        private String brand_name;
        private String name;

        public String getSellcars_id() {
            return sellcars_id;
        }

        public void setSellcars_id(String sellcars_id) {
            this.sellcars_id = sellcars_id;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getUse_time() {
            return use_time;
        }

        public void setUse_time(String use_time) {
            this.use_time = use_time;
        }

        public String getUm_is_true() {
            return um_is_true;
        }

        public void setUm_is_true(String um_is_true) {
            this.um_is_true = um_is_true;
        }

        public String getUm_icon() {
            return um_icon;
        }

        public void setUm_icon(String um_icon) {
            this.um_icon = um_icon;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getU_is_true() {
            return u_is_true;
        }

        public void setU_is_true(String u_is_true) {
            this.u_is_true = u_is_true;
        }

        public Object getU_icon() {
            return u_icon;
        }

        public void setU_icon(Object u_icon) {
            this.u_icon = u_icon;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
