/*
 * Holds a list of maintenance orders, with one Sub per order carrying the text a list row shows;
 * the outer class only wraps that list. Every field is a String and none is initialized, so any
 * value never set stays null, and so does the list itself.
 */
package com.garlatro.mmmanager.model.response;

import java.util.List;

/**
 * The user's maintenance orders of one state.
 */
public class OrderMaintainResponse {
    /**
     * getThisList returns this list as stored, so edits to the returned list change this object.
     */
    private List<Sub> thisList;

    public List<Sub> getThisList() {
        return thisList;
    }

    public void setThisList(List<Sub> thisList) {
        this.thisList = thisList;
    }

    /**
     * One maintenance order; maketime (appointment) is in seconds.
     */
    public static class Sub {
        private String order_id;
        /**
         * status and status_name are separate fields, and nothing here keeps them consistent with
         * each other.
         */
        private String status;
        private String status_name;
        private String icon;
        private String brand;
        private String machine;
        private String car;
        private String linkman;
        /**
         * Seconds as text; the caller must parse it before showing a date, and null or non-numeric
         * text fails that parse.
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

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getMachine() {
            return machine;
        }

        public void setMachine(String machine) {
            this.machine = machine;
        }

        public String getCar() {
            return car;
        }

        public void setCar(String car) {
            this.car = car;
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
