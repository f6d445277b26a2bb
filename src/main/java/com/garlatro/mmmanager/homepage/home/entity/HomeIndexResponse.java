/*
 * Holds the home page payload: three lists for lease entries, recruitment entries and news, each
 * set and read through plain accessors. Every getter returns the stored list as is, so a list that
 * was never set reads as null and callers must check before iterating.
 */
package com.garlatro.mmmanager.homepage.home.entity;

import com.garlatro.mmmanager.jobabout.job.entity.Recruit;
import com.garlatro.mmmanager.model.response.LeaseListResponse;
import com.garlatro.netlib.BaseEntity;

import java.util.List;

/**
 * 文件描述：首页返回对象
 */

public class HomeIndexResponse extends BaseEntity {

    private List<LeaseListResponse.ThisListBean> leaseList;//租赁列表
    private List<Recruit> driverList;//招聘列表
    private List<NewsEntity> newsList;//新闻列表


    public List<LeaseListResponse.ThisListBean> getLeaseList() {
        return leaseList;
    }

    public void setLeaseList(List<LeaseListResponse.ThisListBean> leaseList) {
        this.leaseList = leaseList;
    }

    public List<Recruit> getDriverList() {
        return driverList;
    }

    public void setDriverList(List<Recruit> driverList) {
        this.driverList = driverList;
    }

    public List<NewsEntity> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<NewsEntity> newsList) {
        this.newsList = newsList;
    }


}
