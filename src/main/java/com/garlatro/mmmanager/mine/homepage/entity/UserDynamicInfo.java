/*
 * Serializable page of user activity results: a page number plus a list of UserDynamicInfoItem,
 * the same element type that PersonalHomepageAdapter shows in its rows.
 */
package com.garlatro.mmmanager.mine.homepage.entity;

import java.io.Serializable;
import java.util.List;

public class UserDynamicInfo implements Serializable {

    private int page;
    private List<UserDynamicInfoItem> thisList;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<UserDynamicInfoItem> getThisList() {
        return thisList;
    }

    public void setThisList(List<UserDynamicInfoItem> thisList) {
        this.thisList = thisList;
    }

}
