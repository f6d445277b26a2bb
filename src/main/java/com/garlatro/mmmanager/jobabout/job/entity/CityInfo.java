package com.garlatro.mmmanager.jobabout.job.entity;

import android.content.ContentValues;
import android.util.Log;

import com.garlatro.library.util.FormatUtils;
import com.garlatro.netlib.BaseEntity;

/**
 * 城市二维坐标:area、city
 */

public class CityInfo extends BaseEntity {
    private String area;
    private String city;

    public CityInfo(String area, String city) {
        this.area = area;
        this.city = city;
    }

    public CityInfo(String area) {
        this.area = area;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Two entries are equal when their areas match. When this entry's area is blank, they are
     * compared by city instead. Only this object's fields pick which rule is used, so a.equals(b)
     * can differ from b.equals(a).
     */
    @Override
    public boolean equals(Object obj) {
        // Any non-CityInfo argument throws ClassCastException, and a null argument throws
        // NullPointerException.
        CityInfo other = (CityInfo) obj;
        if (!FormatUtils.isBlank(getArea())) {
            Log.i(ContentValues.TAG, "equals: getArea");
            if (getArea().equals(other.getArea())) {
                return true;
            }
        } else {
            Log.i(ContentValues.TAG, "equals: getCity");
            // Throws NullPointerException if both area and city are null.
            if (getCity().equals(other.getCity())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "CityInfo{" +
                "area='" + area + '\'' +
                ", city='" + city + '\'' +
                '}';
    }
}
