/*
 * Holds the lease listings of one device as a list of Sub entries, each carrying display texts and
 * its own list of OthersBean id and value pairs. There is no logic beyond getters and setters:
 * every list field stays null until set, and each getter hands back the stored list itself, so a
 * caller that edits it edits this object's data.
 */
package com.garlatro.mmmanager.model.response;

import java.util.List;

/**
 * The lease listings made of one device.
 */
public class DeviceHistoryRentResponse {
    /**
     * Null, not empty, when never set, so a loop over getThisList needs a null check first.
     */
    private List<Sub> thisList;

    public List<Sub> getThisList() {
        return thisList;
    }

    public void setThisList(List<Sub> thisList) {
        this.thisList = thisList;
    }

    /**
     * One lease listing with the extra services it offers (others).
     */
    public static class Sub {
        private String um_icon;
        private String brand_name;
        private String name;
        private String cate_name;
        private String spec;
        private String address;
        /**
         * Null when never set; nothing here stops two entries from having the same id.
         */
        private List<OthersBean> others;

        public String getUm_icon() {
            return um_icon;
        }

        public void setUm_icon(String um_icon) {
            this.um_icon = um_icon;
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

        public List<OthersBean> getOthers() {
            return others;
        }

        public void setOthers(List<OthersBean> others) {
            this.others = others;
        }

        /**
         * One extra service of the listing.
         */
        public static class OthersBean {
            /**
             * Both id and value are kept as text, so an id is compared with equals, not as a
             * number.
             */
            private String id;
            private String value;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
