/*
 * Carries the details of one buy request returned by the server, as plain strings plus two lists
 * of id and name pairs, and can be passed between Android components through a Parcel.
 * writeToParcel flattens the fields in a fixed order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The parcel order differs from the
 * order the fields are declared in, so a new field must be added at the same position in both
 * methods.
 */
package com.garlatro.mmmanager.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.garlatro.mmmanager.model.normal.IdNameModel;
import com.garlatro.netlib.BaseEntity;

import java.util.ArrayList;

public class BuyDetailResponse extends BaseEntity implements Parcelable {

	private String address;
	/**
	 * One of two lists of IdNameModel entries, the other being brand_name_list; both are parceled
	 * with IdNameModel.CREATOR, which requires IdNameModel to be Parcelable itself.
	 */
	private ArrayList<IdNameModel> others;
	private String linkman;
	private String linktel;
	private String visit;
	private String descr;
	private String ctime;
	private String years;
	private String sprice;
	private String eprice;
	private String use_time;
	private String username;
	private String u_is_true;
	private String u_icon;
	private String cate_name;
	private String fav;
	private String buycars_id;
	private String spec;
	private String bid;

	public String getBuycars_id() {
		return buycars_id;
	}

	public void setBuycars_id(String buycars_id) {
		this.buycars_id = buycars_id;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public ArrayList<IdNameModel> getOthers() {
		return others;
	}

	public void setOthers(ArrayList<IdNameModel> others) {
		this.others = others;
	}

	public String getSpec() {
		return spec;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}

	public String getBid() {
		return bid;
	}

	public void setBid(String bid) {
		this.bid = bid;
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

	public String getVisit() {
		return visit;
	}

	public void setVisit(String visit) {
		this.visit = visit;
	}

	public String getDescr() {
		return descr;
	}

	public void setDescr(String descr) {
		this.descr = descr;
	}

	public String getCtime() {
		return ctime;
	}

	public void setCtime(String ctime) {
		this.ctime = ctime;
	}

	public String getYears() {
		return years;
	}

	public void setYears(String years) {
		this.years = years;
	}

	public String getSprice() {
		return sprice;
	}

	public void setSprice(String sprice) {
		this.sprice = sprice;
	}

	public String getEprice() {
		return eprice;
	}

	public void setEprice(String eprice) {
		this.eprice = eprice;
	}

	public String getUse_time() {
		return use_time;
	}

	public void setUse_time(String use_time) {
		this.use_time = use_time;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getU_is_true() {
		return u_is_true;
	}

	public void setU_is_true(String u_is_true) {
		this.u_is_true = u_is_true;
	}

	public String getU_icon() {
		return u_icon;
	}

	public void setU_icon(String u_icon) {
		this.u_icon = u_icon;
	}

	public String getCate_name() {
		return cate_name;
	}

	public void setCate_name(String cate_name) {
		this.cate_name = cate_name;
	}

	public String getFav() {
		return fav;
	}

	public void setFav(String fav) {
		this.fav = fav;
	}

	public ArrayList<IdNameModel> getBrand_name_list() {
		return brand_name_list;
	}

	public void setBrand_name_list(ArrayList<IdNameModel> brand_name_list) {
		this.brand_name_list = brand_name_list;
	}

	/**
	 * Declared after its accessors, but it is the last value written to and read from the parcel,
	 * after fav.
	 */
	private ArrayList<IdNameModel> brand_name_list;



	/**
	 * Zero tells the framework that the parcel holds no file descriptors or other special objects.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes buycars_id first and brand_name_list last. Reading in any other order would shift
	 * every later value into the wrong field.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.buycars_id);
		dest.writeString(this.address);
		// A null list is written as a length of -1, and createTypedArrayList turns it back into
		// null, not into an empty list.
		dest.writeTypedList(this.others);
		dest.writeString(this.spec);
		dest.writeString(this.bid);
		dest.writeString(this.linkman);
		dest.writeString(this.linktel);
		dest.writeString(this.visit);
		dest.writeString(this.descr);
		dest.writeString(this.ctime);
		dest.writeString(this.years);
		dest.writeString(this.sprice);
		dest.writeString(this.eprice);
		dest.writeString(this.use_time);
		dest.writeString(this.username);
		dest.writeString(this.u_is_true);
		dest.writeString(this.u_icon);
		dest.writeString(this.cate_name);
		dest.writeString(this.fav);
		dest.writeTypedList(this.brand_name_list);
	}

	/**
	 * Leaves every field null until the setters fill it in.
	 */
	public BuyDetailResponse() {
	}

	/**
	 * Mirrors writeToParcel step for step and is reached through CREATOR below. A null string or
	 * list that was written comes back as null.
	 */
	protected BuyDetailResponse(Parcel in) {
		this.buycars_id = in.readString();
		this.address = in.readString();
		this.others = in.createTypedArrayList(IdNameModel.CREATOR);
		this.spec = in.readString();
		this.bid = in.readString();
		this.linkman = in.readString();
		this.linktel = in.readString();
		this.visit = in.readString();
		this.descr = in.readString();
		this.ctime = in.readString();
		this.years = in.readString();
		this.sprice = in.readString();
		this.eprice = in.readString();
		this.use_time = in.readString();
		this.username = in.readString();
		this.u_is_true = in.readString();
		this.u_icon = in.readString();
		this.cate_name = in.readString();
		this.fav = in.readString();
		this.brand_name_list = in.createTypedArrayList(IdNameModel.CREATOR);
	}

	/**
	 * Entry point the framework uses to rebuild instances. createFromParcel delegates to the
	 * Parcel constructor, and newArray returns an array of nulls of the requested size.
	 */
	public static final Creator<BuyDetailResponse> CREATOR = new Creator<BuyDetailResponse>() {
		@Override
		public BuyDetailResponse createFromParcel(Parcel source) {
			return new BuyDetailResponse(source);
		}

		@Override
		public BuyDetailResponse[] newArray(int size) {
			return new BuyDetailResponse[size];
		}
	};
}
