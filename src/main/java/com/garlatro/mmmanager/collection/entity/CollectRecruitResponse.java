/*
 * A plain data holder for one page of recruitment results: a page number plus a list of nested
 * ThisListBean entries. Each accessor stores or returns the field as given, with no copying or
 * checks, so a list that was never set comes back as null.
 */
package com.garlatro.mmmanager.collection.entity;

import java.util.List;

public class CollectRecruitResponse {

    private int page;

    /**
     * Items of this page. The getter hands back the very list that was set, so any change a caller
     * makes to it shows up here.
     */
    private List<ThisListBean> thisList;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {

        this.page = page;
    }

    public List<ThisListBean> getThisList() {
        return thisList;
    }

    public void setThisList(List<ThisListBean> thisList) {
        this.thisList = thisList;
    }

    /**
     * One recruitment entry on top of CollectionParent. Every value here, including sprice, eprice
     * and ctime, is kept as a String, so any numeric or date handling is left to whoever reads it.
     */
    public static class ThisListBean extends CollectionParent{
        private String recruit_id;
        private String title;
        private String job_years;
        private String address;
        private String duration_type;
        private String sprice;
        private String eprice;
        private String ctime;
        private String cate_name;


        public String getRecruit_id() {
            return recruit_id;
        }

        public void setRecruit_id(String recruit_id) {
            this.recruit_id = recruit_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getJob_years() {
            return job_years;
        }

        public void setJob_years(String job_years) {
            this.job_years = job_years;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDuration_type() {
            return duration_type;
        }

        public void setDuration_type(String duration_type) {
            this.duration_type = duration_type;
        }

        public String getSprice() {
            return sprice;
        }

        public void setSprice(String sprice) {
            this.sprice = sprice;
        }

        public String getEprice() {
            return eprice;
        }

        public void setEprice(String eprice) {
            this.eprice = eprice;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public String getFav() {
            return fav;
        }

        public void setFav(String fav) {
            this.fav = fav;
        }

        /**
         * Declared after its accessors. Field order has no effect in Java, so getFav and setFav
         * work on it like the other fields.
         */
        private String fav;
    }
}
