/*
 * Stand-in for the AMap location SDK (com.amap.api.location.AMapLocationClientOption): not the
 * vendor's code. How a location request is made.
 */
package com.amap.api.location;

public class AMapLocationClientOption {

    /**
     * Only two modes in this stub; the AMap SDK also has Device_Sensors.
     */
    public enum AMapLocationMode {
        Battery_Saving,
        Hight_Accuracy
    }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocation;
    private boolean needAddress = true;

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    boolean isNeedAddress() {
        return needAddress;
    }
}
