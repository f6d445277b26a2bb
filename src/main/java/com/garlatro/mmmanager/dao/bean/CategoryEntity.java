/*
 * Concrete filter item holding category data. Its id, parentid and name back the abstract
 * accessors of BaseFilterEntity, so the base class's name helpers work on it. The other fields
 * (cid, bid, sort, c_parentid, the series values and spec) are stored and returned unchanged by
 * plain getters and setters.
 */
package com.garlatro.mmmanager.dao.bean;

public class CategoryEntity extends BaseFilterEntity {
    private int id;
    private int parentid;
    private int cid;
    private int bid;
    private String name;
    private int sort;
    private int c_parentid;
    private String series;
    private String series_letter;
    private int series_num;
    private String spec;

    /**
     * Sets every field at once in declaration order. The argument order must match, because
     * adjacent parameters share a type (cid and bid; series and series_letter), so a swap would
     * compile without error.
     */
    public CategoryEntity(int id, int parentid, int cid, int bid, String name, int sort, int c_parentid, String series, String series_letter, int series_num, String spec) {
        this.id = id;
        this.parentid = parentid;
        this.cid = cid;
        this.bid = bid;
        this.name = name;
        this.sort = sort;
        this.c_parentid = c_parentid;
        this.series = series;
        this.series_letter = series_letter;
        this.series_num = series_num;
        this.spec = spec;
    }

    /**
     * Leaves every int at 0 and every String null, so the name helpers in BaseFilterEntity see a
     * null name until setName is called.
     */
    public CategoryEntity(){

    }

    /**
     * Implements the abstract id getter; setId exists only here, because the base class declares
     * no id setter.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentid() {
        return parentid;
    }

    public void setParentid(int parentid) {
        this.parentid = parentid;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getBid() {
        return bid;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {

        this.name = name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Separate from parentid; only getParentid takes part in the base-class contract.
     */
    public int getC_parentid() {
        return c_parentid;
    }

    public void setC_parentid(int c_parentid) {
        this.c_parentid = c_parentid;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getSeries_letter() {
        return series_letter;
    }

    public void setSeries_letter(String series_letter) {
        this.series_letter = series_letter;
    }

    public int getSeries_num() {
        return series_num;
    }

    public void setSeries_num(int series_num) {
        this.series_num = series_num;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }
}
