/*
 * Plain holders read through getters. Only isFavorite and followType in details have setters, so
 * they are the only parts a caller can change on a loaded posting. The defaults in the
 * declarations (price "面议", isFavorite "0" and four empty strings) are what the getters return for
 * a value that is never set. Fields without a default return null, and date_production returns 0.
 */
package com.garlatro.mmmanager.homepage.lease.entity;

import java.util.List;

/**
 * One lease (出租) posting as the detail request answers it: the posting under details and its
 * publisher under author. Times are in seconds, as strings; price is "面议" or the comma-joined
 * prices whose units leaseType names.
 */
public class LeaseDetailBean {
    /**
     * No setters; outside this class details and author can only be read.
     */
    private DetailsBean details;
    private AuthorBean author;

    public DetailsBean getDetails() {
        return details;
    }

    public AuthorBean getAuthor() {
        return author;
    }

    /**
     * Each field has one getter named after it, including the underscore forms getWork_hours and
     * getDate_production.
     */
    public static class DetailsBean {
        private String id;
        private String title;
        private String code;
        private String price = "面议";
        private String leaseType;
        private String leaseValue = "";
        private String spec = "";
        private String deviceType;
        private String deviceId;
        private String description = "";
        private String areaName;
        private String city;
        private String area;
        private String audit;
        private String isOff = "";
        private String isFavorite = "0";
        private String followType;
        private String browser;
        /**
         * Seconds as decimal strings: parse and multiply by 1000 for a millisecond time, so
         * "1500000000" becomes 1500000000000.
         */
        private String createTime;
        private String updateTime;
        /**
         * work_hours is a string, but date_production is a long and reads 0 when never set.
         */
        private String work_hours;
        private long date_production;
        /**
         * No default, so this is null unless set; a posting without an icons list gives null, not
         * an empty list.
         */
        private List<IconsBean> icons;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCode() {
            return code;
        }

        public String getPrice() {
            return price;
        }

        public String getLeaseType() {
            return leaseType;
        }

        public String getLeaseValue() {
            return leaseValue;
        }

        public String getSpec() {
            return spec;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getDescription() {
            return description;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAudit() {
            return audit;
        }

        public String getIsOff() {
            return isOff;
        }

        public String getIsFavorite() {
            return isFavorite;
        }

        public void setIsFavorite(String isFavorite) {
            this.isFavorite = isFavorite;
        }

        public String getFollowType() {
            return followType;
        }

        public void setFollowType(String followType) {
            this.followType = followType;
        }

        public String getBrowser() {
            return browser;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getWork_hours() {
            return work_hours;
        }

        public long getDate_production() {
            return date_production;
        }

        public List<IconsBean> getIcons() {
            return icons;
        }

        /**
         * One picture of the posting; path is relative to the image host.
         */
        public static class IconsBean {
            private String id;
            private String path;

            public String getId() {
                return id;
            }

            public String getPath() {
                return path;
            }
        }
    }

    /**
     * The publisher fields are all strings without setters or defaults, so any of them can be
     * null.
     */
    public static class AuthorBean {
        private String userId;
        private String name;
        private String icon;
        private String mobile;

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
