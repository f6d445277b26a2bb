/*
 * Serializable container for one search result: a list of type strings plus one list per listing
 * kind (recruit, apply, lease, wanted, sell and buy). Fields are set and read only through plain
 * getters and setters. Any list stays null until its setter runs.
 */
package com.garlatro.mmmanager.homepage.search.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Being Serializable, an instance is written out with all its lists, so every element type it
 * holds must be serializable too or writing fails.
 */
public class SearchListEntity implements Serializable{
    private List<String> types;
    private List<SearchRecruit> recruit;
    private List<SearchApply> apply;
    private List<SearchLease> lease;
    private List<SearchWanted> wanted;
    private List<SearchSell> sell;
    private List<SearchBuy> buy;
    public List<String > getTypes() {
        return types;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }

    public List<SearchRecruit> getRecruit() {
        return recruit;
    }

    public void setRecruit(List<SearchRecruit> recruit) {
        this.recruit = recruit;
    }

    public List<SearchApply> getApply() {
        return apply;
    }

    public void setApply(List<SearchApply> apply) {
        this.apply = apply;
    }

    public List<SearchLease> getLease() {
        return lease;
    }

    public void setLease(List<SearchLease> lease) {
        this.lease = lease;
    }

    public List<SearchWanted> getWanted() {
        return wanted;
    }

    public void setWanted(List<SearchWanted> wanted) {
        this.wanted = wanted;
    }

    public List<SearchSell> getSell() {
        return sell;
    }

    public void setSell(List<SearchSell> sell) {
        this.sell = sell;
    }

    public List<SearchBuy> getBuy() {
        return buy;
    }

    public void setBuy(List<SearchBuy> buy) {
        this.buy = buy;
    }
}
