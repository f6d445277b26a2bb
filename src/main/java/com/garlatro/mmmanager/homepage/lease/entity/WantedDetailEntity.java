/*
 * Same two-part shape as the lease detail, but details carries device type, quantity (nums), start
 * time and time limit instead of title, price and pictures. Only isFavorite and followType have
 * setters, so they are the only parts a caller can change on a loaded posting.
 */
package com.garlatro.mmmanager.homepage.lease.entity;

/**
 * One wanted (求租) posting as the detail request answers it: the posting under details and its
 * publisher under author. Times are in seconds, as strings.
 */
public class WantedDetailEntity {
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

    public static class DetailsBean {
        private String id;
        private String deviceType;
        private String nums;
        private String startTime;
        private String timeLimit;
        /**
         * description and isOff return "" and isFavorite returns "0" when never set; the other
         * detail fields return null.
         */
        private String description = "";
        private String areaName;
        private String isOff = "";
        private String isFavorite = "0";
        private String followType;
        private String browser;
        /**
         * Seconds as decimal strings: parse and multiply by 1000 for milliseconds, so "1500000000"
         * becomes 1500000000000.
         */
        private String createTime;
        private String updateTime;

        public String getId() {
            return id;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getNums() {
            return nums;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTimeLimit() {
            return timeLimit;
        }

        public String getDescription() {
            return description;
        }

        public String getAreaName() {
            return areaName;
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
    }

    /**
     * Has the same fields as LeaseDetailBean.AuthorBean but is a separate class, so one cannot be
     * passed where the other is expected.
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
