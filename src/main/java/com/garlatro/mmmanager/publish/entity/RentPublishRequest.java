/*
 * Holds one lease listing's form values and carries them between screens as a Parcel.
 * writeToParcel writes the BaseRequest uid and token first, then the seventeen own fields in
 * declaration order. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order. The two lists must stay in step, because a Parcel keeps no field names, only positions.
 * Everything else is plain getters and setters that the form fills before sending or previewing.
 */
package com.garlatro.mmmanager.publish.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.garlatro.mmmanager.model.request.BaseRequest;

/**
 * 出租发布: what RentPublishActivity sends to publish a lease of one of the caller's devices
 * (machine_id) and what the lease editor hands back (thisInfo, with its id) to fill the form again.
 * lease_type 1 dry / 2 wet, close_type 0 any / 1 up / 2 down; others / others_name are the chosen
 * extra services (ids / names, comma-joined). Parcelable so the preview screen can take it as its
 * "data" extra; the caller's uid and token come from BaseRequest.
 */
public class RentPublishRequest extends BaseRequest implements Parcelable {
    private String id;
    private String machine_id;
    private String title;
    /**
     * lease_type and close_type are primitives, so an instance not yet filled carries 0 for both.
     * They cross the Parcel with writeInt/readInt rather than as strings.
     */
    private int lease_type;
    private int close_type;
    private String area;
    private String city;
    private String area_name;
    private String city_name;
    private String joinname;
    private String address;
    private String price;
    private String others;
    private String others_name;
    private String descr;
    private String linkman;
    private String linktel;

    /**
     * Builds a request field by field through the setters; uid and token keep whatever BaseRequest
     * gives them until set.
     */
    public RentPublishRequest() {
    }

    /**
     * Reads in exactly the sequence writeToParcel writes: uid, token, then id through linktel.
     * Reading one slot out of turn moves every later value into the wrong field, and reading a
     * string slot with readInt misreads the rest. A field must therefore be added or removed at
     * the same position in both methods.
     */
    protected RentPublishRequest(Parcel in) {
        // uid and token live in BaseRequest, so they are restored through its setters rather than
        // by direct assignment.
        setUid(in.readString());
        setToken(in.readString());
        id = in.readString();
        machine_id = in.readString();
        title = in.readString();
        // The only two int slots, read between title and area just as writeToParcel writes them.
        lease_type = in.readInt();
        close_type = in.readInt();
        area = in.readString();
        city = in.readString();
        area_name = in.readString();
        city_name = in.readString();
        joinname = in.readString();
        address = in.readString();
        price = in.readString();
        others = in.readString();
        others_name = in.readString();
        descr = in.readString();
        linkman = in.readString();
        linktel = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getUid());
        dest.writeString(getToken());
        dest.writeString(id);
        dest.writeString(machine_id);
        dest.writeString(title);
        // Written with writeInt to match the readInt calls in the constructor; writing these as
        // strings would shift every later slot.
        dest.writeInt(lease_type);
        dest.writeInt(close_type);
        dest.writeString(area);
        dest.writeString(city);
        dest.writeString(area_name);
        dest.writeString(city_name);
        dest.writeString(joinname);
        dest.writeString(address);
        dest.writeString(price);
        dest.writeString(others);
        dest.writeString(others_name);
        dest.writeString(descr);
        dest.writeString(linkman);
        dest.writeString(linktel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild the object from a Parcel, for example
     * when an Intent extra holding it is read; without it unparcelling fails.
     */
    public static final Creator<RentPublishRequest> CREATOR = new Creator<RentPublishRequest>() {
        @Override
        public RentPublishRequest createFromParcel(Parcel in) {
            return new RentPublishRequest(in);
        }

        @Override
        public RentPublishRequest[] newArray(int size) {
            return new RentPublishRequest[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMachine_id() {
        return machine_id;
    }

    public void setMachine_id(String machine_id) {
        this.machine_id = machine_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLease_type() {
        return lease_type;
    }

    public void setLease_type(int lease_type) {
        this.lease_type = lease_type;
    }

    public int getClose_type() {
        return close_type;
    }

    public void setClose_type(int close_type) {
        this.close_type = close_type;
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

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOthers() {
        return others;
    }

    public void setOthers(String others) {
        this.others = others;
    }

    public String getOthers_name() {
        return others_name;
    }

    public void setOthers_name(String others_name) {
        this.others_name = others_name;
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
}
