/*
 * Holds one wanted request in full. The outer object only wraps thisInfo, which carries the
 * request's text fields and a list of accepted brands. ThisInfoBean and its brand entries
 * implement Serializable but the wrapper does not, so the inner bean can be put into an Intent
 * extra or Bundle and the wrapper cannot. Every value except the brand list is a String, and none
 * is initialized, so fields never set stay null.
 */
package com.garlatro.mmmanager.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * One wanted (rent-seeking) request in full.
 */
public class WantedDetailResponse {
    /**
     * Null until setThisInfo is called; getters on it need that check.
     */
    private ThisInfoBean thisInfo;

    public ThisInfoBean getThisInfo() {
        return thisInfo;
    }

    public void setThisInfo(ThisInfoBean thisInfo) {
        this.thisInfo = thisInfo;
    }

    /**
     * The request; rtime (release) and time (entry date) are in seconds, lease_type and close_type
     * are codes.
     */
    public static class ThisInfoBean implements Serializable {
        private String id;
        private String canme;
        /**
         * Elements must be Serializable, as BrandNameListBean is; otherwise serializing
         * ThisInfoBean throws NotSerializableException.
         */
        private List<BrandNameListBean> brand_name_list;
        /**
         * Count, days and price come as text; arithmetic on them needs a parse first, which fails
         * on null or empty text.
         */
        private String nums;
        /**
         * Kept as a raw code string; turning it into display text is left to the code that reads
         * it.
         */
        private String lease_type;
        /**
         * Seconds as text, like rtime; both need a parse before a date can be shown.
         */
        private String time;
        private String days;
        private String address;
        /**
         * A raw code like lease_type, compared as text rather than as a number.
         */
        private String close_type;
        private String price;
        private String descr;
        private String linkman;
        private String linktel;
        /**
         * Holds the icon as given; no base path is added here.
         */
        private String icon;
        private String rtime;
        private String visit;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCanme() {
            return canme;
        }

        public void setCanme(String canme) {
            this.canme = canme;
        }

        public List<BrandNameListBean> getBrand_name_list() {
            return brand_name_list;
        }

        public void setBrand_name_list(List<BrandNameListBean> brand_name_list) {
            this.brand_name_list = brand_name_list;
        }

        public String getNums() {
            return nums;
        }

        public void setNums(String nums) {
            this.nums = nums;
        }

        public String getLease_type() {
            return lease_type;
        }

        public void setLease_type(String lease_type) {
            this.lease_type = lease_type;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getClose_type() {
            return close_type;
        }

        public void setClose_type(String close_type) {
            this.close_type = close_type;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDescr() {
            return descr;
        }

        public void setDescr(String descr) {
            this.descr = descr;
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

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getRtime() {
            return rtime;
        }

        public void setRtime(String rtime) {
            this.rtime = rtime;
        }

        public String getVisit() {
            return visit;
        }

        public void setVisit(String visit) {
            this.visit = visit;
        }

        /**
         * One brand the request accepts.
         */
        public static class BrandNameListBean implements Serializable {
            /**
             * Each entry keeps its id and name together, so a selection can be matched back by id.
             */
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
