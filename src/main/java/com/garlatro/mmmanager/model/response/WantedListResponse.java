/*
 * Holds one page of wanted requests: thisList has the rows and page the page number they belong
 * to. Most row fields are text, but days_type and page are ints, so they read as 0 when never set,
 * while unset strings and the list stay null.
 */
package com.garlatro.mmmanager.model.response;

import java.util.List;

/**
 * One page of wanted (rent-seeking) requests; page is the page the list belongs to.
 */
public class WantedListResponse {
    private List<ThisListBean> thisList;
    /**
     * An int field can't be null, so 0 is what a page reads as when it was never set.
     */
    private int page;

    /**
     * Returns the stored list itself, so changes to it show up in this object.
     */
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
     * One wanted request; time (entry date) and ctime are in seconds.
     */
    public static class ThisListBean {
        private String id;
        private String canme;
        private String price;
        private String nums;
        private String days;
        /**
         * An int read beside days; unset, it is 0 rather than null.
         */
        private int days_type;
        private String time;
        private String joinname;
        /**
         * Seconds as text, like time; both need a parse before a date is shown.
         */
        private String ctime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCanme() {
            return canme;
        }

        public void setCanme(String canme) {
            this.canme = canme;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getNums() {
            return nums;
        }

        public void setNums(String nums) {
            this.nums = nums;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public int getDays_type() {
            return days_type;
        }

        public void setDays_type(int days_type) {
            this.days_type = days_type;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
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
