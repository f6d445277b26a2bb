package com.garlatro.mmmanager.model.response;

import com.garlatro.mmmanager.model.request.MaintainCommitRequest;

import java.util.ArrayList;

/**
 * The goods groups of one maintenance package (small or big) for one machine model.
 */
public class MaintainCommodityResponse {
    private ArrayList<MaintainCommodityInfo> thisList;

    /**
     * The groups as the goods part of a maintenance order, in server order; the goods keep the
     * quantities the server gave (none chosen yet).
     */
    public ArrayList<MaintainCommitRequest.Sub> generateList() {
        ArrayList<MaintainCommitRequest.Sub> result = new ArrayList<>();
        if (thisList == null) return result;
        for (MaintainCommodityInfo info : thisList) {
            MaintainCommitRequest.Sub sub = new MaintainCommitRequest.Sub();
            sub.setName(info.getName());
            sub.setNotice(info.getNotice());
            sub.setPrice(info.getPrice());
            sub.setList(info.getList() == null
                    ? new ArrayList<MaintainCommitRequest.Sub2>() : info.getList());
            result.add(sub);
        }
        return result;
    }

    public ArrayList<MaintainCommodityInfo> getThisList() {
        return thisList;
    }

    public void setThisList(ArrayList<MaintainCommodityInfo> thisList) {
        this.thisList = thisList;
    }
}
