package com.garlatro.mmmanager.model.response;

import com.garlatro.mmmanager.model.request.MaintainCommitRequest;

import java.util.ArrayList;

/**
 * One goods group of a maintenance package: its name, a notice, the labor price of the group and
 * its goods.
 */
public class MaintainCommodityInfo {
    private String name;
    private String notice;
    private String price;
    private ArrayList<MaintainCommitRequest.Sub2> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public ArrayList<MaintainCommitRequest.Sub2> getList() {
        return list;
    }

    public void setList(ArrayList<MaintainCommitRequest.Sub2> list) {
        this.list = list;
    }
}
