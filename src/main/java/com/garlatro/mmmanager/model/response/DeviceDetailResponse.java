/*
 * Holds the answer for one device's detail screen in three parts: the device record with its photo
 * list, the list of drivers, and the lease and sale listing state. The parts are separate beans
 * filled through setters. Getters return the stored objects and lists themselves, so a caller that
 * changes a returned list changes this response. Every value is kept as text, including dates and
 * ids, so callers parse or compare the strings themselves.
 */
package com.garlatro.mmmanager.model.response;

import java.util.List;

/**
 * One device of the user as its detail screen shows it: the details with photos (icon), its
 * drivers, and whether it is listed for lease or sale (deviceStatus: "0" when not, else the id
 * of the listing).
 */
public class DeviceDetailResponse {
    /**
     * Null until set, so callers that read fields of details must handle a missing object.
     */
    private DetailsBean details;
    /**
     * Null when never set. Otherwise the list keeps the order it was given in.
     */
    private List<DriversBean> drivers;
    /**
     * Compare its values as strings, for example "0".equals(getLease()), because both "0" and a
     * listing id are text.
     */
    private DeviceStatusBean deviceStatus;

    public DetailsBean getDetails() {
        return details;
    }

    public void setDetails(DetailsBean details) {
        this.details = details;
    }

    public List<DriversBean> getDrivers() {
        return drivers;
    }

    public void setDrivers(List<DriversBean> drivers) {
        this.drivers = drivers;
    }

    public DeviceStatusBean getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(DeviceStatusBean deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    /**
     * The device record; productionDate is in seconds ("0" when unknown), icon holds its photos.
     */
    public static class DetailsBean {
        private String id;
        private String uid;
        private String deviceType;
        private String brandName;
        private String carName;
        private String spec;
        private String plateNum;
        private String frameNum;
        private String engineNum;
        /**
         * Seconds as text. To build a java.util.Date, parse it and multiply by 1000; for example,
         * "1500000000" gives 1500000000000 ms. Check for "0" first, or the date lands at the
         * epoch.
         */
        private String productionDate;
        private String description;
        private String master;
        private String mobile;
        /**
         * Photos in the order given. Each entry holds only a path, so building a full image
         * address is left to the caller.
         */
        private List<IconBean> icon;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getCarName() {
            return carName;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getPlateNum() {
            return plateNum;
        }

        public void setPlateNum(String plateNum) {
            this.plateNum = plateNum;
        }

        public String getFrameNum() {
            return frameNum;
        }

        public void setFrameNum(String frameNum) {
            this.frameNum = frameNum;
        }

        public String getEngineNum() {
            return engineNum;
        }

        public void setEngineNum(String engineNum) {
            this.engineNum = engineNum;
        }

        public String getProductionDate() {
            return productionDate;
        }

        public void setProductionDate(String productionDate) {
            this.productionDate = productionDate;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getMaster() {
            return master;
        }

        public void setMaster(String master) {
            this.master = master;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public List<IconBean> getIcon() {
            return icon;
        }

        public void setIcon(List<IconBean> icon) {
            this.icon = icon;
        }

        /**
         * One photo, by its path in the image store.
         */
        public static class IconBean {
            private String path;

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }
    }

    /**
     * One driver of the device.
     */
    public static class DriversBean {
        /**
         * Name and mobile are plain text with no format enforced.
         */
        private String name;
        private String mobile;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }

    /**
     * "0" when the device is not listed, else the id of its lease (lease) or sale (sell) listing.
     */
    public static class DeviceStatusBean {
        /**
         * lease and sell are separate fields, so each must be checked on its own. Nothing here
         * stops both from being "0" or both from holding an id.
         */
        private String lease;
        private String sell;

        public String getLease() {
            return lease;
        }

        public void setLease(String lease) {
            this.lease = lease;
        }

        public String getSell() {
            return sell;
        }

        public void setSell(String sell) {
            this.sell = sell;
        }
    }
}
