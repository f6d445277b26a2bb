/*
 * Carries a page of PersonalDeviceEntity items and its page number, extending BaseEntity.
 */
package com.garlatro.mmmanager.accounttools.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.ArrayList;
import java.util.List;

public class PersonalDeviceListEntity extends BaseEntity {

	private List<PersonalDeviceEntity> thisList;

	private int page;



	public List<PersonalDeviceEntity> getThisList() {
		// A missing list yields a new empty ArrayList on each call, so callers can iterate without
		// null checks. Items added to that list are not stored.
		if (thisList == null) {
			return new ArrayList<>();
		}
		return thisList;
	}

	public void setThisList(List<PersonalDeviceEntity> thisList) {
		this.thisList = thisList;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

}
