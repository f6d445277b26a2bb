/*
 * Stand-in for the AMap location SDK (com.amap.api.location.AMapLocation): not the vendor's code.
 * A fix: a platform Location plus the place names and an error code (0 = success).
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    String province;
    String city;
    String district;
    String address;
    int errorCode;
    String errorInfo = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
