/*
 * Converts lease entries into BrandItemData rows by reusing that type's fields for different
 * content. generateList maps each Sub in leaseList through generateModel, which puts cate_name in
 * the brand id, city in the initial, the raw days range in the logo URL and a formatted date in
 * the brand name.
 */
package com.garlatro.mmmanager.model.response;

import com.garlatro.mmmanager.view.itemview.BrandItemData;
import com.garlatro.netlib.BaseEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class HomeBorrowResponse extends BaseEntity {

    private ArrayList<Sub> leaseList;

    public ArrayList<BrandItemData> generateList() {
        ArrayList<BrandItemData> list = new ArrayList<>();
        // leaseList must be set before this runs; a null leaseList throws NullPointerException at
        // the loop.
        for (Sub sub : leaseList
                ) {
            list.add(sub.generateModel());
        }
        return list;
    }

    public ArrayList<Sub> getLeaseList() {
        return leaseList;
    }

    public void setLeaseList(ArrayList<Sub> leaseList) {
        this.leaseList = leaseList;
    }

    public static class Sub {

        /**
         * time : 1483170807
         * days : 1486166400~1486512000
         * cate_name : 三一SY265C-10
         * joinname : ------ 补充!!!
         */

        private String time;
        private String days;
        private String cate_name;
        private String city;
        private String joinname;

        public BrandItemData generateModel() {
            BrandItemData brandItem = new BrandItemData();
            brandItem.setBrandId(cate_name);
            brandItem.setInitial(city);
            brandItem.setLogoUrl(days);
            // time is seconds since the epoch, so it is scaled to milliseconds, e.g. 1483170807
            // becomes 1483170807000; null or non-numeric text makes Long.parseLong throw.
            long lt = Long.parseLong(time);
            Date date = new Date(lt * 1000L);
            // Formats year, month and day with Chinese unit characters; a new formatter per call
            // means no SimpleDateFormat instance, which is not thread-safe, is shared.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
            brandItem.setBrandName(sdf.format(date));

            return brandItem;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getJoinname() {
            return joinname;
        }

        public void setJoinname(String joinname) {
            this.joinname = joinname;
        }
    }
}
