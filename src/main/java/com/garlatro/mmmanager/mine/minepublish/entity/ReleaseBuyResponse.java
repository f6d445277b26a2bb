/*
 * Holds one page of the buy-car list answer: a page number and the postings of that page. Two
 * nested types describe posting rows, BuyCarItemInfo and ThisListBean. Only BuyCarItemInfo is the
 * element type of thisList. Both the outer object and the rows are plain holders, so paging and
 * display logic sits with their callers.
 */
package com.garlatro.mmmanager.mine.minepublish.entity;

import java.util.List;

/**
 * One page of buy-car (wanted used machine) postings: the page to ask for next and the postings.
 */
public class ReleaseBuyResponse {

    /**
     * An int, so an absent page reads as 0; callers that page further pass this value back in the
     * next request.
     */
    private int page;
    /**
     * Null when the answer has no list, so callers must check it before reading its size or
     * appending it to a loaded list.
     */
    private List<BuyCarItemInfo> thisList;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<BuyCarItemInfo> getThisList() {
        return thisList;
    }

    public void setThisList(List<BuyCarItemInfo> thisList) {
        this.thisList = thisList;
    }

    /**
     * One buy-car posting of a list; isOff "1" marks it as taken down.
     */
    public static class BuyCarItemInfo {

        /**
         * Text id of the posting, used to open its detail.
         */
        private String id;
        private String title;
        private String icon;
        private String nickname;
        private String areaName;
        /**
         * Text, shown as received.
         */
        private String price;
        private String createTime;
        private String updateTime;
        /**
         * Text code compared as a string, for example "1".equals(item.getIsOff()); null means no
         * code was given.
         */
        private String isOff;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Named as a bean getter, unlike the detail type's isOff(), but it also returns text.
         */
        public String getIsOff() {
            return isOff;
        }

        public void setIsOff(String isOff) {
            this.isOff = isOff;
        }
    }

    /**
     * One buy-car posting in the older row form (category, working years, area, price range).
     */
    public static class ThisListBean {

        /**
         * Text id; null until set.
         */
        private String id;
        private String cate_name;
        private String years;
        private String address;
        /**
         * sprice and eprice are two text values the row shows side by side; neither is parsed
         * here.
         */
        private String sprice;
        private String eprice;
        /**
         * Text as received; nothing here converts it.
         */
        private String ctime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public String getYears() {
            return years;
        }

        public void setYears(String years) {
            this.years = years;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getSprice() {
            return sprice;
        }

        public void setSprice(String sprice) {
            this.sprice = sprice;
        }

        public String getEprice() {
            return eprice;
        }

        public void setEprice(String eprice) {
            this.eprice = eprice;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }
    }
}
