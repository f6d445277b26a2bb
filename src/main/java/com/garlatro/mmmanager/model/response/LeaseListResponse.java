/*
 * Carries one page of lease listings as ThisListBean entries together with the page number and
 * three review counts. The counts are text, not numbers, so a screen adding them up must parse
 * each one first. Apart from storage there is no logic: the list and every text field are null
 * until set, and page is 0 until set.
 */
package com.garlatro.mmmanager.model.response;

import java.util.List;

/**
 * One page of lease listings; page is the page the list belongs to. For the user's own
 * listings the counts of those verified (auditTureNum), under review and refused come along.
 */
public class LeaseListResponse {
    /**
     * Null, not empty, when never set; a loop over it needs a null check.
     */
    private List<ThisListBean> thisList;
    /**
     * An int with the Java default 0, so an unset page reads as page 0.
     */
    private int page;
    /**
     * auditTureNum, auditingNum and auditFalseNum are separate strings; nothing here makes them
     * add up to the size of thisList, which holds only the current page.
     */
    private String auditTureNum;
    private String auditingNum;
    private String auditFalseNum;

    public List<ThisListBean> getThisList() {
        return thisList;
    }

    public void setThisList(List<ThisListBean> thisList) {
        this.thisList = thisList;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * One lease listing. Times are in seconds; isOff is "0" while the listing is on shelf.
     */
    public String getAuditTureNum() {
        return auditTureNum;
    }

    public void setAuditTureNum(String auditTureNum) {
        this.auditTureNum = auditTureNum;
    }

    public String getAuditingNum() {
        return auditingNum;
    }

    public void setAuditingNum(String auditingNum) {
        this.auditingNum = auditingNum;
    }

    public String getAuditFalseNum() {
        return auditFalseNum;
    }

    public void setAuditFalseNum(String auditFalseNum) {
        this.auditFalseNum = auditFalseNum;
    }

    /**
     * One listing as plain text fields; createTime, updateTime and ctime are kept apart, each with
     * its own getter and setter, so filling one leaves the others null.
     */
    public static class ThisListBean {
        private String id;
        private String title;
        private String icon;
        private String areaName;
        /**
         * Price is text and shown as given; comparing prices needs parsing, which fails on null or
         * non-numeric text.
         */
        private String price;
        /**
         * leaseType and leaseValue are separate strings, and no link between them is checked here.
         */
        private String leaseType;
        private String leaseValue;
        private String createTime;
        private String updateTime;
        /**
         * Text, so the on-shelf case is found with "0".equals(isOff), which is false for a null
         * value and so reads an unset flag as not on shelf.
         */
        private String isOff;
        private String cname;
        private String bname;
        private String machine;
        private String joinname;
        private String ctime;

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

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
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

        public String getLeaseType() {
            return leaseType;
        }

        public void setLeaseType(String leaseType) {
            this.leaseType = leaseType;
        }

        public String getLeaseValue() {
            return leaseValue;
        }

        public void setLeaseValue(String leaseValue) {
            this.leaseValue = leaseValue;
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

        public String getIsOff() {
            return isOff;
        }

        public void setIsOff(String isOff) {
            this.isOff = isOff;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getBname() {
            return bname;
        }

        public void setBname(String bname) {
            this.bname = bname;
        }

        public String getMachine() {
            return machine;
        }

        public void setMachine(String machine) {
            this.machine = machine;
        }

        public String getJoinname() {
            return joinname;
        }

        public void setJoinname(String joinname) {
            this.joinname = joinname;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }
    }
}
