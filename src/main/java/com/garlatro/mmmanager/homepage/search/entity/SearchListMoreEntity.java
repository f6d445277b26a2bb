/*
 * Serializable page of further search results: a list of SearchListMore rows plus a page number,
 * both set and read through plain accessors.
 */
package com.garlatro.mmmanager.homepage.search.entity;

import java.io.Serializable;
import java.util.List;

public class SearchListMoreEntity implements Serializable{
        private List<SearchListMore> thisList;
        /**
         * Page value as stored; 0 until setPage runs.
         */
        private int page;

    public List<SearchListMore> getThisList() {
        return thisList;
    }

    public void setThisList(List<SearchListMore> thisList) {
        this.thisList = thisList;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
