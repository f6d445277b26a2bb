/*
 * Carries one page of brand results: the brand list shown by the popup, and a page number that the
 * popup keeps for its next load.
 */
package com.garlatro.mmmanager.faultcode;

import com.garlatro.netlib.BaseEntity;

import java.util.ArrayList;

public class FaultCodeBrandResponse extends BaseEntity {

    private int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    private ArrayList<FaultCodeBrandEntity> thisList;

    public ArrayList<FaultCodeBrandEntity> getThisList() {
        return thisList;
    }

    public void setThisList(ArrayList<FaultCodeBrandEntity> thisList) {
        this.thisList = thisList;
    }


}
