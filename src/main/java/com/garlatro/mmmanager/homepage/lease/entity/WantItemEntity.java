package com.garlatro.mmmanager.homepage.lease.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of wanted (求租) postings; page is the next page to ask for (0 when there is none).
 */
public class WantItemEntity {
    @SerializedName(value = "list", alternate = {"thisList"})
    private List<ListBean> list;
    private int page;

    public List<ListBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    /**
     * One wanted posting. Times are in seconds, as strings; isOff is "0" once taken off the shelf,
     * urgency "0" when not urgent.
     */
    public static class ListBean {
        private String id;
        private String title;
        private String icon;
        private String nickname;
        private String urgency = "";
        private String nums;
        private String areaName;
        private String timeLimit = "";
        private String startTime;
        private String createTime = "";
        private String updateTime;
        private String isOff = "";

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUrgency() {
            return urgency;
        }

        public String getNums() {
            return nums;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getTimeLimit() {
            return timeLimit;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getIsOff() {
            return isOff;
        }

        public void setIsOff(String isOff) {
            this.isOff = isOff;
        }
    }
}
