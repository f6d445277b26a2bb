/*
 * One of the user's own devices as the bookkeeping lists it (equipment/index): title, cover picture,
 * model/brand/type names and the audit flag ("1" = verified). selected is kept by the screens only.
 */
package com.garlatro.mmmanager.accounttools.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * Unlike id, title and cover, the getters of carName, brandName, deviceType and audit never return
 * null: a missing value reads as an empty string.
 */
public class PersonalDeviceEntity extends BaseEntity {

	private String id;
	private String title;
	private String cover;
	private String carName;
	private String brandName;
	private String deviceType;
	private String audit;
	/**
	 * Starts false for each new instance and changes only through setSelected.
	 */
	private boolean selected;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCover() {
		return cover;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public String getCarName() {
		// Empty rather than null, so labels can be joined or set directly; a stored null still
		// stays null in the field.
		return carName == null ? "" : carName;
	}

	public void setCarName(String carName) {
		this.carName = carName;
	}

	public String getBrandName() {
		return brandName == null ? "" : brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getDeviceType() {
		return deviceType == null ? "" : deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getAudit() {
		// An audit never set reads "", which is not "1", so such a device counts as unverified.
		return audit == null ? "" : audit;
	}

	public void setAudit(String audit) {
		this.audit = audit;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
