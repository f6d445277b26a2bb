/*
 * Holds one device record as nineteen string fields with plain getters and setters, and is
 * Parcelable so it can travel in an Intent or Bundle. writeToParcel writes the fields in a fixed
 * order. The Parcel constructor, reached through CREATOR, reads them back in that same order. The
 * two lists must stay aligned, because a Parcel stores values by position and not by name.
 */
package com.garlatro.mmmanager.model.normal;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceInfo implements Parcelable {

    /**
     * Every field is a String that may be null. The setters store whatever they are given, and
     * Parcel's writeString and readString carry null through unchanged.
     */
    private String machine_id;
    private String uid;
    private String is_true;
    private String icon;
    private String date_production;
    private String frame_num;
    private String protect;
    private String insurance;
    private String loan;
    private String car_id;
    private String name;
    private String pic;
    private String bname;
    private String cname;
    private String cid;
    private String lease;
    private String sell;
    private String repair;
    private String maintain;


    public String getMachine_id() {
        return machine_id;
    }

    public void setMachine_id(String machine_id) {
        this.machine_id = machine_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getIs_true() {
        return is_true;
    }

    public void setIs_true(String is_true) {
        this.is_true = is_true;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDate_production() {
        return date_production;
    }

    public void setDate_production(String date_production) {
        this.date_production = date_production;
    }

    public String getFrame_num() {
        return frame_num;
    }

    public void setFrame_num(String frame_num) {
        this.frame_num = frame_num;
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

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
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

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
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

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted, since no field is itself Parcelable. Adding a field means adding a
     * writeString here and a readString at the same position in the Parcel constructor. Leaving
     * one out shifts every later value into the wrong field: for example, with no write for icon,
     * the other side would read date_production into icon.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.machine_id);
        dest.writeString(this.uid);
        dest.writeString(this.is_true);
        dest.writeString(this.icon);
        dest.writeString(this.date_production);
        dest.writeString(this.frame_num);
        dest.writeString(this.protect);
        dest.writeString(this.insurance);
        dest.writeString(this.loan);
        dest.writeString(this.car_id);
        dest.writeString(this.name);
        dest.writeString(this.pic);
        dest.writeString(this.bname);
        dest.writeString(this.cname);
        dest.writeString(this.cid);
        dest.writeString(this.lease);
        dest.writeString(this.sell);
        dest.writeString(this.repair);
        dest.writeString(this.maintain);
    }

    /**
     * No-argument constructor for building an empty record and filling it through the setters.
     */
    public DeviceInfo() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; it is protected, so outside code
     * reaches it through CREATOR.
     */
    protected DeviceInfo(Parcel in) {
        this.machine_id = in.readString();
        this.uid = in.readString();
        this.is_true = in.readString();
        this.icon = in.readString();
        this.date_production = in.readString();
        this.frame_num = in.readString();
        this.protect = in.readString();
        this.insurance = in.readString();
        this.loan = in.readString();
        this.car_id = in.readString();
        this.name = in.readString();
        this.pic = in.readString();
        this.bname = in.readString();
        this.cname = in.readString();
        this.cid = in.readString();
        this.lease = in.readString();
        this.sell = in.readString();
        this.repair = in.readString();
        this.maintain = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling, so it must stay public,
     * static and final under that name.
     */
    public static final Parcelable.Creator<DeviceInfo> CREATOR = new Parcelable.Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel source) {
            return new DeviceInfo(source);
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, as the Parcelable.Creator
            // contract requires for typed arrays.
            return new DeviceInfo[size];
        }
    };
}
