/*
 * Parsed list response that turns each raw Sub entry into a BuyListItemModel for display.
 * generateList walks thisList and calls generateModel on each Sub, which builds the address,
 * relative time, price range, image URL and verification flag from the raw string fields. page is
 * carried alongside but takes no part in the conversion. generateList builds a new list on each
 * call, so changing the result leaves thisList untouched.
 */
package com.garlatro.mmmanager.model.response;

import android.text.TextUtils;

import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.usedcar.entity.BuyListItemModel;
import com.garlatro.mmmanager.util.DateUtils;
import com.garlatro.netlib.BaseEntity;

import java.util.ArrayList;

public class BuyListResponse extends BaseEntity {

    private int page;
    private ArrayList<Sub> thisList;

    public ArrayList<BuyListItemModel> generateList() {
        ArrayList<BuyListItemModel> list = new ArrayList<>();
        // A null thisList yields an empty list rather than failing; an empty thisList gives the
        // same result through the loop.
        if (null == thisList){
            return list;
        }

        for (Sub sub:thisList
             ) {
            // A Sub with a missing or non-numeric ctime, sprice or eprice makes generateModel
            // throw, which ends the whole conversion.
            list.add(sub.generateModel());
        }
        return list;
    }

    public ArrayList<Sub> getThisList() {
        return thisList;
    }

    public void setThisList(ArrayList<Sub> thisList) {
        this.thisList = thisList;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * One raw buy entry as received, with every field kept as a string; the sample values in the
     * comment below show the expected shapes.
     */
    public static class Sub {

        /**
         * buycars_id : 55
         * ctime : 1482897067
         * years : 1-3年
         * sprice : 10000.00
         * eprice : 1000000.00
         * u_is_true : 0
         * u_icon : /Public/default.jpg
         * cate_name : 三一SY755H-9
         * fav : 0
         */

        private String buycars_id;
        /**
         * May be null or empty, in which case generateModel substitutes a fixed placeholder text.
         */
        private String address;
        private String ctime;
        private String years;
        private String sprice;
        private String eprice;
        private String username;
        private String u_is_true;
        private String u_icon;
        private String cate_name;
        /**
         * Only read and written through its accessors; generateModel does not copy it into the
         * model.
         */
        private String fav;

        /**
         * Maps raw strings to display fields; cate_name, years, username and buycars_id pass
         * through unchanged.
         */
        public BuyListItemModel generateModel() {
            BuyListItemModel model = new BuyListItemModel();
            model.setName(cate_name);
            model.setYearLimit(years);
            // A null or empty address shows the fixed placeholder text instead of a location.
            if (TextUtils.isEmpty(address)){
                model.setAddress("不限");
            }else{
                // Spaces are dropped first, then each # becomes a comma, e.g. "A #B" becomes "A#B"
                // and then "A,B".
                model.setAddress(address.replace(" ","").replace("#",","));
            }
            // ctime holds whole seconds; multiplying by 1000L in long arithmetic gives
            // milliseconds without int overflow, e.g. 1482897067 becomes 1482897067000.
            // Integer.parseInt throws on null or non-numeric text.
            model.setTime(DateUtils.getRelativeTimeDesc(Integer.parseInt(ctime)* 1000L));
            // Both bounds are parsed as floats and cast to int, which truncates, so sprice
            // 10000.00 and eprice 1000000.00 give "10000-1000000".
            model.setPrice((int)Float.parseFloat(sprice)+"-"+(int)Float.parseFloat(eprice));
            // u_icon is a path appended to BASE_IMAGE_URL, e.g. /Public/default.jpg; string
            // concatenation turns a null u_icon into the text null.
            model.setPersonImage(UrlConstant.BASE_IMAGE_URL+u_icon);
            // Only the exact string 1 counts as verified; null, 0 or any other value gives false.
            model.setPersonVerify("1".equals(u_is_true));
            model.setPersonName(username);
            model.setId(buycars_id);
            return model;
        }

        public String getBuycars_id() {
            return buycars_id;
        }

        public void setBuycars_id(String buycars_id) {
            this.buycars_id = buycars_id;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getYears() {
            return years;
        }

        public void setYears(String years) {
            this.years = years;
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

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getU_is_true() {
            return u_is_true;
        }

        public void setU_is_true(String u_is_true) {
            this.u_is_true = u_is_true;
        }

        public String getU_icon() {
            return u_icon;
        }

        public void setU_icon(String u_icon) {
            this.u_icon = u_icon;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public String getFav() {
            return fav;
        }

        public void setFav(String fav) {
            this.fav = fav;
        }
    }
}
