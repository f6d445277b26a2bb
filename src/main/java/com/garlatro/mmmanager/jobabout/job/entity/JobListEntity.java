/*
 * Holds one parsed page of the job-wanted list, whose thisList rows JobListAdapter renders one per
 * item. It has getters only; page and duration_type are ints and read 0 when absent.
 */
package com.garlatro.mmmanager.jobabout.job.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

/**
 * One page of the job-wanted list; page is the next page the server offers (0 or 1 when none).
 */
public class JobListEntity extends BaseEntity {
    /**
     * Because 1 also means no further page, testing for 0 alone is not enough to stop paging.
     */
    private int page;
    private List<ThisListBean> thisList;

    public int getPage() {
        return page;
    }

    public List<ThisListBean> getThisList() {
        return thisList;
    }

    /**
     * One job-wanted row; ctime is epoch seconds, duration_type 0 daily and 1 monthly pay.
     */
    public static class ThisListBean extends BaseEntity {
        private String id;
        private String linkman;
        private String icon;
        private String cname;
        private String address;
        private String job_years;
        private int duration_type;
        /**
         * Price bounds as strings. JobListAdapter shows sprice alone for one pay type and
         * sprice-eprice for the other.
         */
        private String sprice;
        private String eprice;
        /**
         * JobListAdapter multiplies the parsed value by 1000, and shows an empty date when it does
         * not parse.
         */
        private String ctime;

        public String getId() {
            return id;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getIcon() {
            return icon;
        }

        public String getCname() {
            return cname;
        }

        public String getAddress() {
            return address;
        }

        public String getJob_years() {
            return job_years;
        }

        public int getDuration_type() {
            return duration_type;
        }

        public String getSprice() {
            return sprice;
        }

        public String getEprice() {
            return eprice;
        }

        public String getCtime() {
            return ctime;
        }
    }
}
