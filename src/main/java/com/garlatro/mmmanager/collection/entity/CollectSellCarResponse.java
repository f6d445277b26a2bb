/*
 * Page number plus the sell-car entries of that page, with the release entity used as the item
 * type.
 */
package com.garlatro.mmmanager.collection.entity;

import com.garlatro.mmmanager.usedcar.sell.entity.ReleaseSellCarInfoEntity;
import java.util.List;

/**
 * One page of collected used-car (sell) postings.
 */
public class CollectSellCarResponse {

    private int page;
    /**
     * Null until set; an unset page stays 0.
     */
    private List<ReleaseSellCarInfoEntity> thisList;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<ReleaseSellCarInfoEntity> getThisList() {
        return thisList;
    }

    public void setThisList(List<ReleaseSellCarInfoEntity> thisList) {
        this.thisList = thisList;
    }
}
