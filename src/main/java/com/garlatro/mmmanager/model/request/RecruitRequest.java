/*
 * Adds one String recruit_id to BaseRequest; it stays null until set.
 */
package com.garlatro.mmmanager.model.request;

public class RecruitRequest extends BaseRequest {
    private String recruit_id;

    public String getRecruit_id() {
        return recruit_id;
    }

    public void setRecruit_id(String recruit_id) {
        this.recruit_id = recruit_id;
    }
}
