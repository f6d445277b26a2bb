package com.garlatro.mmmanager.mine.follow.entity;

import java.util.List;

/**
 * One page of the follow or fans list (/follow list answers): the rows and the next page to ask
 * for (0 when there is none).
 */
public class FollowEntity {
    private int page;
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
     * One followed user or fan. status: "0" not followed, "1" followed, "2" mutual; nums is the
     * user's publish count.
     */
    public static class ThisListBean {
        private String uid;
        private String nickname;
        private String icon;
        private String address;
        private String nums;
        private String status;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getNums() {
            return nums;
        }

        public void setNums(String nums) {
            this.nums = nums;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
