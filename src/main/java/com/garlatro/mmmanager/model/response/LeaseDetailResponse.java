/*
 * Wraps one lease listing in full: lease_info holds a LeaseInfoBean with its texts, photo list and
 * shelf status. LeaseInfoBean and its IconListBean are Serializable, so a listing can be written
 * out and read back as one object graph, while this wrapper itself is not. There is no logic
 * beyond getters and setters.
 */
package com.garlatro.mmmanager.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * One lease listing in full.
 */
public class LeaseDetailResponse {
    /**
     * Null when never set, so reading the listing's fields needs a null check first.
     */
    private LeaseInfoBean lease_info;

    public LeaseInfoBean getLease_info() {
        return lease_info;
    }

    public void setLease_info(LeaseInfoBean lease_info) {
        this.lease_info = lease_info;
    }

    /**
     * The listing; status 1 is on shelf and 0 off, rtime is in seconds, lease_type and close_type
     * are codes.
     */
    public static class LeaseInfoBean implements Serializable {
        private String id;
        private String title;
        /**
         * Whatever List object is stored must itself be serializable, as must each entry, or
         * writing the bean fails with NotSerializableException; IconListBean meets the entry side.
         */
        private List<IconListBean> icon_list;
        private String price;
        private String rtime;
        private String descr;
        private String lease_type;
        private String close_type;
        private String spec;
        private String address;
        private String linkman;
        /**
         * linkman and linktel are kept as the given text; nothing here checks the phone format.
         */
        private String linktel;
        private String username;
        private String visit;
        private String icon;
        /**
         * An int, so it reads 0 until set, which the shelf rule counts as off.
         */
        private int status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<IconListBean> getIcon_list() {
            return icon_list;
        }

        public void setIcon_list(List<IconListBean> icon_list) {
            this.icon_list = icon_list;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRtime() {
            return rtime;
        }

        public void setRtime(String rtime) {
            this.rtime = rtime;
        }

        public String getDescr() {
            return descr;
        }

        public void setDescr(String descr) {
            this.descr = descr;
        }

        public String getLease_type() {
            return lease_type;
        }

        public void setLease_type(String lease_type) {
            this.lease_type = lease_type;
        }

        public String getClose_type() {
            return close_type;
        }

        public void setClose_type(String close_type) {
            this.close_type = close_type;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getVisit() {
            return visit;
        }

        public void setVisit(String visit) {
            this.visit = visit;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * One photo, by its path in the image store.
         */
        public static class IconListBean implements Serializable {
            /**
             * The only field, so a photo entry carries no id or order of its own; its place in
             * icon_list is its order.
             */
            private String path;

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }
    }
}
