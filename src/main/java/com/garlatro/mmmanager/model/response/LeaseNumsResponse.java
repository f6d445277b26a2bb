package com.garlatro.mmmanager.model.response;

/**
 * Counts shown on the user's page: listings released (nums), users followed (followNum) and
 * followers (fansNum).
 */
public class LeaseNumsResponse {
    private String nums;
    private String followNum;
    private String fansNum;

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getFollowNum() {
        return followNum;
    }

    public void setFollowNum(String followNum) {
        this.followNum = followNum;
    }

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }
}
