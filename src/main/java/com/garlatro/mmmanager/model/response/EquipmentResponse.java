/*
 * Carries one page of the user's devices: thisList holds one Sub per device and page records which
 * page it is. Each Sub is plain text fields plus a checked flag, so a picker can mark devices
 * without touching the text data. No method checks or converts the values; every list and text
 * field is null until set.
 */
package com.garlatro.mmmanager.model.response;

import java.util.List;

/**
 * One page of the user's devices; page is the page the list belongs to.
 */
public class EquipmentResponse {
    /**
     * Null, not empty, when never set; a loop over it needs a null check.
     */
    private List<Sub> thisList;
    /**
     * An int, so it reads 0 until set, which cannot be told apart from a page numbered 0.
     */
    private int page;

    public List<Sub> getThisList() {
        return thisList;
    }

    public void setThisList(List<Sub> thisList) {
        this.thisList = thisList;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * One device. The lease, sell, repair and maintain fields are "0" when the device has no such
     * listing or order; protect, insurance, loan and is_true are "0" when the service is not
     * taken or the device not verified.
     */
    public static class Sub {
        /**
         * The device id as text; nothing here keeps it unique within thisList.
         */
        private String id;
        private String icon;
        private String name;
        private String bname;
        private String cname;
        private String brandName;
        private String carName;
        /**
         * car_id and carId are two separate fields, as are frameNum and frame_num; each has its
         * own getter and setter, so setting one leaves the other as it was, null by default.
         */
        private String car_id;
        private String carId;
        private String deviceType;
        private String deviceTypeId;
        private String frameNum;
        private String frame_num;
        /**
         * The state fields are text, so the "0" case is tested with "0".equals(value), which is
         * also false for a null field, rather than with == or number parsing.
         */
        private String lease;
        private String sell;
        private String repair;
        private String maintain;
        private String protect;
        private String insurance;
        private String loan;
        private String is_true;

        /**
         * Starts false as the Java default, so each device of a newly built list is unselected
         * until toggled; no setter writes it.
         */
        private boolean checked;

        public boolean isChecked() {
            return checked;
        }

        /**
         * Flips the selection of this device in a picker list.
         */
        public void toggle() {
            // Calling it twice restores the earlier state: false becomes true, then false again.
            checked = !checked;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBname() {
            return bname;
        }

        public void setBname(String bname) {
            this.bname = bname;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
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

        public String getCar_id() {
            return car_id;
        }

        public void setCar_id(String car_id) {
            this.car_id = car_id;
        }

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getDeviceTypeId() {
            return deviceTypeId;
        }

        public void setDeviceTypeId(String deviceTypeId) {
            this.deviceTypeId = deviceTypeId;
        }

        public String getFrameNum() {
            return frameNum;
        }

        public void setFrameNum(String frameNum) {
            this.frameNum = frameNum;
        }

        public String getFrame_num() {
            return frame_num;
        }

        public void setFrame_num(String frame_num) {
            this.frame_num = frame_num;
        }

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

        public String getRepair() {
            return repair;
        }

        public void setRepair(String repair) {
            this.repair = repair;
        }

        public String getMaintain() {
            return maintain;
        }

        public void setMaintain(String maintain) {
            this.maintain = maintain;
        }

        public String getProtect() {
            return protect;
        }

        public void setProtect(String protect) {
            this.protect = protect;
        }

        public String getInsurance() {
            return insurance;
        }

        public void setInsurance(String insurance) {
            this.insurance = insurance;
        }

        public String getLoan() {
            return loan;
        }

        public void setLoan(String loan) {
            this.loan = loan;
        }

        public String getIs_true() {
            return is_true;
        }

        public void setIs_true(String is_true) {
            this.is_true = is_true;
        }
    }
}
