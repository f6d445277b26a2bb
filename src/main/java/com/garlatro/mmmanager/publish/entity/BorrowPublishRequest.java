/*
 * Holds a borrow posting's form values, mostly as strings with three int codes, on top of the uid
 * and token kept by BaseRequest, and converts itself to and from a Parcel. writeToParcel and the
 * Parcel constructor walk the same fields in the same order, uid and token first, because a Parcel
 * is read back purely by position. CREATOR is how Android rebuilds the object on the receiving
 * side, and the accessors just store and return values.
 */
package com.garlatro.mmmanager.publish.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.garlatro.mmmanager.model.request.BaseRequest;

/**
 * 求租(借)发布: what BorrowPublishActivity sends to publish a borrow (wanted) posting and what the
 * wanted editor hands back (thisInfo) to fill the form again. lease_type 1 dry / 2 wet, days_type
 * 1 by shift / 2 by month / 3 custom, close_type 0 any / 1 up / 2 down; time and ctime are epoch
 * seconds. Parcelable so the preview screen can take it as its "data" extra; the caller's uid and
 * token come from BaseRequest.
 */
public class BorrowPublishRequest extends BaseRequest implements Parcelable {
    /**
     * Every field starts null, or 0 for the int codes, until a setter or the Parcel constructor
     * fills it.
     */
    private String id;
    private String cid;
    private String parent_id;
    /**
     * canme is carried like the other strings; its slot sits between parent_id and bid in both
     * parcel methods.
     */
    private String canme;
    private String bid;
    private String brand_name;
    private String nums;
    /**
     * lease_type, days_type and close_type default to 0 when they are never set.
     */
    private int lease_type;
    private String time;
    private int days_type;
    private String days;
    private int close_type;
    /**
     * price, nums and days are kept as text; nothing here parses or checks them.
     */
    private String price;
    private String area;
    private String city;
    private String joinname;
    private String address;
    private String descr;
    private String linkman;
    private String linktel;
    private String ctime;

    /**
     * Creates an empty request for building in code; the Parcel constructor is the other way in.
     */
    public BorrowPublishRequest() {
    }

    /**
     * uid and token are read through BaseRequest's setters because those fields live in the
     * superclass; a string written as null reads back as null, so unset fields survive the trip.
     */
    protected BorrowPublishRequest(Parcel in) {
        setUid(in.readString());
        setToken(in.readString());
        id = in.readString();
        cid = in.readString();
        parent_id = in.readString();
        canme = in.readString();
        bid = in.readString();
        brand_name = in.readString();
        nums = in.readString();
        // Int slots must be read with readInt at the same positions where writeToParcel used
        // writeInt; mixing them up shifts every later field.
        lease_type = in.readInt();
        time = in.readString();
        days_type = in.readInt();
        days = in.readString();
        close_type = in.readInt();
        price = in.readString();
        area = in.readString();
        city = in.readString();
        joinname = in.readString();
        address = in.readString();
        descr = in.readString();
        linkman = in.readString();
        linktel = in.readString();
        ctime = in.readString();
    }

    /**
     * Any field added to the class must be written here and read in the constructor at the same
     * position, or all later fields read wrong values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getUid());
        dest.writeString(getToken());
        dest.writeString(id);
        dest.writeString(cid);
        dest.writeString(parent_id);
        dest.writeString(canme);
        dest.writeString(bid);
        dest.writeString(brand_name);
        dest.writeString(nums);
        dest.writeInt(lease_type);
        dest.writeString(time);
        dest.writeInt(days_type);
        dest.writeString(days);
        dest.writeInt(close_type);
        dest.writeString(price);
        dest.writeString(area);
        dest.writeString(city);
        dest.writeString(joinname);
        dest.writeString(address);
        dest.writeString(descr);
        dest.writeString(linkman);
        dest.writeString(linktel);
        dest.writeString(ctime);
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this through the public static CREATOR field; createFromParcel delegates to
     * the protected constructor.
     */
    public static final Creator<BorrowPublishRequest> CREATOR = new Creator<BorrowPublishRequest>() {
        @Override
        public BorrowPublishRequest createFromParcel(Parcel in) {
            return new BorrowPublishRequest(in);
        }

        @Override
        public BorrowPublishRequest[] newArray(int size) {
            // Returns an array of nulls of the requested size, used when a Parcel holds an array
            // of these objects.
            return new BorrowPublishRequest[size];
        }
    };

    /**
     * Plain accessors from here on, with no copying, trimming or validation.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getCanme() {
        return canme;
    }

    public void setCanme(String canme) {
        this.canme = canme;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public int getLease_type() {
        return lease_type;
    }

    public void setLease_type(int lease_type) {
        this.lease_type = lease_type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getDays_type() {
        return days_type;
    }

    public void setDays_type(int days_type) {
        this.days_type = days_type;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public int getClose_type() {
        return close_type;
    }

    public void setClose_type(int close_type) {
        this.close_type = close_type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public String getJoinname() {
        return joinname;
    }

    public void setJoinname(String joinname) {
        this.joinname = joinname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getLinktel() {
        return linktel;
    }

    public void setLinktel(String linktel) {
        this.linktel = linktel;
    }

    /**
     * ctime is set only through setCtime or the Parcel constructor; this class never fills it on
     * its own.
     */
    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }
}
