package com.garlatro.mmmanager.dao.bean;

/**
 * One brand of the local brand table. keyword is the index letter the brand is grouped under;
 * is_hot is 0 for an ordinary brand and otherwise the rank among recommended brands. Field names
 * follow the keys of the server's brand_list.
 */
public class BrandEntity extends BaseFilterEntity {
    private int id;
    private int parentid;
    private String name;
    private String keyword;
    private int is_hot;
    private int sort;

    public BrandEntity(int id, int parentid, String name, String keyword, int is_hot, int sort) {
        this.id = id;
        this.parentid = parentid;
        this.name = name;
        this.keyword = keyword;
        this.is_hot = is_hot;
        this.sort = sort;
    }

    public BrandEntity() {
    }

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
