/*
 * Holds one page of goods as a plain data object: a page number and a list of ThisListBean rows,
 * each carrying string fields plus an open flag. Nothing here fetches, sorts or checks values;
 * callers fill it through the setters and read it back through the getters.
 */
package com.garlatro.mmmanager.collection.entity;

import java.util.List;

/**
 * One page of collected (or recently viewed) goods: the page to ask for next and the goods.
 */
public class GoodsListResponse {

    /**
     * Defaults to 0 on a new instance and is stored as given, with no check against negative
     * values.
     */
    private int page;
    private List<ThisListBean> thisList;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Returns the held list itself, not a copy, so flipping open on a row obtained through it
     * changes the row held here; the result is null until setThisList has been called.
     */
    public List<ThisListBean> getThisList() {
        return thisList;
    }

    public void setThisList(List<ThisListBean> thisList) {
        this.thisList = thisList;
    }

    /**
     * One goods row; open marks it as selected while the list is in edit mode.
     */
    public static class ThisListBean {

        private String id;
        private String gid;
        private String name;
        private String pic;
        private String price;
        private String cname;
        private String bname;
        /**
         * Starts false on each new row and changes only through setOpen.
         */
        private boolean open;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getBname() {
            return bname;
        }

        public void setBname(String bname) {
            this.bname = bname;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }
}
