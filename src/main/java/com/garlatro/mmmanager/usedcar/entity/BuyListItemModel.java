package com.garlatro.mmmanager.usedcar.entity;

/**
 * One buy request (求购) as a list row shows it: the machine name, years of use, address, how long
 * ago it was posted, the price range and the person who posted it (personVerify when verified).
 */
public class BuyListItemModel {
    private String id;
    private String name;
    private String yearLimit;
    private String address;
    private String time;
    private String price;
    private String personImage;
    private String personName;
    private boolean personVerify;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setYearLimit(String yearLimit) {
        this.yearLimit = yearLimit;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPersonImage(String personImage) {
        this.personImage = personImage;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPersonVerify(boolean personVerify) {
        this.personVerify = personVerify;
    }
}
