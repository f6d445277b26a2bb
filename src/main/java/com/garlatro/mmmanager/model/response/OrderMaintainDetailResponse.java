/*
 * Holds one maintenance order's full detail in two parts that are set independently: orderInfo for
 * the order's own fields and goodsInfo for its priced goods groups, each with its own item list.
 * Prices are kept as text at every level, and only the item quantity is a number, so any total has
 * to parse the prices first. Nothing is initialized, so an unset part stays null.
 */
package com.garlatro.mmmanager.model.response;

import java.util.List;

/**
 * One maintenance order in full: the order (orderInfo) and its goods groups (goodsInfo).
 */
public class OrderMaintainDetailResponse {
    private OrderInfoBean orderInfo;
    /**
     * Null until set; an order with no groups set has no list at all, not an empty one.
     */
    private List<GoodsInfoBean> goodsInfo;

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public List<GoodsInfoBean> getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(List<GoodsInfoBean> goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    /**
     * The order; maketime is in seconds.
     */
    public static class OrderInfoBean {
        private String status;
        private String linkman;
        private String linktel;
        private String memo;
        /**
         * Seconds as text; the caller parses it before showing a date, and a null or non-numeric
         * value fails that parse.
         */
        private String maketime;
        private String addr;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getLinktel() {
            return linktel;
        }

        public void setLinktel(String linktel) {
            this.linktel = linktel;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getMaketime() {
            return maketime;
        }

        public void setMaketime(String maketime) {
            this.maketime = maketime;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }
    }

    /**
     * One goods group with its labor price and its goods.
     */
    public static class GoodsInfoBean {
        private String name;
        private String price;
        /**
         * Null until set, so a loop over a group's items needs a null check.
         */
        private List<Sub> list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public List<Sub> getList() {
            return list;
        }

        public void setList(List<Sub> list) {
            this.list = list;
        }

        /**
         * One goods item with the quantity ordered.
         */
        public static class Sub {
            private String goods_name;
            /**
             * An int, so an unset quantity reads as 0 rather than null, unlike the String fields
             * beside it.
             */
            private int nums;
            /**
             * Text like the other prices, so any arithmetic on it needs a parse first and fails on
             * null.
             */
            private String price;

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public int getNums() {
                return nums;
            }

            public void setNums(int nums) {
                this.nums = nums;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
