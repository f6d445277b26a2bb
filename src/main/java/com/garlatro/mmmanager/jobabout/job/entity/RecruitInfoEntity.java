/*
 * Pairs the posting with its publisher. Both have getters only, and either is null when the answer
 * omits it.
 */
package com.garlatro.mmmanager.jobabout.job.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * Recruit or job-wanted detail: the posting (details) and its publisher (author).
 */
public class RecruitInfoEntity extends BaseEntity {
    private RecruitInfo details;
    private Author author;

    public RecruitInfo getDetails() {
        return details;
    }

    public Author getAuthor() {
        return author;
    }

    /**
     * Publisher of the posting.
     */
    public static class Author extends BaseEntity {
        /**
         * Publisher identifier as a string; like the other Author fields, it is only read.
         */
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
