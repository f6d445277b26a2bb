/*
 * Holds one device's repair orders as thisList, where each entry is a Sub made of text fields.
 * Nothing is parsed or checked: status and status_name both arrive as text, and maketime stays a
 * string, so callers convert it themselves.
 */
package com.garlatro.mmmanager.model.response;

import java.util.List;

/**
 * The repair orders of one device.
 */
public class DeviceHistoryFixResponse {
    /**
     * Null when never set. Otherwise the entries keep the order they were given in.
     */
    private List<Sub> thisList;

    public List<Sub> getThisList() {
        return thisList;
    }

    public void setThisList(List<Sub> thisList) {
        this.thisList = thisList;
    }

    /**
     * One repair order; maketime (appointment) is in seconds.
     */
    public static class Sub {
        private String order_id;
        /**
         * status and status_name are set separately, and nothing here keeps the two in step.
         */
        private String status;
        private String status_name;
        /**
         * A single string, not a list, so each order carries at most one picture.
         */
        private String icon;
        private String brand_name;
        private String name;
        private String cate_name;
        private String linkman;
        /**
         * Seconds as text. Parse it and multiply by 1000 for a java.util.Date; for example,
         * "1600000000" gives 1600000000000 ms.
         */
        private String maketime;
        private String address;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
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

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getMaketime() {
            return maketime;
        }

        public void setMaketime(String maketime) {
            this.maketime = maketime;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
