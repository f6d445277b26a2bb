/*
 * Holds the answer for one buy-car posting's detail view as two plain objects, the posting and its
 * publisher. Both start as null until their setters run, so screens reading a partial answer must
 * check getDetails and getAuthor before use. The values are kept as text apart from isFavorite,
 * and callers compare them against string codes.
 */
package com.garlatro.mmmanager.mine.minepublish.entity;

/**
 * Detail of one buy-car (wanted used machine) posting: the posting itself and its publisher.
 */
public class BuyCarDetailResponse {

    /**
     * Null until set; reading the posting fields through it without a check throws
     * NullPointerException when the answer lacks the posting.
     */
    private Details details;
    /**
     * Null when no publisher was given, so avatar, name and phone display must guard against it.
     */
    private Author author;

    public Details getDetails() {
        return details;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    public Author getAuthor() {
        return author;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    /**
     * The posting. isOff "0" marks it as taken down; isFavorite 1 means the viewer collected it;
     * followType "1" means the viewer follows the publisher. Times are epoch seconds.
     */
    public static class Details {

        private String id;
        private String deviceType;
        private String brandName;
        private String areaName;
        /**
         * Kept as text, so a price is shown exactly as received and nothing here parses or rounds
         * it.
         */
        private String price;
        private String description;
        private String browser;
        private String createTime;
        private String updateTime;
        /**
         * Compared as text: "1" means the viewer follows the publisher, so any other value,
         * including null, counts as not following.
         */
        private String followType;
        /**
         * Text code, not a boolean; read through isOff() and compare with "0", for example
         * "0".equals(details.isOff()).
         */
        private String isOff;
        /**
         * The only int among these flags; a missing value leaves it 0, which reads as not
         * collected.
         */
        private int isFavorite;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getBrowser() {
            return browser;
        }

        public void setBrowser(String browser) {
            this.browser = browser;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getFollowType() {
            return followType;
        }

        public void setFollowType(String followType) {
            this.followType = followType;
        }

        /**
         * Despite its name this returns the String code, and null when unset, never a boolean.
         */
        public String isOff() {
            return isOff;
        }

        public void setIsOff(String isOff) {
            this.isOff = isOff;
        }

        public int getIsFavorite() {
            return isFavorite;
        }

        public void setIsFavorite(int isFavorite) {
            this.isFavorite = isFavorite;
        }
    }

    /**
     * The publisher of the posting.
     */
    public static class Author {

        private String userId;
        private String name;
        private String icon;
        /**
         * Kept as a String, so leading zeros or a plus sign survive.
         */
        private String mobile;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
