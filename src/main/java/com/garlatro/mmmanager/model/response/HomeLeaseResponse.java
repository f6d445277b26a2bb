/*
 * Holds the lease listings shown on the home screen as a list of LeaseListBean entries, each a set
 * of text fields with no logic beyond getters and setters. Every field, including the list, is
 * null until set.
 */
package com.garlatro.mmmanager.model.response;

import java.util.List;

/**
 * Lease listings shown on the home screen.
 */
public class HomeLeaseResponse {
    /**
     * Null, not empty, when never set, so a loop over getLeaseList needs a null check.
     */
    private List<LeaseListBean> leaseList;

    public List<LeaseListBean> getLeaseList() {
        return leaseList;
    }

    public void setLeaseList(List<LeaseListBean> leaseList) {
        this.leaseList = leaseList;
    }

    /**
     * One lease listing; ctime is in seconds.
     */
    public static class LeaseListBean {
        private String id;
        private String icon;
        private String machine;
        private String brand_name;
        private String cate_name;
        private String city;
        /**
         * Price is text, so it is shown as given; summing or comparing prices needs parsing first,
         * which fails on null or non-numeric text.
         */
        private String price;
        /**
         * Also text: turning it into a date means parsing the string first.
         */
        private String ctime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getMachine() {
            return machine;
        }

        public void setMachine(String machine) {
            this.machine = machine;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }
    }
}
