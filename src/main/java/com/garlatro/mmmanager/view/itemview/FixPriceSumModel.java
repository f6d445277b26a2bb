package com.garlatro.mmmanager.view.itemview;

import java.util.ArrayList;

/**
 * Data of a FixPriceSumItemView: a title, a header row (column labels) and the item rows.
 */
public class FixPriceSumModel {

    private String title;
    private Sub header;
    private ArrayList<Sub> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The header row, shown above the items.
     */
    public Sub getContentTitle() {
        return header;
    }

    public void setHeader(Sub header) {
        this.header = header;
    }

    public ArrayList<Sub> getContentItemList() {
        return items;
    }

    public void setItems(ArrayList<Sub> items) {
        this.items = items;
    }

    public void setList(ArrayList<Sub> items) {
        setItems(items);
    }

    /**
     * One row: name, count and price as display text.
     */
    public static class Sub {
        private String name;
        private String count;
        private String price;

        /** Part number, shown in the norms column. */
        private String code;

        public void setCode(String code) {
            this.code = code;
        }

        public String getNorms() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
