/*
 * Party A entry as partnerUpdate receives it; id is set only when an existing entry is edited.
 */
package com.garlatro.mmmanager.accounttools.entity;

import com.garlatro.mmmanager.model.request.BaseRequest;

public class AddressBooksRequest extends BaseRequest {

	private String id;
	private String name;
	private String mobile;
	private String address;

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
}
