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
     * Two entries are equal when their areas match. When both entries' areas are blank, they are
     * compared by city instead. Both entries' fields pick which rule is used, so a.equals(b)
     * matches b.equals(a).
     */
    @Override
    public boolean equals(Object obj) {
        // Any non-CityInfo argument, including null, is not equal.
        if (!(obj instanceof CityInfo)) {
            return false;
        }
        CityInfo other = (CityInfo) obj;
        if (!FormatUtils.isBlank(getArea())) {
            Log.i(ContentValues.TAG, "equals: getArea");
            if (getArea().equals(other.getArea())) {
                return true;
            }
        } else if (FormatUtils.isBlank(other.getArea())) {
            Log.i(ContentValues.TAG, "equals: getCity");
            // A null city is equal only to another null city.
            if (getCity() == null ? other.getCity() == null : getCity().equals(other.getCity())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!FormatUtils.isBlank(getArea())) {
            return getArea().hashCode();
        }
        return getCity() == null ? 0 : getCity().hashCode();
    }

    @Override
    public String toString() {
        return "CityInfo{" +
                "area='" + area + '\'' +
                ", city='" + city + '\'' +
                '}';
    }
}
