/*
 * Holds what an add or edit screen loads for one device: the device record with its photos as
 * LocalMedia items, and the lease and sale listing state. In the record, productionDate and
 * workHours are stored as text but read and written as numbers. The getters parse the text and
 * give 0 for null or empty, and the setters store the decimal text of the number. The other fields
 * are plain text accessors.
 */
package com.garlatro.mmmanager.model.response;

import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;

import java.util.List;

/**
 * One device of the user as the add and edit screens load it: its details with photos (icons),
 * and whether it is listed for lease or sale (deviceStatus: "0" when not).
 */
public class DeviceEditDetailResponse {
    private DetailsBean details;
    private DeviceStatusBean deviceStatus;

    public DetailsBean getDetails() {
        return details;
    }

    public void setDetails(DetailsBean details) {
        this.details = details;
    }

    public DeviceStatusBean getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(DeviceStatusBean deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    /**
     * The device record; productionDate is in seconds (0 when unknown). Both numbers come as text,
     * blank when the device has none.
     */
    public static class DetailsBean {
        private String id;
        private String carId;
        private String brandName;
        private String carName;
        private String parent_id;
        private String deviceTypeId;
        private String deviceType;
        private String spec;
        private String descr;
        private String productionDate;
        private String workHours;
        private String master;
        private String mobile;
        /**
         * Kept as LocalMedia items from the gallery package rather than as plain paths. getIcons
         * returns the stored list itself, not a copy.
         */
        private List<LocalMedia> icons;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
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

        public String getParent_id() {
            return parent_id;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public String getDeviceTypeId() {
            return deviceTypeId;
        }

        public void setDeviceTypeId(String deviceTypeId) {
            this.deviceTypeId = deviceTypeId;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getDescr() {
            return descr;
        }

        public void setDescr(String descr) {
            this.descr = descr;
        }

        public long getProductionDate() {
            // Null or "" is read as 0. Any other text goes to Long.parseLong, so "1500000000"
            // gives 1500000000L, while text such as "abc" or "1.5" throws NumberFormatException.
            return productionDate == null || productionDate.isEmpty() ? 0 : Long.parseLong(productionDate);
        }

        public void setProductionDate(long productionDate) {
            // Stores the decimal text, so 0 becomes "0", not "". A later get returns 0 in either
            // case.
            this.productionDate = String.valueOf(productionDate);
        }

        public int getWorkHours() {
            // Same rule as getProductionDate, but using Integer.parseInt. "1200" gives 1200, while
            // a value above 2147483647 or one with a decimal point throws NumberFormatException.
            return workHours == null || workHours.isEmpty() ? 0 : Integer.parseInt(workHours);
        }

        public void setWorkHours(int workHours) {
            // Stores String.valueOf(workHours), so 1200 becomes "1200". A negative value is stored
            // unchanged, because no range is checked here.
            this.workHours = String.valueOf(workHours);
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

        public List<LocalMedia> getIcons() {
            return icons;
        }

        public void setIcons(List<LocalMedia> icons) {
            this.icons = icons;
        }
    }

    /**
     * "0" when the device is not listed, else the id of its lease (lease) or sale (sell) listing.
     */
    public static class DeviceStatusBean {
        /**
         * Same meaning as in DeviceDetailResponse. Compare as strings, for example
         * "0".equals(getSell()).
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
