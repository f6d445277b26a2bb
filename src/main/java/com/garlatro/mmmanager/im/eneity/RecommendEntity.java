/*
 * Holds one parsed page of recommendation pushes. page is the page to request next, and thisList
 * holds the rows. Each row is a typed title and content with its push time. An absent list stays
 * null and an absent page stays 0.
 */
package com.garlatro.mmmanager.im.eneity;

import java.util.List;

/**
 * Answer of app/v1/notification/getMsgList: one page of recommendation pushes and the next page
 * number.
 */
public class RecommendEntity {
    private int page;
    private List<RecommendItem> thisList;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<RecommendItem> getThisList() {
        return thisList;
    }

    public void setThisList(List<RecommendItem> thisList) {
        this.thisList = thisList;
    }

    public static class RecommendItem {
        /** "1" recruit, "2" job, "3" wanted, "4" lease, "5" buy, "6" sell. */
        private String messageType;
        private String title;
        private String content;
        /** Seconds since the epoch. */
        private String pushTime;

        /**
         * A string code, so compare it with equals, e.g. "1".equals(getMessageType()) for recruit.
         */
        public String getMessageType() {
            return messageType;
        }

        public void setMessageType(String messageType) {
            this.messageType = messageType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Raw seconds string; e.g. "1500000000" must be parsed and multiplied by 1000 to give
         * 1500000000000 ms.
         */
        public String getPushTime() {
            return pushTime;
        }

        public void setPushTime(String pushTime) {
            this.pushTime = pushTime;
        }
    }
}
