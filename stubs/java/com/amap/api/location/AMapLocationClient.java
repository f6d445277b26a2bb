/*
 * Stand-in for the AMap location SDK (com.amap.api.location.AMapLocationClient): not the vendor's
 * code. No positioning service exists here: startLocation reports to the listener the place that
 * the system properties mmmanager.location.lat, .lng, .city, .province, .district and .address
 * give (defaults: Tian'anmen Square, Beijing). A latitude or longitude that is not a number in
 * range is reported as a failed fix with an error code and text.
 */
package com.amap.api.location;

import android.content.Context;

public class AMapLocationClient {
    static final int ERROR_BAD_SETTING = 1;

    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private boolean destroyed;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void startLocation() {
        if (destroyed) {
            return;
        }
        started = true;
        AMapLocationListener l = listener;
        if (l != null) {
            l.onLocationChanged(locate());
        }
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
        destroyed = true;
    }

    private AMapLocation locate() {
        AMapLocation location = new AMapLocation("lbs");
        location.setTime(System.currentTimeMillis());
        String lat = System.getProperty("mmmanager.location.lat", "39.908722");
        String lng = System.getProperty("mmmanager.location.lng", "116.397496");
        try {
            double la = Double.parseDouble(lat.trim());
            double ln = Double.parseDouble(lng.trim());
            if (la < -90 || la > 90 || ln < -180 || ln > 180) {
                throw new NumberFormatException("out of range");
            }
            location.setLatitude(la);
            location.setLongitude(ln);
        } catch (NumberFormatException e) {
            location.errorCode = ERROR_BAD_SETTING;
            location.errorInfo = "no position: mmmanager.location.lat/lng = " + lat + "," + lng;
            return location;
        }
        if (option.isNeedAddress()) {
            location.province = System.getProperty("mmmanager.location.province", "北京市");
            location.city = System.getProperty("mmmanager.location.city", "北京市");
            location.district = System.getProperty("mmmanager.location.district", "东城区");
            location.address = System.getProperty("mmmanager.location.address", "北京市东城区东长安街天安门广场");
        }
        return location;
    }
}
