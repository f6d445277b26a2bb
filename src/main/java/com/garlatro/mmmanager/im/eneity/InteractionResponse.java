/*
 * Holds one parsed page of interaction notices. page names the page to ask for next, and thisList
 * holds the rows. Each row describes the user who acted (uid, nickName, icon), what they did
 * (action and type), the item concerned (relevanceId), and its text and time.
 */
package com.garlatro.mmmanager.im.eneity;

import java.util.List;

/**
 * Answer of app/v1/notification/followList: one page of interaction notices (follows and
 * publishing of followed users) and the next page number, 0 when there is none.
 */
public class InteractionResponse {
    /**
     * Stays 0 if the answer omits the field, and 0 reads as no further page.
     */
    private int page;
    /**
     * Is null when the answer omits the list, so check it before iterating.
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

    public static class ThisListBean {
        /**
         * Identifier of the user who acted; nickName and icon describe the same user.
         */
        private String uid;
        private String nickName;
        private String icon;
        /** "3" = followed you; other values are publishing actions ("4" = price adjusted). */
        private String action;
        /** recruit, apply, lease, wanted, buy or sell. */
        private String type;
        /** Id of the published item. */
        private String relevanceId;
        /**
         * Title and content of the item that the notice refers to.
         */
        private String title;
        private String content;
        /** Seconds since the epoch. */
        private String updateTime;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Together with type, this names the published item.
         */
        public String getRelevanceId() {
            return relevanceId;
        }

        public void setRelevanceId(String relevanceId) {
            this.relevanceId = relevanceId;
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
         * Returns the raw seconds string; parse it and multiply by 1000 for milliseconds, e.g.
         * "1500000000" becomes 1500000000000.
         */
        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
