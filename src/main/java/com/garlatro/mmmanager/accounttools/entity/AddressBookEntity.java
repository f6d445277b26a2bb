/*
 * One party A (customer) of the bookkeeping address book: name, mobile and address. It is also what
 * partnerUpdate receives, so it carries the caller's uid and token. checked and viewType (0 row,
 * 1 edit row) are kept by the screens only.
 */
package com.garlatro.mmmanager.accounttools.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.garlatro.netlib.BaseEntity;

public class AddressBookEntity extends BaseEntity implements Cloneable {

	private String id;
	private String name;
	private String mobile;
	private String address;
	private String uid;
	private String token;
	private boolean checked;
	private int viewType;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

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

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	@JSONField(serialize = false)
	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	@JSONField(serialize = false)
	public int getViewType() {
		return viewType;
	}

	public void setViewType(int viewType) {
		this.viewType = viewType;
	}

	@Override
	public AddressBookEntity clone() {
		try {
			return (AddressBookEntity) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
