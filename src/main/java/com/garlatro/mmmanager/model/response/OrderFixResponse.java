/*
 * Plain holder for a list of repair orders: each Sub carries the text a list row needs, and the
 * outer class only wraps the list. No field has an initializer, so any value never set stays null,
 * including repair_list itself.
 */
package com.garlatro.mmmanager.model.response;

import java.util.List;

/**
 * The user's repair orders of one state.
 */
public class OrderFixResponse {
    /**
     * Null until setRepair_list is called, so code that iterates it has to check first.
     */
    private List<Sub> repair_list;

    /**
     * Returns the stored list itself, not a copy, so changes to it show up in this object.
     */
    public List<Sub> getRepair_list() {
        return repair_list;
    }

    public void setRepair_list(List<Sub> repair_list) {
        this.repair_list = repair_list;
    }

    /**
     * One repair order; maketime (appointment) is in seconds.
     */
    public static class Sub {
        private String order_id;
        /**
         * Held as a String, so comparing it with a status code compares text, not numbers.
         */
        private String status;
        private String status_info;
        private String machine_icon;
        private String brand_name;
        private String name;
        private String cate_name;
        private String linkman;
        /**
         * Kept as text of a seconds count; a caller must parse it before formatting a date, and
         * null or non-numeric text would fail that parse.
         */
        private String maketime;
        private String machine_address;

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

        public String getStatus_info() {
            return status_info;
        }

        public void setStatus_info(String status_info) {
            this.status_info = status_info;
        }

        public String getMachine_icon() {
            return machine_icon;
        }

        public void setMachine_icon(String machine_icon) {
            this.machine_icon = machine_icon;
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

        public String getMachine_address() {
            return machine_address;
        }

        public void setMachine_address(String machine_address) {
            this.machine_address = machine_address;
        }
    }
}
